package com.belrozo.videobox.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.interfaces.DialogButtonListener;
import us.zoom.videomeetings.R;

/**
 * Asks the user to confirm before a voice recorder (face-to-face) recording starts; the positive
 * button goes on to the recorder.
 */
public final class VoiceRecorderConfirmDialog {

    private VoiceRecorderConfirmDialog() {
    }

    public static void show(@NonNull ZMActivity activity, @Nullable DialogButtonListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        ConfirmDialog.show(activity, null, activity.getString(R.string.zm_meeting_f2f_start_recording_tips_893176), listener);
    }
}
