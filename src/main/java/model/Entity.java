package model;

/**
 * A stored item known by its id and name.
 */
public class Entity {
    public String id;
    public String name;

    public Entity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
