package app.idioms.ui;

import android.content.DialogInterface;

/**
 * Shared stateless instance; its click does nothing.
 */
public final class NoOpNegativeListener implements DialogInterface.OnClickListener {
    public static final NoOpNegativeListener INSTANCE = new NoOpNegativeListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
