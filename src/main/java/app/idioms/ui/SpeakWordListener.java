/*
 * Reads a row's word TextView aloud on tap. That text includes the "(id)" prefix set during
 * binding, so the number is spoken too. A null holder.word makes the tap do nothing.
 */
package app.idioms.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

public class SpeakWordListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final WordListAdapter.WordViewHolder holder;

    public SpeakWordListener(WordListAdapter adapter, WordListAdapter.WordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.word != null) {
            // adapter.tts is the one engine that every row shares; QUEUE_FLUSH
            // drops pending speech.
            adapter.tts.speak(holder.word.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
