/*
 * Specialises the URL input dialog for share-out: a confirmed URL goes to the share-out command
 * use case and a cancel cancels the share-out.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class ShareOutDialog extends InputUrlDialog {

    /**
     * One tag for showing and dismissing, so both static helpers address the same fragment.
     */
    static final String DIALOG_TAG = "com.belrozo.videobox.conference.ui.dialog.t0";

    public ShareOutDialog() {
        setCancelable(true);
    }

    /**
     * @return true if the dialog is dismissed
     */
    public static boolean dismissIfShown(@Nullable FragmentManager fm) {
        // With no fragment manager nothing can be found, so the result is false.
        if (fm == null) {
            return false;
        }
        return BaseDialogFragment.dismiss(fm, DIALOG_TAG);
    }

    public static void showIfNeeded(FragmentManager fm) {
        // shouldShow stops a second copy under the same tag; show() commits the transaction
        // asynchronously, unlike showNow.
        if (!BaseDialogFragment.shouldShow(fm, DIALOG_TAG, null)) {
            return;
        }
        new ShareOutDialog().show(fm, DIALOG_TAG);
    }

    /**
     * The cast assumes the ShareOutManager container is a SharePresenterDiContainer; any other
     * type throws ClassCastException.
     */
    @Override
    public void onUrlCancelled() {
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().cancelShareOut();
    }

    @Override
    public void onUrlConfirmed(@NonNull String url) {
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().shareUrl(url);
    }
}
