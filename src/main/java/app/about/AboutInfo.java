/*
 * Mutable holder of the app's about details, filled in one constructor call; every field is public
 * and may be changed afterwards.
 */
package app.about;

/**
 * The "about us" details of the app as the settings give them.
 */
public class AboutInfo {
    public String email;
    public String author;
    public String contact;
    public String website;
    public String description;
    public String developedBy;
    /**
     * Stored as given; the constructor applies no range check.
     */
    public int rating;

    public AboutInfo(String email, String author, String contact, String website, String description,
                     String developedBy, int rating) {
        this.email = email;
        this.author = author;
        this.contact = contact;
        this.website = website;
        this.description = description;
        this.developedBy = developedBy;
        this.rating = rating;
    }
}
