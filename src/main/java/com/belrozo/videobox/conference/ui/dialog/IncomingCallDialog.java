/*
 * Shows an incoming call invitation and handles its acceptance. showIncomingCall stores the
 * invitation's bytes under "invitation" and adds the dialog with its class name as the tag.
 * dismissForMeeting finds the dialog by that same tag and closes it when its invitationItem has
 * the given meeting number. onAccept takes one of three paths: it leaves at once when ConfHelper
 * says a new call should end this one, hands off to LeaveViewModel when the view model flow is
 * enabled, and otherwise accepts through IntegrationActivity and then leaves the call.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.utils.meeting.MeetingCallUtils;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class IncomingCallDialog extends BaseInvitationDialog {
    public static void showIncomingCall(@NonNull ZMActivity activity,
                                        @NonNull PTAppProtos.InvitationItem item) {
        try {
            Bundle args = new Bundle();
            // A byte array is Serializable, so it fits into the bundle directly; any exception
            // while building or showing the dialog is caught and ignored, and then no dialog
            // appears.
            args.putSerializable("invitation", item.toByteArray());

            IncomingCallDialog dialog = new IncomingCallDialog();
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), IncomingCallDialog.class.getName());
        } catch (Exception e) {
        }
    }

    public static void dismissForMeeting(@NonNull ZMActivity activity, long meetingNumber) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Only a dialog added under the class-name tag is found, and one whose invitationItem is
        // null is left open.
        IncomingCallDialog fragment = (IncomingCallDialog) fragmentManager.findFragmentByTag(IncomingCallDialog.class.getName());
        if (fragment == null) {
            return;
        }

        if (fragment.invitationItem == null) {
            return;
        }
        if (fragment.invitationItem.getMeetingNumber() == meetingNumber) {
            fragment.dismiss();
        }
    }


    @Override
    public void onAccept(PTAppProtos.InvitationItem item) {
        if (ConfHelper.shouldLeaveOnNewCall()) {
            acceptAndLeave(item);
            return;
        }

        FragmentActivity activity = getActivity();
        // Outside ConfActivity, the non-leave paths do nothing.
        if (!(activity instanceof ConfActivity)) {
            return;
        }
        if (MeetingCallUtils.isViewModelFlowEnabled()) {
            ConfViewModelProvider provider = ConfViewModelProvider.getInstance();
            LeaveViewModel viewModel = (LeaveViewModel) provider.getViewModel(activity, LeaveViewModel.class.getName());
            if (viewModel == null) {
                // A missing LeaveViewModel is reported, and the invitation is not accepted.
                ErrorReporter.logNullPointer("acceptNewIncomingCall");
                return;
            }

            viewModel.acceptIncomingCall(item);
        } else {
            IntegrationActivity.acceptNewIncomingCall(activity, item);
            MeetingCallHelper.leaveCall(((ConfActivity) activity));
        }
    }

    /**
     * Runs whenever shouldLeaveOnNewCall is true, even outside ConfActivity, because it needs only
     * a non-null activity.
     */
    private void acceptAndLeave(PTAppProtos.InvitationItem item) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        IntegrationActivity.acceptNewIncomingCall(activity, item);
        activity.finish();

        ConfInstMgr.getInstance().getDefaultConfInst().leaveConference();
    }

    @Override
    @NonNull
    public String getDialogTag() {
        return "ZmNewIncomingCallDialog";
    }

}
