/*
 * Forwards a click on a test card to the owning adapter's listener, passing the row position
 * captured when the row was bound.
 */
package app.idioms.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener{

    public final TestAdapter adapter;

    public final int position;

    public ItemClickListener(TestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override

    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
