/*
 * Opens all_vocabulary for the topic at position once the listener passed to interstitialAd.c
 * calls back. adDialog, interstitialAd and topicItems are reached through owner.callback.activity
 * at each use. That chain must therefore be non-null both when run executes and when a callback
 * fires.
 */
package app.idioms.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.tortator.idioms.MainActivity;
import com.tortator.idioms.all_vocabulary;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Closes the "Showing Ad.." dialog if it is showing, calls interstitialAd.e, then opens
 * all_vocabulary for the topic at position.
 */
public class OpenVocabularyRunnable implements Runnable {
    public final MainCallbackHolder owner;
    public final int position;

    public OpenVocabularyRunnable(MainCallbackHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        AlertDialog alertDialog = owner.callback.activity.adDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            // A RuntimeException from dismiss is caught and its stack trace is logged under the
            // tag "login", so navigation still proceeds.
            try {
                owner.callback.activity.adDialog.dismiss();
            } catch (RuntimeException ex) {
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                String errors1 = errors.toString();
                Log.e("login", errors1);
            }
        }
        MainActivity activity = owner.callback.activity;
        activity.interstitialAd.e(activity);
        // Both callbacks, b and c, build the same intent, so the screen opens whichever one fires;
        // position must still index topicItems at that moment.
        owner.callback.activity.interstitialAd.c(new a.f.b.b.a.l() {
            @Override
            public void b() {
                Intent intent = new Intent(owner.callback.activity, all_vocabulary.class);
                intent.putExtra("title", owner.callback.activity.topicItems.get(position).title);
                // The topic's title and the fixed type "one" are the two extras that
                // all_vocabulary receives.
                intent.putExtra("type", "one");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.callback.activity.startActivity(intent);
            }

            @Override
            public void c(a.f.b.b.a.a_2 adError) {
                Intent intent = new Intent(owner.callback.activity, all_vocabulary.class);
                intent.putExtra("title", owner.callback.activity.topicItems.get(position).title);
                intent.putExtra("type", "one");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.callback.activity.startActivity(intent);
            }

        });
    }
}
