/*
 * Builds and handles a bottom-sheet menu of recording actions for the current meeting user, on top
 * of SinkRecordActionSheet. initViews creates the ToolbarPopMenuAdapter, and both initContent and
 * checkAndRefresh clear it and rebuild it through setRecordItem. setRecordItem picks entries from
 * the user's role, whether a host is present and the recording manager's state. Each entry carries
 * an integer action code, and shouldDismissOnItemClick maps those codes back to start, pause,
 * resume, stop, request-to-host and video-effects handlers. The adapter field is shared state:
 * menu building and click handling both return early when it is null.
 */
package com.belrozo.videobox.conference.ui.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.LiveStreamChannelItem;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.videoeffects.VideoEffectsHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity;
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper;
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;
import com.belrozo.videobox.dialog.RecordDialogHelper;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.meeting.MeetingTypeHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;

/**
 * The menu is keyed by action codes: 104 is stop, 138 asks the host to record, 161 records to the
 * host account, and 1125 is start, pause or resume depending on the recording state.
 */
public abstract class RecordMoreActionSheet extends SinkRecordActionSheet {
    private static final String TAG = "more action sheet";
    @Nullable
    private List<LiveStreamChannelItem> liveStreamChannels;

    /**
     * Returns whether the sheet should close after a tap. A missing activity or adapter, or a
     * tapped object that is not an ItemModel, always closes it. Code 51 keeps it open and code 50
     * defers to the camera-permission path. Every other code, known or not, returns true after its
     * handler runs.
     */
    @SuppressLint("UnsafeCast")
    @Override
    public boolean shouldDismissOnItemClick(@NonNull Object object) {
        FragmentActivity activity = getActivity();
        if (activity != null && adapter != null) {
            if (!(object instanceof ItemModel)) {
                return true;
            }
            ItemModel item = (ItemModel) object;
            LogHelper.e(TAG, "onClick: item : " + item.getAction());
            // The single code 1125 both starts recording and toggles pause or resume, because
            // startRecording reads the live recording state rather than the label that was shown.
            switch (item.getAction()) {
                case 50:
                    // launchVideoEffectsIfPermitted always returns false, so the sheet is not
                    // closed here; it dismisses itself only when the camera permission check
                    // passes.
                    return launchVideoEffectsIfPermitted();
                case 51:
                    return false;
                case 104:
                    // With a ZMActivity host, the user confirms in a stop dialog and the bottom
                    // sheets are dismissed. With any other activity, recording is stopped directly
                    // with no confirmation.
                    if(getActivity() instanceof ZMActivity) {
                        RecordDialogHelper.showStopRecordDialog((ZMActivity)getActivity());
                        BottomSheetHelper.dismiss(((ZMActivity) getActivity()).getSupportFragmentManager());
                    }else {
                        MeetingUtils2.updateStopRecordState(false);
                        MeetingUtils2.stopRecording();
                    }
                    // The event is tracked on both stop paths, before the outcome of the
                    // confirmation dialog is known.
                    ConfEventSender.trackEvent(333, 144, 27);
                    break;

                case 138:
                    requestSmartRecording(activity);
                    break;

                case 161:
                    // Participant-started recording is rechecked at click time rather than relying
                    // on the state when the menu was built.
                    startRecordingIfAllowed(activity);
                    break;

                case 1125:
                    startRecording(activity);
                    break;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public int getExtraPadding() {
        return 0;
    }

    /**
     * Only a ZMActivity host can send the request. With any other activity the tap does nothing,
     * though the sheet still closes because the caller returns true.
     */
    private void requestSmartRecording(@NonNull Activity activity) {
        LogHelper.e("Smart recording", "onClickRequestSmartRecording");
        if (activity instanceof ZMActivity) {
            MeetingUtils2.requestSmartRecording((ZMActivity)activity);

        }
    }

    /**
     * Does nothing when the conference context is missing or participants are not allowed to start
     * cloud recording.
     */
    private void startRecordingIfAllowed(@NonNull Activity activity) {
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context != null && context.isAllowParticipantStartCMR()) {
            startRecording(activity);
        }
    }

    /**
     * Resets the adapter and repopulates it only when the default conference is connected and the
     * current user, conference context, status and audio object all exist; otherwise the menu is
     * left empty. The list created here stays empty, so entries come solely from setRecordItem's
     * updateAction calls.
     */
    @Override
    public void initContent(@NonNull Context context) {
        ToolbarPopMenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setData(null);
            if (ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected()) {
                CmmUser selfUser = ConfUserHelper.getMyself();
                if (selfUser != null && ConfInstMgr.getInstance().getDefaultConfContext() != null) {
                    IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
                    if (defaultConfStatus != null && ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj() != null) {
                        ArrayList itemList = new ArrayList<>();
                        setRecordItem(selfUser, defaultConfStatus);
                        this.adapter.addAll(itemList);
                    }
                }
            }
        }
    }

    /**
     * Chooses which entries go into the adapter. Nothing is added while the user is in GR, or when
     * the context, adapter, record manager or conference context is missing. Three cases follow: a
     * host, co-host or BO moderator; a non-host when a host is present or available; and a
     * non-host with no host, who may record to the host's account if that is allowed.
     */
    private void setRecordItem(@NonNull CmmUser self, @NonNull IDefaultConfStatus status) {
        LogHelper.e("Smart Recording", "setRecordItem");
        Context context = getContext();
        if (context == null || adapter == null || GRMgr.getInstance().isInGR()) {
            return;
        }
        boolean isHostCohost = self.isHostCoHost();
        boolean isBoModerator = self.isBOModerator();
        // Default colour for the plain-text entries; the request entry may replace it with the
        // disabled colour.
        int textColor = context.getResources().getColor(R.color.zm_v2_txt_primary);
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        if (recordMgr != null) {
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (confContext != null) {
                if (isHostCohost || isBoModerator) {
                    LogHelper.e("Smart Recording", "host bo case");
                    // BO moderators enter this branch but are then excluded, so nothing is added
                    // for them. For everyone else, start is offered only if the UI config has not
                    // disabled recording and CMR can be started.
                    if (!MeetingUiConfigManager.getInstance().isRecordDisabled() && !self.isBOModerator() &&
                            recordMgr.canStartCMR()) {
                        boolean isCMRInProgress = recordMgr.isRecordingInProgress();
                        boolean isCMRPaused = recordMgr.isCMRPaused();
                        // For example, when recording is not in progress and smart recording is
                        // enabled both globally and in status, the start entry carries the smart
                        // recording description; otherwise the same entry is added without it.
                        if (!isCMRInProgress) {
                            if (ConfHelper.isSmartRecordingEnabled() && status.isSmartRecordingEntranceEnabled()) {
                                ItemModel startItem = new ItemModel(
                                        context.getString(R.string.zm_msg_start_recording_378194),
                                        1125, true,
                                        R.drawable.zm_icon_toolbar_pop_start_record);
                                startItem.setDescription(context.getString(R.string.zm_msg_smart_recording_desc_588772));
                                adapter.updateAction(1125, startItem);
                            } else {
                                adapter.updateAction(1125,
                                        new ItemModel(
                                                context.getString(R.string.zm_msg_start_recording_378194),
                                                1125, true,
                                                R.drawable.zm_icon_toolbar_pop_start_record));
                            }
                        } else if (recordMgr.isMyRecordIndicatorAvailable()) {
                            updatePauseResumeActions(isCMRPaused, context);
                        }
                    }
                } else if (status.hasHostinMeeting() || ConfHelper.isHostAvailable()) {
                    // The request entry needs a host actually in the meeting; when only ConfHelper
                    // reports a host as available, this branch adds nothing.
                    if (status.hasHostinMeeting() && ConfHelper.isRequestRecordingEnabled()) {
                        int requestRecordType = MeetingTypeHelper.getRequestRecordType();
                        if (requestRecordType != MeetingTypeHelper.TYPE_UNAVAILABLE) {
                            // A request type other than unavailable or available still shows the
                            // entry, but drawn in the disabled text colour.
                            if (requestRecordType != MeetingTypeHelper.TYPE_AVAILABLE) {
                                textColor = context.getResources().getColor(R.color.zm_text_disable);
                            }
                            adapter.updateAction(138,
                                    new ItemModel(context.getString(R.string.zm_menu_request_host_record_608902),
                                            138,
                                            false, null, textColor));
                        }
                    }
                } else {
                    LogHelper.e("Smart Recording", "no host");
                    // Without permission for participants to start CMR, nothing is shown in the
                    // no-host case.
                    if (!confContext.isAllowParticipantStartCMR()) {
                        return;
                    }
                    // If recording can start and is not running, recording to the host account is
                    // offered. Otherwise, if this user can control CMR, pause/resume and stop are
                    // shown for the current state.
                    if (recordMgr.canStartCMR() && !recordMgr.isRecordingInProgress()) {
                        adapter.updateAction(161,
                                new ItemModel(context.getString(R.string.zm_msg__record_to_host_account_769647),
                                        161, false, null, textColor));
                    } else if (recordMgr.canControlCMR()) {
                        updatePauseResumeActions(recordMgr.isCMRPaused(), context);
                    }
                }
            }
        }
    }

    /**
     * Sets entry 1125 to resume when recording is paused and to pause otherwise; in every case,
     * stop is set at 104.
     */
    private void updatePauseResumeActions(boolean isCMRPaused, Context context) {
        if (adapter == null) {
            return;
        }

        if (isCMRPaused) {
            adapter.updateAction(1125,
                    new ItemModel(context.getString(R.string.zm_msg_resume_recording_378194),
                            1125, true,
                            R.drawable.zm_icon_toolbar_pop_resume_record));

            adapter.updateAction(104,
                    new ItemModel(context.getString(R.string.zm_msg_stop_recording_378194),
                            104, true,
                            R.drawable.zm_icon_toolbar_pop_stop_record));
        } else if (adapter.getActionPosition(1125) != -1) {
            adapter.updateAction(1125,
                    new ItemModel(context.getString(R.string.zm_msg_pause_recording_378194),
                            1125, true,
                            R.drawable.zm_icon_toolbar_pop_pause_record));

            adapter.updateAction(104,
                    new ItemModel(context.getString(R.string.zm_msg_stop_recording_378194),
                            104, true,
                            R.drawable.zm_icon_toolbar_pop_stop_record));
        } else {
            adapter.updateAction(1125,
                    new ItemModel(context.getString(R.string.zm_msg_pause_recording_378194),
                            1125, true,
                            R.drawable.zm_icon_toolbar_pop_pause_record));

            adapter.updateAction(104,
                    new ItemModel(context.getString(R.string.zm_msg_stop_recording_378194),
                            104, true,
                            R.drawable.zm_icon_toolbar_pop_stop_record));
        }
    }

    /**
     * Acts on the live recording state: it starts recording when none is in progress, resumes when
     * paused, and pauses when running. It requires a self user who is not a BO moderator, plus a
     * record manager that can either start CMR or control a recording already in progress;
     * otherwise the tap does nothing.
     */
    private void startRecording(@NonNull Activity activity) {
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        CmmUser self = ConfUserHelper.getMyself();
        if (self != null && !self.isBOModerator() && recordMgr != null && (recordMgr.canStartCMR()
                || (recordMgr.canControlCMR() && recordMgr.isRecordingInProgress()))) {
            boolean isCMRInProgress = recordMgr.isRecordingInProgress();
            boolean isCMRPaused = recordMgr.isCMRPaused();
            if (!isCMRInProgress) {
                // A blocked start shows the information-barrier message dialog and returns without
                // recording.
                if (MeetingUtils2.isRecordingBlocked(1)) {
                    BaseDialogFragment baseDialogFragment = DialogFragmentHelper.createMessageDialog(R.string.zm_msg_record_disabled_by_infobarrier_240274,
                            R.string.zm_title_record_disabled_by_infobarrier_240274, false);
                    baseDialogFragment.show(getFragmentManager(), baseDialogFragment.getClass().getName());
                    return;
                }
                MeetingUtils2.startRecording((ZMActivity)activity);
            } else if (isCMRPaused) {
                MeetingUtils2.resumeRecording();
            } else {
                MeetingUtils2.pauseRecording();
            }
        }
    }

    /**
     * Resets the permission-request time on the permission activity before asking. It launches the
     * video effects page and dismisses the sheet only when the camera permission check returns
     * true. It always returns false, so the caller never dismisses the sheet a second time.
     */
    private boolean launchVideoEffectsIfPermitted() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZmBaseConfPermissionActivity) {
            ((ZmBaseConfPermissionActivity) activity).resetRequestPermissionTime();
        }
        if (ZmPermissionUIUtils.checkAndRequestPermission(this, "android.permission.CAMERA", 2000)) {
            VideoEffectsHelper.INSTANCE.launchVEPage(getActivity());
            dismiss();
        }
        return false;
    }

    /**
     * Creates a fresh adapter on each call and fills it; with no context, the adapter is left as
     * it was and nothing is built.
     */
    @Override
    public void initViews() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        adapter = new ToolbarPopMenuAdapter<>(context);
        initContent(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_scroll_more_action_sheet;
    }

    /**
     * Rebuilds the menu after a meeting state change. It closes the sheet instead when the app is
     * not in a meeting, the current user is missing or there is no conference status. Unlike
     * initContent, it does not check the connection or the audio object before rebuilding.
     */
    public void checkAndRefresh() {
        if (!ConfAppHelper.isInMeeting()) {
            dismiss();
            return;
        }

        CmmUser selfUser = ConfUserHelper.getMyself();
        if (selfUser == null) {
            dismiss();
            return;
        }

        IDefaultConfStatus status = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (status == null) {
            dismiss();
            return;
        }

        // Clearing first lets entries for a state that no longer applies drop out, since
        // setRecordItem only adds or updates entries.
        if (adapter != null) {
            adapter.setData(null);
        }
        setRecordItem(selfUser, status);
    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour of their own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
