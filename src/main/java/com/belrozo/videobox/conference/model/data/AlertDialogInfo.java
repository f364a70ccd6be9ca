package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;

import us.zoom.uicommon.dialog.ZMAlertDialog;

/**
 * An alert the meeting screen is asked to show: the built dialog's builder and the alert's type
 * (one alert of a type is shown at a time; a new one replaces it).
 */
public class AlertDialogInfo {
    @NonNull
    private final ZMAlertDialog.Builder builder;
    @NonNull
    private final ZmAlertDialogType type;

    public AlertDialogInfo(@NonNull ZMAlertDialog.Builder builder, @NonNull ZmAlertDialogType type) {
        this.builder = builder;
        this.type = type;
    }

    @NonNull
    public ZMAlertDialog.Builder getBuilder() {
        return builder;
    }

    @NonNull
    public ZmAlertDialogType getType() {
        return type;
    }
}
