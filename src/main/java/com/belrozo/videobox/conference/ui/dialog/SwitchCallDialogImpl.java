/*
 * Completes the switch-call confirmation by forwarding the chosen URL action and its bundle values
 * to the LeaveViewModel of the activity.
 */
package com.belrozo.videobox.conference.ui.dialog;

import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;

public class SwitchCallDialogImpl extends SwitchCallDialog2 {

    @Override
    public void onUrlAction(String urlAction, String screenName, boolean isStart, boolean isReminder, long reminderNum) {
        LeaveViewModel leaveViewModel = (LeaveViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(), LeaveViewModel.class.getName());
        // If no LeaveViewModel exists for the activity, the confirmation has no effect.
        if (leaveViewModel != null) {
            leaveViewModel.handleUrlAction(urlAction, screenName, isStart, isReminder, reminderNum);
        }
    }
}
