/*
 * Copies one idiom entry to the clipboard as plain text under the label "Copied Text". The text
 * comes from the entry at position in adapter.items: the idiom, meaning, example and topic, each
 * on its own line after a dash, followed by fixed promotional lines.
 */
package app.idioms.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public class CopyIdiomListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int position;

    public CopyIdiomListener(WordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Fails before anything is copied if callback is null (NullPointerException) or is not a
        // WordListCallback (ClassCastException).
        Objects.requireNonNull((WordListCallback) adapter.callback);
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", "Idiom - " + adapter.items.get(position).idiom + "\n- " + adapter.items.get(position).meaning + "\n- " + adapter.items.get(position).example + "\n- " + adapter.items.get(position).topic + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.idioms");
        Toast.makeText(adapter.context, "Data Copied Successfully", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }
}
