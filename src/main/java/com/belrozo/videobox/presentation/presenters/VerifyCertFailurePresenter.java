/*
 * Drives a certificate-failure dialog. onClick maps the dialog buttons to a decision, and
 * handleCertification sends that decision through ZmCommonApp for the stored event and every
 * matching pending event. It then refreshes the dialog with what is left, or dismisses it.
 */
package com.belrozo.videobox.presentation.presenters;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.common.jni.ZmCommonApp;
import com.belrozo.videobox.presentation.contracts.VerifyCertFailureContract;
import com.belrozo.videobox.ptapp.VerifyCertEvent;

import us.zoom.core.helper.LogHelper;

import java.util.ArrayList;

public class VerifyCertFailurePresenter implements VerifyCertFailureContract.View2, DialogInterface.OnClickListener {
    private static final String LOG_TAG = "VerifyCertFailurePresen";

    @NonNull
    private final ZmCommonApp zoomApp;

    @Nullable
    private VerifyCertEvent cert;

    @Nullable
    private VerifyCertFailureContract.Dialog2 dialog;

    public VerifyCertFailurePresenter(@NonNull ZmCommonApp zoomApp) {
        this.zoomApp = zoomApp;
    }

    @Override
    public void attachView(VerifyCertFailureContract.Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void attachWithEvent(VerifyCertFailureContract.Dialog2 dialog, @Nullable VerifyCertEvent cert) {
        this.attachView(dialog);
        this.cert = cert;
    }

    @Override
    public void detachView() {
        // Only the dialog is cleared; cert keeps its value, so a later handleCertification still
        // confirms it.
        this.dialog = null;
    }

    @Override
    public void handleCertification(boolean ignoreForever) {
        LogHelper.info(LOG_TAG, "handleCertification: " + ignoreForever);
        // The same flag fills both boolean arguments, and this call runs before the dialog check,
        // so it happens even after detachView.
        zoomApp.VTLSConfirmAcceptCertItem(cert, ignoreForever, ignoreForever);

        if (dialog == null) {
            return;
        }

        ArrayList<VerifyCertEvent> dialogEvents = dialog.getEvents();

        if (cert != null) {
            // Apply the same decision to every pending event for the same certificate
            for (int index = 0; index < dialogEvents.size(); index++) {
                VerifyCertEvent event = dialogEvents.get(index);
                if (cert.getZoomCertItem().equalsIgnoreHostName(event.cert_item_)) {
                    zoomApp.VTLSConfirmAcceptCertItem(event, ignoreForever, ignoreForever);
                    // Removing an item shifts later items down one slot, and index-- makes the
                    // next pass re-read that slot. For [A, B, C] where A and B match, A is removed
                    // at 0, B moves to 0 and is removed next, leaving [C].
                    dialogEvents.remove(index);
                    index--;
                }
            }
        }

        if (dialogEvents.size() > 0) {
            this.dialog.updateEvents(dialogEvents);
        } else {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neutral confirms with ignoreForever true and positive with false; negative only shows
        // details; any other button value does nothing.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                handleCertification(true);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                if (cert != null && this.dialog != null) {
                    this.dialog.showDetails();
                }
                break;

            case DialogInterface.BUTTON_POSITIVE:
                handleCertification(false);
                break;
        }
    }
}
