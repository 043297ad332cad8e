package models;

import java.util.ArrayList;

/**
 * One section of the home dashboard. type says which of the lists is filled: "slider" (banners),
 * "recent", "latest", "trending", "radio" (radios), "category" (categories), "countries"
 * (countries) or "podcasts" (podcasts). homeEnabled is true for the sections the backend defines,
 * which can be opened in full by their id.
 */
public class HomeSection {
    public Boolean homeEnabled;
    public String id;
    public String title;
    public String type;
    public ArrayList banners = new ArrayList();
    public ArrayList radios = new ArrayList();
    public ArrayList categories = new ArrayList();
    public ArrayList countries = new ArrayList();
    public ArrayList podcasts = new ArrayList();

    public HomeSection(boolean homeEnabled, String id, String title, String type) {
        this.homeEnabled = homeEnabled;
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
