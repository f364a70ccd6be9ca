package com.belrozo.videobox.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * The notices shown when my audio or video can't be turned on as asked: a webinar attendee's
 * video and audio, unmuting that the host has blocked.
 */
public final class AudioDialogHelper {

    private AudioDialogHelper() {
    }

    /** A webinar attendee asked to turn on video: attendees send no video or audio. */
    public static void showVideoAudioDialog(@NonNull ZMActivity activity) {
        show(activity, R.string.zm_webinar_attendee_video_audio_title, R.string.zm_webinar_attendee_video_audio_msg);
    }

    /** I asked to unmute while the host blocks unmuting. */
    public static void showUnmuteBlockedDialog(@NonNull ZMActivity activity) {
        show(activity, R.string.zm_unmute_blocked_title, R.string.zm_unmute_blocked_msg);
    }

    private static void show(@NonNull ZMActivity activity, @StringRes int titleId, @StringRes int messageId) {
        if (activity.isFinishing()) {
            return;
        }
        new ZMAlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create()
                .show();
    }
}
