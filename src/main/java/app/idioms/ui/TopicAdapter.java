/*
 * Binds TopicItem objects to card rows: each row shows a topic's title and the image at its
 * imageUrl, and a click on the card is handled by a TopicClickListener holding this adapter and
 * the row position. The topics list is kept by reference, not copied, so binding reads its current
 * contents.
 */
package app.idioms.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.idioms.R;

import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter {
    public ArrayList<TopicItem> topics = new ArrayList<>();
    public Context context;
    /**
     * Read by TopicClickListener, which casts it to MainCallbackHolder, so it must be set to such
     * an object before any card is clicked.
     */
    public TopicListener listener;

    public interface TopicListener {
    }

    public TopicAdapter(Context context, ArrayList<TopicItem> idiomItems){
        this.context = context;
        this.topics = idiomItems;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.topic_card, null);
        RecyclerView.ViewHolder holder = new TopicViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only creates TopicViewHolder.
        TopicViewHolder viewHolder = (TopicViewHolder)holder;

        // position must be below topics.size(), which getItemCount returns.
        viewHolder.title.setText(topics.get(position).title);

        // Load the topic's image into the view
        a.d.a.h_2 requestManager = a.d.a.b_2.d(context);
        String imageUrl = topics.get(position).imageUrl;
        a.d.a.g_2 requestBuilder = new a.d.a.g_2<>(requestManager.c_4, requestManager, Drawable.class, requestManager.d);
        requestBuilder.G = imageUrl;
        requestBuilder.J = true;
        requestBuilder.s(viewHolder.image);

        // A fresh listener per bind ties the click to the position of this holder's latest bind.
        viewHolder.card.setOnClickListener(new TopicClickListener(TopicAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
    public class TopicViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView title;
        public CardView card;

        public TopicViewHolder(View itemView){
            super(itemView);

            // A missing ID leaves its field null, and onBindViewHolder then throws.
            image   = itemView.findViewById(R.id.i1);
            title   = itemView.findViewById(R.id.title);
            card    = itemView.findViewById(R.id.cardview_id);

        }
    }
}
