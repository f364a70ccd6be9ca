/*
 * Confirmation dialog that asks whether to make one meeting participant a co-host and, on Yes,
 * sends the assign-co-host command for that participant's id. show() stores the id in the fragment
 * arguments. onCreateDialog reads the id back, looks up the user to put their screen name in the
 * prompt, and records the id in a field. onResume closes the dialog whenever that field is 0,
 * which covers missing arguments and a failed lookup.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class AssignCoHostDialog extends BaseDialogFragment {

    /**
     * Holds 0 until onCreateDialog reads a real id, and is reset to 0 when the lookup fails. The
     * dismiss check in onResume depends on this.
     */
    private long userId;

    public AssignCoHostDialog() {
        setCancelable(true);
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Reads the id from the arguments, not from the field. Without arguments it sends nothing; if
     * the key is missing, Bundle.getLong yields 0.
     */
    private void sendAssignCoHostCmd2() {

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        long userId = bundle.getLong("userId");
        ZmPListMultiInstHelper.getInstance().sendAssignCoHostCmd(userId);
    }

    /**
     * The id travels in the arguments bundle so that a recreated fragment can read it again.
     */
    public static void show(@NonNull ZMActivity activity, long userId) {
        AssignCoHostDialog dialog = new AssignCoHostDialog();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        dialog.setArguments(args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, AssignCoHostDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return createEmptyDialog();
        }

        userId = bundle.getLong("userId");
        // The user is looked up through the helper's current scene settings; a null result means
        // the prompt cannot be built.
        CmmUser cmmUser = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(userId);
        if (cmmUser == null) {
            // Setting the id to 0 makes onResume dismiss this empty dialog as soon as it becomes
            // visible.
            userId = 0L;
            return createEmptyDialog();
        }

        String confirmMsg = getString(R.string.zm_alert_change_cohost_confirm, cmmUser.getScreenName());
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        // No has an empty handler, and Yes goes through confirmAssign, which re-reads the id from
        // the arguments.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity).
                setTitle((CharSequence) confirmMsg).setInteractable(true).
                setNegativeButton(R.string.zm_btn_no, (dialog, whichButton) -> {
                }).
                setPositiveButton(R.string.zm_btn_yes, (dialog, whichButton) -> confirmAssign(AssignCoHostDialog.this));
        return builder.create();
    }

    /**
     * Static entry that lets the button lambda trigger the private send on this dialog.
     */
    public static void confirmAssign(AssignCoHostDialog dlg) {
        dlg.sendAssignCoHostCmd2();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A user id of 0 means the user could not be found when the dialog was created
        if (userId == 0L) {
            dismiss();
        }

    }

}
