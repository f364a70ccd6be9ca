/*
 * Shows a cancelable alert reporting that joining failed, with a caller-supplied message and one
 * OK button. show posts the work to the activity's event task manager. When that work runs, the
 * dialog is created with the message in its arguments and shown through the owner's fragment
 * manager. onCreateDialog then reads the message back to build the alert.
 */
package us.zoom.uicommon.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class JoinFailedDialog extends BaseDialogFragment {

    public JoinFailedDialog() {
        setCancelable(true);
    }

    public static void show(ZMActivity zMActivity, String message) {
        zMActivity.getNonNullEventTaskManagerOrThrowException().post(new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo owner) {
                // Uses the owner handed to the runnable rather than the captured activity, and
                // does nothing if that owner is not a ZMActivity.
                if (owner instanceof ZMActivity) {
                    JoinFailedDialog joinFailedDialog = new JoinFailedDialog();
                    Bundle bundle = new Bundle();
                    // The "message" key must match the one read in onCreateDialog.
                    bundle.putString("message", message);
                    joinFailedDialog.setArguments(bundle);
                    joinFailedDialog.show(((ZMActivity) owner).getSupportFragmentManager(), JoinFailedDialog.class.getName());
                }
            }
        });
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();
        // Without arguments there is no message to show, so the base class's placeholder dialog is
        // returned instead.
        if (arguments == null) {
            return createEmptyDialog();
        }
        // The OK button's listener does nothing itself.
        return new ZMAlertDialog.Builder(requireActivity()).setTitle(R.string.zm_alert_join_failed).setMessage(arguments.getString("message")).setNegativeButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        }).create();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
