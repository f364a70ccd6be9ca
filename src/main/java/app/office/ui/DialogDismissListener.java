/*
 * Dialog click listener that forwards the dialog and the clicked button's index unchanged to
 * OfficeDetailsFragment.dismissDialogClick.
 */
package app.office.ui;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener() {
    }

    public DialogDismissListener(int i) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OfficeDetailsFragment.dismissDialogClick(dialog, which);
    }
}
