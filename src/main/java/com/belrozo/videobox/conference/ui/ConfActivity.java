package com.belrozo.videobox.conference.ui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.dialog.EnterHostKeyDialog;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

/**
 * The default meeting screen of the SDK; callers leave or end the meeting through it
 * (see MeetingCallHelper).
 */
public class ConfActivity extends ZmConfActivity {

    /** The parts of the meeting screen the app turned off for this meeting. */
    @NonNull
    public ConfUIParams getConfParams() {
        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(this, ConfViewModel.class.getName());
        if (viewModel != null) {
            return viewModel.getConfParams();
        }
        return new ConfUIParams(MeetingUiConfigManager.getInstance().isNoTitlebar(), false);
    }

    /** Asks for the host key, with which I claim the host role. */
    public void enterHostKeyToClaimHost() {
        EnterHostKeyDialog.showEnterDialog(getSupportFragmentManager(), MeetingUtils2.getHostName(), EnterHostKeyDialog.class.getName());
    }
}
