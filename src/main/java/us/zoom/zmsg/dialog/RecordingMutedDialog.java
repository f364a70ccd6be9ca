/*
 * Shows a cancelable alert that recording was disabled by an information barrier. However it is
 * closed (OK, back or an outside tap), it posts an empty result to the fragment's parent manager
 * under RESULT_KEY_PREFIX plus the request code, so the caller can go on. Nothing shows for a
 * null, unattached or contextless fragment.
 */
package us.zoom.zmsg.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Tells the user that voice recording was turned off by an information barrier policy; closing
 * it hands the caller's request code back as a fragment result.
 */
public final class RecordingMutedDialog {

    /**
     * For requestCode 7 the result key is RecordingMutedDialog_7, and the caller must listen on
     * that same key.
     */
    public static final String RESULT_KEY_PREFIX = "RecordingMutedDialog_";

    private RecordingMutedDialog() {
    }

    public static void show(@Nullable Fragment fragment, int requestCode) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_title_record_disabled_by_infobarrier_240274)
                .setMessage(R.string.zm_msg_record_disabled_by_infobarrier_240274)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .setOnDismissListener(dialog -> {
                    // The fragment may be detached by the time the dialog closes, and its parent
                    // manager is then out of reach.
                    if (fragment.isAdded()) {
                        fragment.getParentFragmentManager().setFragmentResult(
                                RESULT_KEY_PREFIX + requestCode, Bundle.EMPTY);
                    }
                })
                .create()
                .show();
    }
}
