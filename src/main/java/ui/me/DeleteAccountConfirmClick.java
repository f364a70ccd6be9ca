/*
 * Dialog button listener that passes the dialog and the clicked button index to
 * DeleteAccountFragment.onConfirmDialogClick.
 */
package ui.me;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

public final class DeleteAccountConfirmClick implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeleteAccountFragment.onConfirmDialogClick(dialogInterface, i);
    }
}
