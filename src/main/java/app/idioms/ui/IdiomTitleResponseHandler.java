/*
 * Turns a JSON response into TopicItem objects that are appended to the host activity's
 * topicItems. Each element's fields are first written to the activity's entry fields and then read
 * back to build the item. After the loop, those fields and selectedTopic therefore describe the
 * last element.
 */
package app.idioms.ui;

import com.tortator.idioms.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdiomTitleResponseHandler extends a.g.a.a.h_2 {
    public final MainActivity.IdiomTitleTask host;

    public IdiomTitleResponseHandler(MainActivity.IdiomTitleTask host) {
        this.host = host;
    }

    @Override
    public void u(int i, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(i, headers, response);
        try {
            // A missing "data" key, a missing field or a non-object element throws JSONException,
            // which is caught below; items added before the failure stay in topicItems.
            JSONArray dataArray = response.getJSONArray("data");
            for (int index = 0; index < dataArray.length(); index++) {
                JSONObject item = dataArray.getJSONObject(index);
                this.host.activity.entryId = item.getString("id");
                this.host.activity.entryTitle = item.getString("title");
                // The image name is wrapped in the host's icons path plus ".png", so an image
                // value "abc" yields a URL ending in "/icons/abc.png".
                this.host.activity.entryImage = "http://content-host.example/idioms/" + "icons/" + item.getString("image") + ".png";
                this.host.activity.entryCode = item.getString("code");
                MainActivity mainActivity = this.host.activity;
                mainActivity.selectedTopic = new TopicItem(mainActivity.entryId, mainActivity.entryTitle, mainActivity.entryImage, mainActivity.entryCode);
                mainActivity.topicItems.add(mainActivity.selectedTopic);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
