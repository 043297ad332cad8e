package model;

/**
 * A podcast (album of episodes): id, name and picture address.
 */
public class AlbumItem {
    public String id;
    public String name;
    public String image;

    public AlbumItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
