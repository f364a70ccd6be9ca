/*
 * Forwards each dialog button click, with the dialog and button value unchanged, to
 * DialogClickHandlerC.onDialogButtonClick, and holds no state.
 */
package us.zoom.feature.qa.dialog;

import android.content.DialogInterface;

public final class DelegatingDialogClickListenerK implements DialogInterface.OnClickListener {
    public DelegatingDialogClickListenerK() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DialogClickHandlerC.onDialogButtonClick(dialogInterface, i2);
    }

    public DelegatingDialogClickListenerK(int i) {}
}
