package com.belrozo.videobox.view.sip.efax;

import us.zoom.prism.dialog.DialogCallbacks;
import us.zoom.prism.dialog.PrismDialog;

public final class PBXFaxHistoryDialogListener implements DialogCallbacks.DialogClickCallback {

    public PBXFaxHistoryDialogListener() {
    }

    @Override
    public final void onClick(PrismDialog prismDialog, int i) {
        // Forwards the dialog and the clicked button index to the fragment's static handler
        // without changing them.
        PBXFaxHistoryFragment.dismissDialogClick$lambda$0(prismDialog, i);
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    public PBXFaxHistoryDialogListener(int i) {
    }
}
