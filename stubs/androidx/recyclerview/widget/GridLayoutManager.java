// Stand-in for androidx GridLayoutManager: spanCount lines of items along its orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;
    public final int orientation;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, RecyclerView.VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here, whereas androidx reverses the item order.
     */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
}
