/*
 * Parses a JSON response whose "data" array holds idioms and appends those whose topic equals the
 * owner's title to idiomItems as IdiomEntry objects. Each element is first copied into scratch
 * fields on the owner reached through the load task, then compared.
 */
package app.idioms.ui;

import android.util.Log;

import com.tortator.idioms.all_vocabulary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VocabularyResponseHandler extends a.g.a.a.h_2 {

    public final all_vocabulary.IdiomLoadTask vocabulary;

    public VocabularyResponseHandler(all_vocabulary.IdiomLoadTask idiomLoadTask){
        this.vocabulary = idiomLoadTask;
    }

    @Override
    public void u(int i, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(i, headers, response);

        try {
            // A missing "data" array or a missing key throws JSONException, which ends the loop;
            // entries added before it stay in idiomItems.
            JSONArray jsonArray = response.getJSONArray("data");
            for(int a = 0; a < jsonArray.length(); ++a){
                JSONObject categoryJson = jsonArray.getJSONObject(a);

                // Overwritten on each pass, so after the loop these hold the last element's values
                // whether or not it matched.
                vocabulary.owner.entryId = categoryJson.getString("id");
                vocabulary.owner.idiom = categoryJson.getString("idiom");
                vocabulary.owner.meaning = categoryJson.getString("meaning");
                vocabulary.owner.example = categoryJson.getString("example");
                vocabulary.owner.topic = categoryJson.getString("topic");

                // Keep only the idioms of the selected topic
                if (vocabulary.owner.title.equals(vocabulary.owner.topic)){
                    // Arguments must follow IdiomEntry's constructor order: id, idiom, meaning,
                    // example, topic.
                    vocabulary.owner.currentIdiom = new IdiomEntry(vocabulary.owner.entryId, vocabulary.owner.idiom,
                            vocabulary.owner.meaning, vocabulary.owner.example,
                            vocabulary.owner.topic);

                    vocabulary.owner.idiomItems.add(vocabulary.owner.currentIdiom);
                }

                Log.e("93checck", "onSuccess: "+vocabulary.owner.entryId);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
