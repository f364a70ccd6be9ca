/*
 * Contract for a certificate-failure dialog and its presenter. View2 is the presenter side: it is
 * attached to a Dialog2 together with the event being decided. Dialog2 is the dialog side, which
 * the presenter drives by reading, updating or dismissing its pending events.
 */
package com.belrozo.videobox.presentation.contracts;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.presentation.presenters.Presenter;
import com.belrozo.videobox.ptapp.VerifyCertEvent;

import java.util.ArrayList;

public interface VerifyCertFailureContract {

    interface View2 extends Presenter<Dialog2> {
        void attachWithEvent(Dialog2 dialog, @Nullable VerifyCertEvent cert);

        void handleCertification(boolean ignoreForever);

        void onClick(DialogInterface dialog, int which);
    }

    interface Dialog2 {
        void showDetails();

        void dismiss();

        @NonNull ArrayList<VerifyCertEvent> getEvents();

        void updateEvents(@NonNull ArrayList<VerifyCertEvent> events);
    }
}
