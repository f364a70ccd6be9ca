/*
 * Dialog button listener that cancels the dialog for any button clicked. The which argument is
 * ignored.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // cancel, unlike dismiss, also fires the dialog's cancel listener.
        dialogInterface.cancel();
    }

    public CancelDialogClickListener(int i) {
    }
}
