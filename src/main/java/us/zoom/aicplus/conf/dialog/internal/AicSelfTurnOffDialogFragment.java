/*
 * Turn-off dialog built on ReceiveAicTurnOffDialog that keeps itself in step with the
 * activity-scoped AicPlusReceiveConfViewModel. In onCreate it subscribes to six LiveData streams:
 * two re-check whether the dialog may stay open and four call refreshView. updateTurnOffSetting
 * sends the chosen setting through one of two AicPlusApi methods, picked by whether self control
 * is enabled.
 */
package us.zoom.aicplus.conf.dialog.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.moreactionhelper.MoreActionHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.receive.ReceiveAicTurnOffDialog;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

public class AicSelfTurnOffDialogFragment extends ReceiveAicTurnOffDialog {
    /**
     * Dismisses once canTurnOffSelf holds; otherwise the dialog stays open until a later change.
     */
    private void dismissIfAllowed() {
        if(canTurnOffSelf()) {
            dismiss();
        }
    }

    private void observeViewModel() {
        FragmentActivity fragmentActivity = getActivity();
        // Without an activity there is no owner for the shared view model, so no observers are
        // added and the dialog neither refreshes nor dismisses on these changes.
        if(fragmentActivity == null) {
            return;
        }

        ViewModelRegistry registry = ViewModelRegistry.getInstance();
        // Scoped to the activity, so this is the same instance that other components of that
        // activity get.
        AicPlusReceiveConfViewModel receiveConfViewModel = registry.getViewModel(fragmentActivity, AicPlusReceiveConfViewModel.class);
        // The observers are bound to the fragment's lifecycle and are removed when the dialog
        // is destroyed.
        receiveConfViewModel.getHostChangeLiveData().observe(this, this::onSelfControlChanged);
        receiveConfViewModel.getCoHostLiveData().observe(this, this::onHostControlChanged);
        receiveConfViewModel.getMeetingStatusQueryLiveData().observe(this, this::onRoleChanged);
        receiveConfViewModel.getMeetingStatusSummaryLiveData().observe(this, this::onMuteChanged);
        receiveConfViewModel.getMeetingStatusQuerySettingLiveData().observe(this, this::onVideoChanged);
        receiveConfViewModel.getCmrRecordingLiveData().observe(this, this::onShareChanged);
    }

    /**
     * True when self control is off or the user is neither host nor co-host; with self control on
     * and the user as host it is false, and the dialog stays.
     */
    private boolean canTurnOffSelf() {
        return !MoreActionHelper.isSelfControlEnabled() || !ConfHelper.isHostOrCoHost();
    }

    /**
     * The value is ignored; canTurnOffSelf re-reads the current state instead.
     */
    private void onSelfControlChanged(Boolean isEnable) {
        dismissIfAllowed();
    }

    private void onHostControlChanged(Boolean isEnable) {
        dismissIfAllowed();
    }

    private void onRoleChanged(Boolean b) {
        refreshView();
    }

    private void onMuteChanged(Boolean b) {
        refreshView();
    }

    private void onVideoChanged(Boolean b) {
        refreshView();
    }

    private void onShareChanged(Boolean b) {
        refreshView();
    }

    @Override
    public void updateTurnOffSetting(boolean isOn) {
        if(MoreActionHelper.isSelfControlEnabled()) {
            MeetingSdkManager meetingSdkManager = MeetingSdkManager.INSTANCE;
            // With self control on, the self turn-off setting is updated. Otherwise the shared
            // turn-off setting is updated. Both send aicOption and isOn.
            AicPlusSdkHelper.getAicPlusApi(meetingSdkManager).deleteAicOption(PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager), aicOption, isOn);
        } else {
            MeetingSdkManager meetingSdkManager = MeetingSdkManager.INSTANCE;
            AicPlusSdkHelper.getAicPlusApi(meetingSdkManager).clearAicOption(PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager), aicOption, isOn);
        }
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicSelfClickTurnOffDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Observing in onCreate registers each observer once per fragment instance.
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

}
