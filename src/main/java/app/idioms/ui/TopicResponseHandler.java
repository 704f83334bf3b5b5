package app.idioms.ui;

import android.util.Log;

import com.tortator.idioms.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills mainActivity.moreApps with one IdiomItem for each entry of the response's "data" array.
 */
public class TopicResponseHandler extends a.g.a.a.h_2 {
    public final MainActivity.MoreAppTask callback;
    public TopicResponseHandler(MainActivity.MoreAppTask task) {
        this.callback = task;
    }

    @Override
    public void u(int statusCode, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(statusCode, headers, response);

        // A missing key throws JSONException. Entries added before the failing one stay in
        // moreApps, and the rest are dropped.
        try {
            JSONArray data = response.getJSONArray("data");
            for(int i = 0; i < data.length(); ++i) {
                JSONObject item = data.getJSONObject(i);
                // The image value becomes an icon path, so "star" ends in "app_icon/star.png".
                // Despite its name, idiomMeaning holds that path and idiomOrigin holds the url.
                callback.mainActivity.idiomMeaning = "http://apphost.example/".concat("app_icon/").concat(item.getString("image")).concat(".png");
                callback.mainActivity.idiomHeading = item.getString("id");
                callback.mainActivity.idiomExample = item.getString("title");
                callback.mainActivity.idiomOrigin = item.getString("url");

                // The activity fields are overwritten for each entry, so after the loop they hold
                // the last entry only.
                callback.mainActivity.selectedIdiom = new IdiomItem(callback.mainActivity.idiomHeading, callback.mainActivity.idiomMeaning, callback.mainActivity.idiomExample, callback.mainActivity.idiomOrigin);
                callback.mainActivity.moreApps.add(callback.mainActivity.selectedIdiom);
                Log.e("93checck","onSuccess: "+ callback.mainActivity.idiomHeading);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
