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
 * Adapter for the test cards, which show each item's id and title. Clicks go through
 * ItemClickListener to listener.
 */
public class TestAdapter extends RecyclerView.Adapter {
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
    public TestAdapter(Context context, ArrayList<QuizItem> idiomItems){
        this.items = idiomItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The card is inflated without a parent, and RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.topic_card2, null);
        RecyclerView.ViewHolder holder = new TestViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This cast always holds, because onCreateViewHolder only creates TestViewHolder.
        TestViewHolder viewHolder = (TestViewHolder)holder;

        viewHolder.title.setText(items.get(position).title);
        viewHolder.number.setText(items.get(position).id);

        // The position is fixed when the card is bound, and it stays until the card is bound
        // again.
        viewHolder.card.setOnClickListener(new ItemClickListener(TestAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class TestViewHolder extends RecyclerView.ViewHolder{

        public TextView number;
        public TextView title;
        public CardView card;

        public TestViewHolder(View itemView){
            super(itemView);

            // The id goes into R.id.i1 and the title into R.id.title. The layout must give
            // TextViews with those IDs, or the casts throw.
            number  = itemView.findViewById(R.id.i1);
            title   = itemView.findViewById(R.id.title);
            card    = itemView.findViewById(R.id.cardview_id);

        }
    }
}
