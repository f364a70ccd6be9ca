/*
 * Forwards each dialog button click, with the dialog and button value unchanged, to
 * DialogClickHandlerB.onDialogButtonClick, and holds no state.
 */
package us.zoom.feature.qa.dialog;

import android.content.DialogInterface;

public final class DelegatingDialogClickListenerI implements DialogInterface.OnClickListener {
    public DelegatingDialogClickListenerI() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DialogClickHandlerB.onDialogButtonClick(dialogInterface, i2);
    }

    public DelegatingDialogClickListenerI(int i) {}
}
