/*
 * Parses the JSON passed to u(), after the superclass has handled it, into QuizItem entries that
 * are appended to mainActivity.testTitles2. Each "data" element's id, title and code pass through
 * MainActivity's shared entryId, entryTitle, entryCode and selectedTest fields, so those end up
 * holding the last entry. A JSONException stops the loop, but items already added stay.
 */
package app.idioms.ui;

import com.tortator.idioms.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdCategoryResponseHandler extends a.g.a.a.h_2 {
    public final MainActivity.TestTitle2Task callback;
    public ThirdCategoryResponseHandler(MainActivity.TestTitle2Task task) {
        this.callback = task;
    }

    @Override
    public void u(int statusCode, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(statusCode, headers, response);

        try {
            JSONArray data = response.getJSONArray("data");
            for(int i = 0; i < data.length(); ++i) {
                JSONObject item = data.getJSONObject(i);

                callback.mainActivity.entryId = item.getString("id");
                callback.mainActivity.entryTitle = item.getString("title");
                callback.mainActivity.entryCode = item.getString("code");

                callback.mainActivity.selectedTest = new QuizItem(callback.mainActivity.entryId, callback.mainActivity.entryTitle, callback.mainActivity.entryCode);
                callback.mainActivity.testTitles2.add(callback.mainActivity.selectedTest);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
