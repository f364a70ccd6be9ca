/*
 * Dialog button listener holding no state. It hands the dialog and the pressed button index,
 * unchanged, to AlertDialogHelper.dismissDialog, so the actual handling lives there.
 */
package app.meetings.injection;

import android.content.DialogInterface;

/**
 * Dialog click listener delegating to AlertDialogHelper.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public DialogConfirmListener() {}

    public DialogConfirmListener(int ignored) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialogHelper.dismissDialog(dialog, which);
    }
}
