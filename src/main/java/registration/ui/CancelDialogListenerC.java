/*
 * Click listener that cancels its dialog whichever button is pressed. The int constructor ignores
 * its argument and is otherwise identical.
 */
package registration.ui;

import android.content.DialogInterface;

public final class CancelDialogListenerC implements DialogInterface.OnClickListener {
    public CancelDialogListenerC() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    public CancelDialogListenerC(int i) {
    }
}
