package app.idioms.ui;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the url of the item at position as a link, through an app chooser.
 */
public class OpenLinkClickListener implements android.view.View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;
    public OpenLinkClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(android.view.View v) {
        // url must hold a URI string, because Uri.parse does not validate it. position must
        // still index items when the tap arrives.
        android.content.Intent intent = android.content.Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).url)), "Choose from below");
        v.getContext().startActivity(intent);
    }
}
