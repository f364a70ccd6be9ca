/*
 * DialogInterface click listener that passes the dialog and the clicked button index straight to
 * InviteFragment.cancelDialog.
 */
package app.ui.connect;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

public final class InviteDialogClickListener implements DialogInterface.OnClickListener {

    public InviteDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InviteFragment.cancelDialog(dialogInterface, i);
    }

    /**
     * The int argument is unused.
     */
    public InviteDialogClickListener(int i) {
    }
}
