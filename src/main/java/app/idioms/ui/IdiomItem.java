package app.idioms.ui;

public class IdiomItem {

    public String title;
    public String imageUrl;
    public String subtitle;
    /**
     * The meaning becomes imageUrl, the example becomes title and the topic becomes subtitle. The
     * idiom is not stored.
     */
    public IdiomItem(String idiom, String meaning, String example, String topic){
        this.imageUrl = meaning;
        this.title = example;
        this.subtitle = topic;
    }
}
