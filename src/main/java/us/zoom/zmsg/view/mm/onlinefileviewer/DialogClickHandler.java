/*
 * Forwards every dialog button click, with the dialog and the index of the pressed button, to
 * OnlineFileViewerLogic.onDialogClickNoop.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public DialogClickHandler() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OnlineFileViewerLogic.onDialogClickNoop(dialog, which);
    }

    // The argument is ignored.
    public DialogClickHandler(int unused) {
    }
}
