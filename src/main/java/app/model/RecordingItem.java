package app.model;

/**
 * A recorded stream file: id, file path, file name, duration text (shown in the category slot of
 * the row) and size in bytes.
 */
public class RecordingItem {
    public String id;
    public String url;
    public String title;
    public String category;
    public long size;

    public RecordingItem(String id, String url, String title, String category, long size) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.category = category;
        this.size = size;
    }
}
