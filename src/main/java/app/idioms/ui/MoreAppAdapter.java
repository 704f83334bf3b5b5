/*
 * Binds a list of MoreAppItem objects to RecyclerView rows. onCreateViewHolder inflates a row and
 * wraps it in a holder that looks up the image, title and button views once, and onBindViewHolder
 * fills those views from the item at the given position. The list passed to the constructor is
 * kept by reference, not copied, so getItemCount and binding always read its current contents.
 */
package app.idioms.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.idioms.R;

import java.util.ArrayList;

/**
 * Adapter for the more-apps rows. Each row shows an item's title and image, and a button whose
 * listener gets this adapter and the row's position.
 */
public class MoreAppAdapter extends RecyclerView.Adapter {
    /**
     * The empty list here is replaced by the constructor's argument; passing null makes
     * getItemCount throw.
     */
    public ArrayList<MoreAppItem> items = new ArrayList<>();
    /**
     * Kept so onBindViewHolder can start the image request for each row with this context.
     */
    public Context context;

    public MoreAppAdapter(Context context, ArrayList<MoreAppItem> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.common, null);
        RecyclerView.ViewHolder holder = new MoreAppViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This cast always holds, because onCreateViewHolder only creates MoreAppViewHolder.
        MoreAppViewHolder viewHolder = (MoreAppViewHolder)holder;

        // position indexes items directly, so it must be below items.size(), which is what
        // getItemCount reports.
        viewHolder.title.setText(items.get(position).title);

        // Load the item's image into the view
        a.d.a.h_2 requestManager = a.d.a.b_2.d(context);
        String imageUrl = items.get(position).imageUrl;
        a.d.a.g_2 requestBuilder = new a.d.a.g_2<>(requestManager.c_4, requestManager, Drawable.class, requestManager.d);
        requestBuilder.G = imageUrl;
        requestBuilder.J = true;
        requestBuilder.s(viewHolder.image);

        // A new listener is made on every bind, so a recycled holder's button always reports the
        // position it was last bound to rather than an older one.
        viewHolder.button.setOnClickListener(new OpenLinkClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * As an inner (non-static) class, each holder also carries a reference to its adapter.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView title;
        public Button button;

        public MoreAppViewHolder(View itemView){
            super(itemView);

            // If the layout lacks one of these IDs the field stays null and onBindViewHolder
            // throws when it uses it.
            image = itemView.findViewById(R.id.i1);
            title = itemView.findViewById(R.id.title);
            button = itemView.findViewById(R.id.install);

        }
    }
}
