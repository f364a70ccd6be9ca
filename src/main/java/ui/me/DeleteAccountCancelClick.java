/*
 * Dialog button listener that passes the dialog and the clicked button index to
 * DeleteAccountFragment.onCancelDialogClick.
 */
package ui.me;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

public final class DeleteAccountCancelClick implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeleteAccountFragment.onCancelDialogClick(dialogInterface, i);
    }
}
