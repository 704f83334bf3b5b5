/*
 * Shows a list of IdiomEntry rows, each with the idiom, its meaning, and copy, share, read-aloud
 * and detail actions. Every bind creates new listener objects. Those given position read items at
 * that index when tapped, while the speak listeners read the holder's current text. The adapter
 * also holds the speech engine and the dialog field that these listeners share.
 */
package app.idioms.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.idioms.R;

import java.util.ArrayList;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder> {

    /**
     * The empty initial list is replaced in the constructor, which keeps the caller's list itself
     * rather than a copy.
     */
    public ArrayList<IdiomEntry> items = new ArrayList<>();
    public Context context;
    public ItemCallback callback;

    /**
     * Latest dialog opened by WordDetailClickListener; its cancel handler dismisses whatever this
     * field points to.
     */
    public Dialog dialog;
    /**
     * Made on the first bind and shared by every row; all_vocabulary shuts it down when it is
     * destroyed.
     */
    public TextToSpeech tts;

    public WordListAdapter(Context context, ArrayList<IdiomEntry> Items) {
        this.context = context;
        this.items = Items;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common2, null));
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every bind, including a rebind of a recycled row while scrolling, replays a one-second
        // fade from 10% to full opacity.
        AlphaAnimation blink = new AlphaAnimation(0.1f, 1.0f);
        blink.setDuration(1000); // duration in ms
        holder.itemView.startAnimation(blink);
        // For id 7 and idiom "Break a leg", the row reads "(7)    Break a leg", with four spaces.
        holder.word.setText("(" + items.get(position).id + ")" + "    " + items.get(position).idiom);
        holder.meaning.setText(items.get(position).meaning);

        if (tts == null) {
            tts = new TextToSpeech(context, new WordListTtsInitListener(this));
        }

        holder.copy.setOnClickListener(new CopyIdiomListener(this, position));
        holder.share.setOnClickListener(new ShareIdiomListener(this, position));
        holder.word.setOnClickListener(new SpeakWordListener(this, holder));
        holder.meaning.setOnClickListener(new SpeakMeaningListener(this, holder));
        holder.more.setOnClickListener(new WordDetailClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class WordViewHolder extends RecyclerView.ViewHolder {

        public TextView word;
        public TextView meaning;
        public CardView more;
        public CardView copy;
        public CardView share;


        public WordViewHolder(View view) {
            super(view);

            word = view.findViewById(R.id.word);
            meaning = view.findViewById(R.id.meaning);
            copy = view.findViewById(R.id.copy);
            share = view.findViewById(R.id.share);
            more = view.findViewById(R.id.more);
        }

    }

    /**
     * Declares nothing; CopyIdiomListener and ShareIdiomListener cast callback to WordListCallback
     * and throw if it is null.
     */
    public interface ItemCallback {

    }

}
