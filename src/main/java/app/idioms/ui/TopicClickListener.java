/*
 * Opens the all_vocabulary screen for the clicked topic. It reaches MainActivity through the
 * adapter's listener, which must be a MainCallbackHolder. If an ad is stored and adLoaded is true,
 * it shows a dialog reading "Showing Ad.." and posts an OpenVocabularyRunnable three seconds
 * later; otherwise it starts all_vocabulary at once with the topic's title and type "one".
 */
package app.idioms.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.tortator.idioms.MainActivity;
import com.tortator.idioms.R;
import com.tortator.idioms.all_vocabulary;

public class TopicClickListener implements View.OnClickListener{

    public final TopicAdapter adapter;

    public final int position;

    public TopicClickListener(TopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override

    public void onClick(View v) {
        // Throws ClassCastException if listener is some other TopicListener, and
        // NullPointerException if it was never set.
        MainCallbackHolder listener = (MainCallbackHolder) adapter.listener;
        MainActivity activity = listener.callback.activity;
        if(activity.interstitialAd != null){
            if (activity.adLoaded){
                activity.adDialog = new f.a.f_2(activity, "Showing Ad..", R.style.SpotsDialogDefault, false,
                        null, null);
                // On a finishing activity the dialog is not shown, but the delayed open is still
                // posted.
                if (!listener.callback.activity.isFinishing() ){
                    listener.callback.activity.adDialog.show();
                }

                // Open the list after the ad dialog has been shown
                new Handler().postDelayed(new OpenVocabularyRunnable(listener, position), 3000);
            }else {
                final Intent intent = new Intent(listener.callback.activity, all_vocabulary.class);

                // The title comes from activity.topicItems, not the adapter's topics, so both
                // lists must share the same order and size.
                intent.putExtra("title", listener.callback.activity.topicItems.get(position).title);
                intent.putExtra("type", "one");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.callback.activity.startActivity(intent);
            }
        } else {
            final Intent intent = new Intent(listener.callback.activity, all_vocabulary.class);

            intent.putExtra("title", listener.callback.activity.topicItems.get(position).title);
            intent.putExtra("type", "one");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            listener.callback.activity.startActivity(intent);
        }
    }
}
