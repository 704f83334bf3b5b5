/*
 * ReviewFlowListener stores this instance after the button listeners of its rate dialog, so
 * dismissing that dialog runs no extra code.
 */
package app.idioms.ui;

import android.content.DialogInterface;

/**
 * Shared stateless instance; onDismiss does nothing.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
