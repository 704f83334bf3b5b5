/*
 * Parses a JSON response whose "data" array holds quiz questions and adds those matching the
 * selected topic to the owner's quizItems list. Each element's fields are first copied into
 * scratch fields on the owner reached through the load task, then the code is compared with
 * owner.title and, on a match, packed into a new QuizQuestion.
 */
package app.idioms.ui;

import android.util.Log;

import com.tortator.idioms.all_vocabulary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizResponseHandler extends a.g.a.a.h_2 {

    public final all_vocabulary.QuizLoadTask vocabulary;

    public QuizResponseHandler(all_vocabulary.QuizLoadTask quizLoadTask){
        this.vocabulary = quizLoadTask;
    }

    @Override
    public void u(int i, e.a.a.a.e_2[] headers, JSONObject response) {
        super.u(i, headers, response);

        try {
            // A missing "data" array, or a missing key in any element, throws JSONException, which
            // stops parsing; questions already added stay in quizItems.
            JSONArray jsonArray = response.getJSONArray("data");
            for(int a = 0; a < jsonArray.length(); ++a){
                JSONObject categoryJson = jsonArray.getJSONObject(a);

                // These owner fields are overwritten on every element, so after the loop they hold
                // the last element's values whether or not it matched the topic.
                vocabulary.owner.entryId = categoryJson.getString("id");
                vocabulary.owner.question = categoryJson.getString("q");
                vocabulary.owner.option1 = categoryJson.getString("o1");
                vocabulary.owner.option2 = categoryJson.getString("o2");
                vocabulary.owner.option3 = categoryJson.getString("o3");
                vocabulary.owner.option4 = categoryJson.getString("o4");
                vocabulary.owner.option5 = categoryJson.getString("o5");
                vocabulary.owner.option6 = categoryJson.getString("o6");
                vocabulary.owner.answer = categoryJson.getString("a");
                vocabulary.owner.code = categoryJson.getString("c");

                // Keep only the questions of the selected topic
                if (vocabulary.owner.title.equals(vocabulary.owner.code)){
                    // Arguments must follow QuizQuestion's constructor order: id, question, the
                    // six options, answer, then code.
                    vocabulary.owner.currentItem = new QuizQuestion(vocabulary.owner.entryId, vocabulary.owner.question,
                            vocabulary.owner.option1, vocabulary.owner.option2,vocabulary.owner.option3,
                            vocabulary.owner.option4,vocabulary.owner.option5,vocabulary.owner.option6,
                            vocabulary.owner.answer, vocabulary.owner.code);

                    // Matches are appended in response order, so a question repeated in the
                    // response is added twice.
                    vocabulary.owner.quizItems.add(vocabulary.owner.currentItem);
                }

                Log.e("93checck", "onSuccess: "+vocabulary.owner.entryId);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
