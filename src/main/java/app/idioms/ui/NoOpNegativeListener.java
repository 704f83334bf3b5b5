package app.idioms.ui;

import android.content.DialogInterface;

import com.tortator.idioms.MainActivity;

/**
 * Shared stateless instance; its click only reads a constant and changes nothing.
 */
public final class NoOpNegativeListener implements DialogInterface.OnClickListener {
    public static final NoOpNegativeListener INSTANCE = new NoOpNegativeListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.DEFAULT_FLAG;
    }
}
