package app.idioms.ui;

import com.tortator.idioms.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each element of the response's "data" array into a TopicItem appended to the activity's
 * topicItems.
 */
public class IdiomJsonHandler extends a.g.a.a.h_2 {
    public final MainActivity.IdiomTitleTask host;

    public IdiomJsonHandler(MainActivity.IdiomTitleTask host) {
        this.host = host;
    }

    @Override
    public void u(int i, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(i, headers, response);
        try {
            JSONArray dataArray = response.getJSONArray("data");
            for (int index = 0; index < dataArray.length(); index++) {
                JSONObject item = dataArray.getJSONObject(index);
                // These activity fields are overwritten on every element, so after the loop they
                // hold the last item's values.
                this.host.activity.idiomHeading = item.getString("id");
                this.host.activity.shareText = item.getString("title");
                // An image value "abc" becomes a path ending in icons/abc.png.
                this.host.activity.idiomMeaning = "http://content-host.example/idioms/" + "icons/" + item.getString("image") + ".png";
                this.host.activity.idiomUsage = item.getString("code");
                MainActivity mainActivity = this.host.activity;
                mainActivity.selectedTopic = new TopicItem(mainActivity.idiomHeading, mainActivity.shareText, mainActivity.idiomMeaning, mainActivity.idiomUsage);
                mainActivity.topicItems.add(mainActivity.selectedTopic);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
