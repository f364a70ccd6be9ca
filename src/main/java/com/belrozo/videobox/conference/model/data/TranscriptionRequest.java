/*
 * Immutable holder of a transcription request: the requesting user and whether translation was
 * asked for, both set once by the constructor and read back through the two getters.
 */
package com.belrozo.videobox.conference.model.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A participant's request to start live transcription, optionally with translation.
 */
public class TranscriptionRequest {
    /**
     * Id of the participant who made the request.
     */
    private final long userId;
    /**
     * When false, the request is for transcription alone, without translation.
     */
    private final boolean enableTranslation;

    public TranscriptionRequest(long userId, boolean enableTranslation) {
        this.userId = userId;
        this.enableTranslation = enableTranslation;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isEnableTranslation() {
        return enableTranslation;
    }
}
