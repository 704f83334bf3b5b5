/*
 * Shares one idiom entry through the system chooser as a plain-text ACTION_SEND. The body lists
 * the idiom, meaning, example and topic of adapter.items at position, each after a dash on its own
 * line, followed by fixed promotional lines. The chooser is started from the clicked view's
 * context.
 */
package app.idioms.ui;

import android.content.Intent;
import android.view.View;

import com.tortator.idioms.R;

import java.util.Objects;

public class ShareIdiomListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int position;

    public ShareIdiomListener(WordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException or ClassCastException before any intent is built if callback
        // is null or not a WordListCallback.
        Objects.requireNonNull((WordListCallback) adapter.callback);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "idiom - " + adapter.items.get(position).idiom + "\n- " + adapter.items.get(position).meaning + "\n- " + adapter.items.get(position).example + "\n- " + adapter.items.get(position).topic + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.idioms";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        v.getContext().startActivity(Intent.createChooser(sharingIntent, v.getContext().getString(R.string.share_via)));
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
