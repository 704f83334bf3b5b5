package app.idioms.ui;

import android.content.DialogInterface;

import com.tortator.idioms.MainActivity;

/**
 * Shared stateless instance; onDismiss only reads a constant and has no effect.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MainActivity.DEFAULT_FLAG;
    }
}
