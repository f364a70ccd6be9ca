/*
 * Dialog click listener that cancels the dialog no matter which button. The int constructor
 * ignores its argument and builds the same listener.
 */
package registration.ui;

import android.content.DialogInterface;

public final class CancelDialogListenerD implements DialogInterface.OnClickListener {
    public CancelDialogListenerD() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    public CancelDialogListenerD(int i) {
    }
}
