package app.idioms.ui;

import android.util.Log;

import com.tortator.idioms.all_vocabulary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds questions whose "c" value equals the owner's title to quizItems.
 */
public class QuizResponseHandler extends a.g.a.a.h_2 {

    public final all_vocabulary.QuizLoadTask vocabulary;

    public QuizResponseHandler(all_vocabulary.QuizLoadTask idiomLoadTask){
        this.vocabulary = idiomLoadTask;
    }

    @Override
    public void u(int i, e.a.a.a.e_2[] headers, JSONObject response) {
        // The superclass is called first, before any parsing.
        super.u(i, headers, response);

        try {
            // A missing "data" array or any missing field throws JSONException, which is caught
            // below. Earlier matches stay added, and later entries are never read.
            JSONArray jsonArray = response.getJSONArray("data");
            for(int a = 0; a < jsonArray.length(); ++a){
                JSONObject categoryJson = jsonArray.getJSONObject(a);

                // All ten fields are written to the owner before the check, so the owner keeps the
                // last entry's values even when it did not match.
                vocabulary.owner.textValueD = categoryJson.getString("id");
                vocabulary.owner.textValueI = categoryJson.getString("q");
                vocabulary.owner.textValueJ = categoryJson.getString("o1");
                vocabulary.owner.textValueK = categoryJson.getString("o2");
                vocabulary.owner.textValueL = categoryJson.getString("o3");
                vocabulary.owner.textValueM = categoryJson.getString("o4");
                vocabulary.owner.textValueN = categoryJson.getString("o5");
                vocabulary.owner.textValueO = categoryJson.getString("o6");
                vocabulary.owner.textValueP = categoryJson.getString("a");
                // The "c" value is both the filter key and the last QuizQuestion argument.
                vocabulary.owner.textValueQ = categoryJson.getString("c");

                // Keep only the questions of the selected topic
                if (vocabulary.owner.title.equals(vocabulary.owner.textValueQ)){
                    vocabulary.owner.currentItem = new QuizQuestion(vocabulary.owner.textValueD, vocabulary.owner.textValueI,
                            vocabulary.owner.textValueJ, vocabulary.owner.textValueK,vocabulary.owner.textValueL,
                            vocabulary.owner.textValueM,vocabulary.owner.textValueN,vocabulary.owner.textValueO,
                            vocabulary.owner.textValueP, vocabulary.owner.textValueQ);

                    vocabulary.owner.quizItems.add(vocabulary.owner.currentItem);
                }

                // This is logged for every entry, matched or not.
                Log.e("93checck", "onSuccess: "+vocabulary.owner.textValueD);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
