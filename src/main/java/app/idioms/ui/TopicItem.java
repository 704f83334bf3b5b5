/*
 * Holds a topic's title and image URL, taken from the constructor's second and third arguments.
 */
package app.idioms.ui;

public class TopicItem {

    public String title;
    public String imageUrl;

    public TopicItem(String id, String topic, String image, String details){
        this.title      = topic;
        this.imageUrl   = image;
    }
}
