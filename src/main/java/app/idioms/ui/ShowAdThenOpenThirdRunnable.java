/*
 * Runs after the 3000 ms delay that SectionThreeClickListener sets. It dismisses MainActivity's
 * adDialog if that is still showing, calls interstitialAd.e with the activity, and passes a new
 * ThirdAdOpenVocabularyCallback to interstitialAd.c. That callback's b() and c() overrides both
 * open all_vocabulary with type "three" for the stored position, read from testTitles2; its other
 * overrides do nothing.
 */
package app.idioms.ui;

import android.content.Intent;
import android.util.Log;

import com.tortator.idioms.all_vocabulary;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ShowAdThenOpenThirdRunnable implements Runnable {
    public final SectionThreeClickListener owner;
    public final int position;

    public ShowAdThenOpenThirdRunnable(SectionThreeClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // The isShowing check skips dismiss when the dialog was never shown because the activity
        // was already finishing.
        if (owner.callback.mainActivity.adDialog != null && owner.callback.mainActivity.adDialog.isShowing()) {
            try {
                // Dismissing a window that is no longer attached can throw. The exception's stack
                // trace is logged under "login" so the ad steps below still run.
                owner.callback.mainActivity.adDialog.dismiss();
            } catch (RuntimeException e) {
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                String trace = writer.toString();
                Log.e("login", trace);
            }
        }

        // interstitialAd must still be non-null here, since it was checked only when the tap was
        // handled 3000 ms earlier.
        owner.callback.mainActivity.interstitialAd.e(owner.callback.mainActivity);
        owner.callback.mainActivity.interstitialAd.c(new ThirdAdOpenVocabularyCallback(this));
    }

    class ThirdAdOpenVocabularyCallback extends a.f.b.b.a.l {
        public final ShowAdThenOpenThirdRunnable runnable;

        public ThirdAdOpenVocabularyCallback(ShowAdThenOpenThirdRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
            Intent intent = new Intent(runnable.owner.callback.mainActivity, all_vocabulary.class);
            // position is looked up only now, so it must still index testTitles2 when b() runs.
            intent.putExtra("title", runnable.owner.callback.mainActivity.testTitles2.get(runnable.position).code);
            intent.putExtra("type", "three");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            runnable.owner.callback.mainActivity.startActivity(intent);
        }

        @Override
        public void c(a.f.b.b.a.a_2 adError) {
            // Builds the same intent as b(), so both paths lead to the same screen.
            Intent intent = new Intent(runnable.owner.callback.mainActivity, all_vocabulary.class);
            intent.putExtra("title", runnable.owner.callback.mainActivity.testTitles2.get(runnable.position).code);
            intent.putExtra("type", "three");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            runnable.owner.callback.mainActivity.startActivity(intent);
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
        }
    }
}
