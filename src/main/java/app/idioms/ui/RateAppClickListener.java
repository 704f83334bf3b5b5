/*
 * Handles the rate button of a dialog by starting a view intent for the app's store page from the
 * stored activity. The dialog and the button index are ignored, so every button wired to this
 * listener does the same thing.
 */
package app.idioms.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tortator.idioms.MainActivity;

/**
 * The rate-app dialog's rate button: opens the app's store page.
 */
public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tortator.idioms")));
    }
}
