// Stand-in for androidx RecyclerView: every item of its adapter is created, bound and added as a
// child, in item order, and laid out in a grid as its GridLayoutManager says: a VERTICAL grid
// fills rows of spanCount items, a HORIZONTAL one columns of spanCount items. Each item's cell
// grows by its decorations' offsets.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewHolder getChildViewHolder(View child) {
        LayoutParams params = child.getLayoutParams() instanceof LayoutParams ? (LayoutParams) child.getLayoutParams() : null;
        return params == null ? null : params.holder;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        // Adding a decoration rebuilds every item at once here, whereas androidx marks the insets
        // dirty and requests a layout.
        rebind();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebind();
    }

    @SuppressWarnings("unchecked")
    public void rebind() {
        // Every change drops all children and creates new holders, so nothing is recycled, unlike
        // androidx, which reuses holders.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // viewType is always 0 here and getItemViewType is never called, unlike androidx,
            // which passes each position's type.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = new LayoutParams(holder);
            holder.itemView.setLayoutParams(params);
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, holder.itemView, this, new State());
                params.offsets.left += offsets.left;
                params.offsets.top += offsets.top;
                params.offsets.right += offsets.right;
                params.offsets.bottom += offsets.bottom;
            }
            addView(holder.itemView);
        }
    }

    public int spanCount() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
    }

    public boolean horizontal() {
        return layoutManager instanceof GridLayoutManager && ((GridLayoutManager) layoutManager).orientation == HORIZONTAL;
    }

    /** Sizes of the grid's columns and rows, each the largest decorated item in it. */
    public int[][] cells() {
        int span = spanCount();
        int lines = (getChildCount() + span - 1) / span;
        int[] widths = new int[horizontal() ? lines : span];
        int[] heights = new int[horizontal() ? span : lines];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect offsets = ((LayoutParams) child.getLayoutParams()).offsets;
            int column = horizontal() ? i / span : i % span;
            int row = horizontal() ? i % span : i / span;
            widths[column] = Math.max(widths[column], child.getMeasuredWidth() + offsets.left + offsets.right);
            heights[row] = Math.max(heights[row], child.getMeasuredHeight() + offsets.top + offsets.bottom);
        }
        return new int[][]{widths, heights};
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int columnWidth = MeasureSpec.getSize(widthSpec) / spanCount();
        for (int i = 0; i < getChildCount(); i++) {
            Rect offsets = ((LayoutParams) getChildAt(i).getLayoutParams()).offsets;
            int width = horizontal() || MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? unspecified
                    : MeasureSpec.makeMeasureSpec(Math.max(0, columnWidth - offsets.left - offsets.right), MeasureSpec.EXACTLY);
            getChildAt(i).measure(width, unspecified);
        }
        int[][] cells = cells();
        setMeasuredDimension(resolveSize(sum(cells[0]), widthSpec), resolveSize(sum(cells[1]), heightSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int[][] cells = cells();
        int span = spanCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect offsets = ((LayoutParams) child.getLayoutParams()).offsets;
            int column = horizontal() ? i / span : i % span;
            int row = horizontal() ? i % span : i / span;
            int left = sum(java.util.Arrays.copyOf(cells[0], column)) + offsets.left;
            int top = sum(java.util.Arrays.copyOf(cells[1], row)) + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * This rebinds at once, whereas androidx defers the rebind to the next layout pass.
         */
        public void notifyDataSetChanged() {
            if (recyclerView != null && recyclerView.adapter == this) {
                recyclerView.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public final ViewHolder holder;
        public final Rect offsets = new Rect();

        public LayoutParams(ViewHolder holder) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.holder = holder;
        }
    }
}
