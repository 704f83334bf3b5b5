/*
 * Opens all_vocabulary for a tapped row of testTitles with type "two", putting an interstitial ad
 * first when one is ready. When interstitialAd is set and adLoaded is true, it shows a progress
 * dialog and posts ShowAdThenOpenRunnable to run 3000 ms later. That runnable dismisses the dialog
 * and opens the screen from an ad callback. In every other case, including a set ad that is not
 * yet loaded, the screen opens at once.
 */
package app.idioms.ui;

import android.content.Intent;
import android.os.Handler;

import com.tortator.idioms.MainActivity;
import com.tortator.idioms.R;
import com.tortator.idioms.all_vocabulary;

public class SectionTwoClickListener implements TestAdapter.OnItemClickListener {
    public final MainActivity.TestTitleTask callback;
    public SectionTwoClickListener(MainActivity.TestTitleTask task) {
        this.callback = task;
    }
    @Override
    public void onItemClick(int position) {
        if (callback.mainActivity.interstitialAd != null) {
            if (callback.mainActivity.adLoaded) {
                callback.mainActivity.adDialog = new f.a.f_2(callback.mainActivity, "Showing Ad..", R.style.SpotsDialogDefault, false, null, null);
                // Showing a dialog on a finishing activity can fail, so the dialog is skipped
                // then, but the delayed run is still posted.
                if (!callback.mainActivity.isFinishing()) {
                    callback.mainActivity.adDialog.show();
                }
                // new Handler() binds to the current thread's Looper, so this must run on a thread
                // that has one. The runnable then runs on that same thread.
                Handler handler = new Handler();
                handler.postDelayed(new ShowAdThenOpenRunnable(this, position), 3000L); // Delay in milliseconds.
            } else {
                Intent intent = new Intent(callback.mainActivity, all_vocabulary.class);
                // position must be a valid index into testTitles, and the title extra carries that
                // entry's code.
                intent.putExtra("title", callback.mainActivity.testTitles.get(position).code);
                intent.putExtra("type", "two");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callback.mainActivity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(callback.mainActivity, all_vocabulary.class);
            intent.putExtra("title", callback.mainActivity.testTitles.get(position).code);
            intent.putExtra("type", "two");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            callback.mainActivity.startActivity(intent);
        }
    }
}
