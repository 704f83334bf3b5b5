/*
 * Value holder for one more-apps row, with public fields that the adapter reads each time it binds
 * a row.
 */
package app.idioms.ui;

public class MoreAppItem {

    public String title;
    public String imageUrl;
    public String url;
    /**
     * The id is not stored.
     */
    public MoreAppItem(String id, String imageUrl, String title, String url){
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
    }
}
