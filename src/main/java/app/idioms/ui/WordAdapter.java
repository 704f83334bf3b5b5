package app.idioms.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.idioms.R;

import java.util.ArrayList;

/**
 * Adapter for the word cards, which show each item's word and meaning. Clicks go through
 * ItemClickListener to listener.
 */
public class WordAdapter extends RecyclerView.Adapter {
    public ArrayList<QuizItem> items = new ArrayList<>();
    /**
     * The constructor does not set this. Assign it before the first card click.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The context is not stored.
     */
    public WordAdapter(Context context, ArrayList<QuizItem> idiomItems){
        this.items = idiomItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The card is inflated without a parent, and RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.topic_card2, null);
        RecyclerView.ViewHolder holder = new WordViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This cast always holds, because onCreateViewHolder only creates WordViewHolder.
        WordViewHolder viewHolder = (WordViewHolder)holder;

        viewHolder.meaning.setText(items.get(position).meaning);
        viewHolder.word.setText(items.get(position).word);

        // The position is fixed when the card is bound, and it stays until the card is bound
        // again.
        viewHolder.card.setOnClickListener(new ItemClickListener(WordAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class WordViewHolder extends RecyclerView.ViewHolder{

        public TextView word;
        public TextView meaning;
        public CardView card;

        public WordViewHolder(View itemView){
            super(itemView);

            // The word goes into R.id.i1 and the meaning into R.id.title. The layout must give
            // TextViews with those IDs, or the casts throw.
            word    = itemView.findViewById(R.id.i1);
            meaning = itemView.findViewById(R.id.title);
            card    = itemView.findViewById(R.id.cardview_id);

        }
    }
}
