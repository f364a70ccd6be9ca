package com.belrozo.videobox.conference.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.ui.dialog.EnterHostKeyDialog;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.ServiceLocator;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.meeting.toolbar.controller.intent.ToolbarControllerIntent;
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason;
import us.zoom.module.api.meeting.IZmMeetingService;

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

    /** Asks the toolbar controller to rebuild the toolbar's buttons. */
    public void refreshToolbar() {
        ToolbarController.sendIntent(this, ToolbarControllerIntent.RefreshToolbarIntent.INSTANCE);
    }

    /** Shows or hides the toolbar; a shown toolbar hides itself after the default delay when autoHide is set. */
    public void showToolbar(boolean show, boolean autoHide) {
        if (!show) {
            ToolbarController.sendIntent(this, HideToolbarIntent.HideToolbarIntentVariant01.INSTANCE);
        } else if (autoHide) {
            ToolbarController.sendIntent(this, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant01.INSTANCE);
        } else {
            ToolbarController.sendIntent(this, ShowToolbarIntent.ShowToolbarOnGenericEvent.INSTANCE);
        }
    }

    /** A delay of 0 hides the toolbar now; any other delay hides it after the default delay. */
    public void hideToolbarDelayed(long delay) {
        if (delay <= 0) {
            showToolbar(false, false);
        } else {
            hideToolbarDefaultDelayed();
        }
    }

    public void hideToolbarDefaultDelayed() {
        ToolbarController.sendIntent(this, DelayHideToolbarIntent.Default.INSTANCE);
    }

    /** Cancels the pending auto-hide, so the toolbar stays until hidden explicitly. */
    public void disableToolbarAutoHide() {
        ToolbarController.sendIntent(this,
                new ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(CancelDelayJobReason.UserAction.INSTANCE));
    }

    public void switchToolbar() {
        ToolbarController.sendIntent(this, SwitchToolbarVisibilityIntent.Toggle.INSTANCE);
    }

    public boolean isToolbarShowing() {
        return MeetingCommonUtils.isToolbarShowing(this);
    }

    public int getToolbarHeight() {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService == null) {
            return 0;
        }
        ViewModel viewModel = meetingService.getMainConfViewModel(this);
        return meetingService.getToolbarHeight(viewModel);
    }

    public int getTopBarHeight() {
        return MeetingCommonUtils.getTopBarHeight(this);
    }
}
