/*
 * Opens a detail dialog for the idiom at position and lets each shown text be read aloud. It
 * inflates word_detail2 into a new Dialog stored in adapter.dialog, then sizes and fills it. Cards
 * whose field is empty are hidden before the dialog is shown and the cards are wired to
 * adapter.tts. The dialog can't be closed by back or by an outside touch, so the cancel view is
 * the way out. adapter.tts is created in onBindViewHolder before this listener is attached, so it
 * exists by the time any click lands.
 */
package app.idioms.ui;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tortator.idioms.R;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WordDetailClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int position;

    public WordDetailClickListener(WordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        View wordDrugView = LayoutInflater.from(view.getContext()).inflate(R.layout.word_detail2, null);
        // Each click replaces adapter.dialog, so that field only refers to the latest detail
        // dialog; the cancel handler below reads the field, not a local.
        adapter.dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
        adapter.dialog.setContentView(wordDrugView);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // copyFrom keeps the window's existing attributes, so only width and height change.
        wmlp.copyFrom(adapter.dialog.getWindow().getAttributes());
        // Sizes come from the whole display and are truncated to int: a 1080 by 2340 pixel screen
        // gives 972 by 1872.
        wmlp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        wmlp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);

        adapter.dialog.getWindow().setAttributes(wmlp);
        adapter.dialog.setCancelable(false);
        CardView wc = adapter.dialog.findViewById(R.id.wc);
        CardView meaning1 = adapter.dialog.findViewById(R.id.meaning1);
        CardView example1 = adapter.dialog.findViewById(R.id.example1);
        TextView word1 = adapter.dialog.findViewById(R.id.word);
        TextView m1 = adapter.dialog.findViewById(R.id.m1);
        TextView e1 = adapter.dialog.findViewById(R.id.e1);
        word1.setText(adapter.items.get(position).idiom);
        // The labels are part of the text, so tapping a card later speaks "Meaning - " or "Example
        // - " before the content.
        m1.setText("Meaning - " + adapter.items.get(position).meaning);
        e1.setText("Example - " + adapter.items.get(position).example);
        // An empty field hides its card entirely; a null field throws here because isEmpty is
        // called on it.
        if (!adapter.items.get(position).idiom.isEmpty()) {
            wc.setVisibility(View.VISIBLE);
        } else {
            wc.setVisibility(View.GONE);
        }
        if (!adapter.items.get(position).meaning.isEmpty()) {
            meaning1.setVisibility(View.VISIBLE);
        } else {
            meaning1.setVisibility(View.GONE);
        }
        if (!adapter.items.get(position).example.isEmpty()) {
            example1.setVisibility(View.VISIBLE);
        } else {
            example1.setVisibility(View.GONE);
        }

        adapter.dialog.setCanceledOnTouchOutside(false);
        adapter.dialog.show();

        // Each card speaks its own TextView with QUEUE_FLUSH, so a new tap cuts off whatever is
        // being read.
        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (word1 != null) {
                    adapter.tts.speak(word1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        meaning1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (m1 != null) {
                    adapter.tts.speak(m1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (e1 != null) {
                    adapter.tts.speak(e1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        TextView cancel = adapter.dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speech is stopped only if it is running; both branches then dismiss the dialog
                // and log any RuntimeException under the tag "login" instead of letting it escape
                // the click.
                if (adapter.tts.isSpeaking()) {
                    adapter.tts.stop();
                    try {
                        if (adapter.dialog != null && adapter.dialog.isShowing()) {
                            adapter.dialog.dismiss();
                        }
                    } catch (RuntimeException ex) {
                        StringWriter errors = new StringWriter();
                        ex.printStackTrace(new PrintWriter(errors));
                        String errors1 = errors.toString();
                        Log.e("login", errors1);
                    }
                } else {
                    try {
                        if (adapter.dialog != null && adapter.dialog.isShowing()) {
                            adapter.dialog.dismiss();
                        }
                    } catch (RuntimeException ex) {
                        StringWriter errors = new StringWriter();
                        ex.printStackTrace(new PrintWriter(errors));
                        String errors1 = errors.toString();
                        Log.e("login", errors1);
                    }
                }
            }
        });
    }
}
