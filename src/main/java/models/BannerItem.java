package models;

/**
 * A home-screen banner: id, title, description and picture address.
 */
public class BannerItem {
    public String id;
    public String title;
    public String description;
    public String image;

    public BannerItem(String id, String title, String description, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
    }
}
