package model;

/**
 * A notification sent by the backend: id, title, text and date.
 */
public class NotificationItem {
    public String id;
    public String title;
    public String note;
    public String date;

    public NotificationItem(String id, String title, String note, String date) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
    }
}
