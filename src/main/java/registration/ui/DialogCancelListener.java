/*
 * Dialog button listener that cancels the dialog on any click, whichever button was pressed.
 */
package registration.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling rather than dismissing also fires any cancel listener on the dialog.
        dialog.cancel();
    }

    public DialogCancelListener(int i) {
    }
}
