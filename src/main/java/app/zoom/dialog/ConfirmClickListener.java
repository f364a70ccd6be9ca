/*
 * Android dialog click listener that passes the dialog and the clicked button index to
 * PracticeStartDialog's static onConfirmClicked handler; the listener itself keeps no state.
 */
package app.zoom.dialog;

import android.content.DialogInterface;

import us.zoom.aicplus.conf.dialog.ohter.PracticeStartDialog;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PracticeStartDialog.onConfirmClicked(dialogInterface, i);
    }

    public ConfirmClickListener(int i) {
    }
}
