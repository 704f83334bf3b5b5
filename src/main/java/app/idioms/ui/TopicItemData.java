package app.idioms.ui;

/**
 * Plain holder of five strings, stored as given with no checks, so any of them may be null.
 */
public class TopicItemData {
    public String id;
    public String name;
    public String title;
    public String imageUrl;
    public String code;
    public TopicItemData(String id, String name, String title, String imageUrl, String code) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.code = code;
    }
}
