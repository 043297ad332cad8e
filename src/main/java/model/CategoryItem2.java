package model;

/**
 * A country (listed like a category): id, name and picture address.
 */
public class CategoryItem2 {
    public String id;
    public String name;
    public String image;

    public CategoryItem2(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
