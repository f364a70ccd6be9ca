/*
 * Forwards each dialog button click, with the dialog and button value unchanged, to
 * DialogClickHandlerA.onDialogButtonClick, and holds no state.
 */
package us.zoom.feature.qa.dialog;

import android.content.DialogInterface;

public final class DelegatingDialogClickListenerG implements DialogInterface.OnClickListener {
    public DelegatingDialogClickListenerG() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DialogClickHandlerA.onDialogButtonClick(dialogInterface, i2);
    }

    public DelegatingDialogClickListenerG(int i) {}
}
