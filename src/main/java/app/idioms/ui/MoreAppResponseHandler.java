/*
 * u() lets the superclass handle the response first and then parses it. Each entry's four values
 * are written into MainActivity's shared entryImage, entryId, appTitle and appUrl fields before
 * the MoreAppItem is built, so after the loop those fields and selectedApp hold the last entry's
 * values. A missing key or a non-array "data" throws JSONException, which ends the loop. Items
 * added before that point stay in the list.
 */
package app.idioms.ui;

import android.util.Log;

import com.tortator.idioms.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills mainActivity.moreApps with one MoreAppItem for each entry of the response's "data" array.
 */
public class MoreAppResponseHandler extends a.g.a.a.h_2 {
    public final MainActivity.MoreAppTask callback;
    public MoreAppResponseHandler(MainActivity.MoreAppTask task) {
        this.callback = task;
    }

    @Override
    public void u(int statusCode, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(statusCode, headers, response);

        try {
            // An empty array adds nothing. Entries are appended, not swapped in, so handling the
            // same response twice lists its apps twice.
            JSONArray data = response.getJSONArray("data");
            for(int i = 0; i < data.length(); ++i) {
                JSONObject item = data.getJSONObject(i);
                // The image value becomes an icon path, so "star" ends in "app_icon/star.png".
                callback.mainActivity.entryImage = "http://apphost.example/".concat("app_icon/").concat(item.getString("image")).concat(".png");
                callback.mainActivity.entryId = item.getString("id");
                callback.mainActivity.appTitle = item.getString("title");
                callback.mainActivity.appUrl = item.getString("url");

                callback.mainActivity.selectedApp = new MoreAppItem(callback.mainActivity.entryId, callback.mainActivity.entryImage, callback.mainActivity.appTitle, callback.mainActivity.appUrl);
                callback.mainActivity.moreApps.add(callback.mainActivity.selectedApp);
                // Logs each appended id at error level under the given tag.
                Log.e("93checck","onSuccess: "+ callback.mainActivity.entryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
