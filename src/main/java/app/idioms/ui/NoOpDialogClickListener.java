/*
 * ReviewFlowListener stores this instance next to the rate_btn_nut text in its fallback dialog, so
 * pressing that choice runs no code here.
 */
package app.idioms.ui;

import android.content.DialogInterface;

/**
 * Shared stateless instance; its click does nothing.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
