package model;

/**
 * A radio station, or a podcast episode (which reuses this class: the podcast id and name fill the
 * category slots). Counts and ratings are kept as the strings the backend sends.
 */
public class RadioItem {
    public String id;
    public String categoryId;
    public String name;
    public String streamUrl;
    public String imageUrl;
    public String averageRating;
    /** Number of ratings given. */
    public String ratingCount;
    public String countViews;
    public String categoryName;
    public String countLove = "0";
    /** The rating the signed-in user gave, if any. */
    public String userRating = "";
    public String ownerName = "";
    public String ownerId = "";
    public Boolean favourite;

    public RadioItem(boolean favourite, String id, String categoryId, String name, String streamUrl,
                     String imageUrl, String averageRating, String ratingCount, String countViews,
                     String categoryName) {
        this.favourite = favourite;
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.streamUrl = streamUrl;
        this.imageUrl = imageUrl;
        this.averageRating = averageRating;
        this.ratingCount = ratingCount;
        this.countViews = countViews;
        this.categoryName = categoryName;
    }
}
