/*
 * Implements the dialog click callback by passing the dialog and the clicked button or item index
 * unchanged to SeparateSendNotifier.onDialogClick.
 */
package us.zoom.zmsg.view;

import android.content.DialogInterface;

public final class ForwardingClickListener implements DialogInterface.OnClickListener {
    public ForwardingClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SeparateSendNotifier.onDialogClick(dialogInterface, n);
    }

    public ForwardingClickListener(int i) {}
}
