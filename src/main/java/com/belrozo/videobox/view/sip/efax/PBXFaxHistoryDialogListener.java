package com.belrozo.videobox.view.sip.efax;

import us.zoom.prism.dialog.DialogCallbacks;
import us.zoom.prism.dialog.PrismDialog;

public final class PBXFaxHistoryDialogListener implements DialogCallbacks.DialogClickCallback {

    public PBXFaxHistoryDialogListener() {
    }

    @Override
    public final void onClick(PrismDialog prismDialog, int i) {
        // The history screen's dialog buttons only close the dialog (its no-number dialog's OK).
        prismDialog.dismiss();
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    public PBXFaxHistoryDialogListener(int i) {
    }
}
