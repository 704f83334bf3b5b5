/*
 * Gives every item the same left, right and bottom offset and no top offset.
 */
package app.idioms.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingDecoration(int itemSpacing){
        this.spacing = itemSpacing;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            holder.getLayoutPosition();
        }

        // With top at zero, each gap between stacked items is one spacing wide rather than two.
        outRect.top = 0;
    }
}
