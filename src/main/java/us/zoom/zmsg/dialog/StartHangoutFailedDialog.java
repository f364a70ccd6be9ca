/*
 * Shows, as a dialog fragment, that starting a video call failed, with the error code put into the
 * message. The code travels in the fragment's arguments, so it is still there when the fragment is
 * recreated.
 */
package us.zoom.zmsg.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells the user a video call (meeting) could not be started, with the error code; OK closes it.
 */
public class StartHangoutFailedDialog extends BaseDialogFragment {

    private static final String ARG_ERROR_CODE = "errorCode";

    /**
     * With no fragment manager nothing is shown; the tag goes to show unchanged.
     */
    public static void showStartFailed(@Nullable FragmentManager fragmentManager, @Nullable String tag, int errorCode) {
        if (fragmentManager == null) {
            return;
        }
        StartHangoutFailedDialog dialog = new StartHangoutFailedDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ERROR_CODE, errorCode);
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or a missing key give code 0; for errorCode 12 the message string is
        // formatted with 12.
        int errorCode = args == null ? 0 : args.getInt(ARG_ERROR_CODE, 0);
        return new ZMAlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.zm_msg_start_hangout_failed, errorCode))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
