/*
 * Android dialog click listener that forwards the dialog and the clicked button index to
 * PracticeStartDialog's static onCancelClicked handler; the listener holds no fields of its own.
 */
package app.zoom.dialog;

import android.content.DialogInterface;

import us.zoom.aicplus.conf.dialog.ohter.PracticeStartDialog;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PracticeStartDialog.onCancelClicked(dialogInterface, i);
    }

    public CancelClickListener(int i) {
    }
}
