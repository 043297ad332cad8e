package model;

/**
 * A radio category: id, name and picture address.
 */
public class CategoryItem {
    public String id;
    public String name;
    public String image;

    public CategoryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
