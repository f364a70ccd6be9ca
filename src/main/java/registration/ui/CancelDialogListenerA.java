/*
 * Dialog click listener that cancels the dialog for any button. The int constructor ignores its
 * argument and builds the same listener.
 */
package registration.ui;

import android.content.DialogInterface;

public final class CancelDialogListenerA implements DialogInterface.OnClickListener {
    public CancelDialogListenerA() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    public CancelDialogListenerA(int i) {
    }
}
