/*
 * Reacts to conference view-model events for the hosting activity. It plays the connecting tone
 * while the view mode is the call-connecting view, and stops it on a stop event or on detach. When
 * a call is not answered, it starts a call-not-answered integration intent and ends the call. It
 * also routes leave-meeting events to the active leave container. attach registers every observer
 * through the inherited liveDataGroup, so none of these reactions happens before it; detach stops
 * the tone before the parent tears down.
 */
package com.belrozo.videobox.conference.ui.proxy;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.intent.CallNotAnsweredAction;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.conference.model.intent.IntegrationIntentBuilder;
import com.belrozo.videobox.conference.module.AudioStatusMgr;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.ui.proxy.pip.ConfStatePipUIProxy;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveMsgInfo;
import com.belrozo.videobox.view.DuduVoicePlayer;
import org.webrtc.voiceengine.VoiceEngineCompat;
import com.belrozo.videobox.view.panel.LeavePanel;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ConfStateUIProxy extends ConfStatePipUIProxy {

    /**
     * Set in attach to the same instance as stopPlayDuduObserver, so that observer can later
     * unregister itself by reference.
     */
    @Nullable
    private Observer<Boolean> duduVoiceObserverHolder;

    /**
     * Handles the CALL_TIME_OUT command: the integration intent carrying the callee name is
     * started before MeetingCallHelper.endCall runs. If the activity is not a ConfActivity, the
     * cast error is only logged and the call is not ended here.
     */
    @NonNull
    private Observer<String> callTimeOutObserver = new Observer<String>() {
        @Override
        public void onChanged(String calleeName) {
            ZMActivity activity = getActivity();
            if (activity instanceof ConfActivity) {
                final IntegrationIntentBuilder builder = new IntegrationIntentBuilder(
                        Intent.FLAG_ACTIVITY_NEW_TASK, IntegrationActions.showCallNotAnsweredMessage,
                        new CallNotAnsweredAction(calleeName));

                builder.startIntegration(activity);
                MeetingCallHelper.endCall((ConfActivity) activity);
            } else {
                ErrorReporter.logThrowable(new ClassCastException("activity=" + activity));
            }
        }
    };

    /**
     * Non-null only while the tone is playing; startDuduVoice and stopDuduVoice use this null
     * check to keep at most one player alive.
     */
    @Nullable
    private DuduVoicePlayer dudu;

    /**
     * Only CALL_CONNECTING_VIEW starts the tone; switching to any other mode does not stop it,
     * which is left to the stop event or detach.
     */
    @NonNull
    private Observer<ZmConfViewMode> connectingViewObserver = new Observer<ZmConfViewMode>() {
        @Override
        public void onChanged(ZmConfViewMode confViewMode) {
            if (confViewMode == ZmConfViewMode.CALL_CONNECTING_VIEW) {
                startDuduVoice();
            }
        }
    };

    /**
     * Stops the tone before looking up the view model, so the tone ends even when the model is
     * missing and the rest is skipped.
     */
    @NonNull
    private Observer<Boolean> stopPlayDuduObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            stopDuduVoice();
            ZmBaseConfViewModel uiModel =
                    ConfViewModelProvider.getInstance().getConfViewModel(getActivity());
            if (uiModel == null) {
                ErrorReporter.logNullPointer("mStopPlayDuObserver");
                return;
            }
            ZmConfLiveDataType liveDataType = ZmConfLiveDataType.STOP_PLAY_DUDU_VOICE;
            ZmMutableLiveData mutableLiveData = uiModel.getMutableLiveData(liveDataType);
            if (mutableLiveData != null) {
                // Removing the registered instance means this observer fires at most once per
                // attach.
                if (duduVoiceObserverHolder != null) {
                    mutableLiveData.removeObserver(duduVoiceObserverHolder);
                }
                // Runs only when the live data exists, after the observer is detached from it.
                uiModel.clearLiveData(liveDataType);
            }
        }
    };

    @Override
    public void attach(@NonNull ZMActivity activity) {
        super.attach(activity);


        ZmBaseConfViewModel uiModel =
                ConfViewModelProvider.getInstance().getConfViewModel(activity);
        // Returning here also skips observeLeaveInfo, so no tone, timeout or leave observers are
        // registered when the view model is missing.
        if (null == uiModel) {
            ErrorReporter.logNullPointer("attach");
            return;
        }
        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, connectingViewObserver);
        // The holder and the map entry must be the same object for removeObserver in
        // stopPlayDuduObserver to match.
        duduVoiceObserverHolder = stopPlayDuduObserver;
        observers.put(ZmConfLiveDataType.STOP_PLAY_DUDU_VOICE, duduVoiceObserverHolder);
        liveDataGroup.addObservers(activity, activity, observers);

        HashMap<ZmConfUICmdType, Observer> cmdObservers = new HashMap<>();
        cmdObservers.put(ZmConfUICmdType.CALL_TIME_OUT, callTimeOutObserver);
        liveDataGroup.addUICmdObservers(activity, activity, cmdObservers);

        // Registered last, after the conference-state and command observers.
        observeLeaveInfo(activity);
    }

    @Override
    public void detach() {
        // Stops the tone before the parent detaches, so playback does not outlive the proxy.
        stopDuduVoice();
        super.detach();
    }


    /**
     * Adds three leave observers after the parent's own. Each looks up the active leave container
     * when its event arrives, not at registration, and logs a null pointer if there is none.
     */
    @Override
    public void observeLeaveInfo(@NonNull ZMActivity activity) {
        super.observeLeaveInfo(activity);
        //设置各类的数据变化
        HashMap<LeaveLiveDataType, Observer> observerHashMap = new HashMap<>();
        observerHashMap.put(LeaveLiveDataType.LEAVE_TIP_HIDE_CANCEL_BUTTON, new Observer<LeaveMsgInfo>() {
            @Override
            public void onChanged(@Nullable LeaveMsgInfo leaveMsgInfo) {
                // A null payload is logged and dropped without touching the container.
                if (leaveMsgInfo == null) {
                    ErrorReporter.logNullPointer("LEAVE_TIP_HIDE_CANCEL_BUTTON");
                    return;
                }
                LogHelper.e("ZmConfStateUIProxy", "LEAVE_TIP_HIDE_CANCEL_BUTTON leaveMsgInfo=" + leaveMsgInfo.toString());

                ZmLeaveContainer container = LeaveContainerMgr.getInstance().getActiveContainer();
                if (container != null) {
                    container.hideCancelButton(leaveMsgInfo);
                    return;
                }
                ErrorReporter.logNullPointer("LEAVE_TIP_HIDE_CANCEL_BUTTON");
            }
        });
        observerHashMap.put(LeaveLiveDataType.LEAVE_HIDE_LEAVE_MEETING, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any change hides the leave-meeting option.
                ZmLeaveContainer container = LeaveContainerMgr.getInstance().getActiveContainer();
                if (container != null) {
                    container.hideLeaveMeeting();
                    return;
                }
                ErrorReporter.logNullPointer("LEAVE_HIDE_LEAVE_MEETING");
            }
        });
        observerHashMap.put(LeaveLiveDataType.SHOW_LEAVE_MEETING_UI, new Observer<LeavePanel>() {
            @Override
            public void onChanged(@Nullable LeavePanel leavePanel) {
                // A null panel cannot be shown, so the event is logged and dropped.
                if (leavePanel == null) {
                    ErrorReporter.logNullPointer("SHOW_LEAVE_MEETING_UI");
                    return;
                }
                ZmLeaveContainer container = LeaveContainerMgr.getInstance().getActiveContainer();
                if (container != null) {
                    container.showLeaveMeetingUI(leavePanel);
                    return;
                }
                ErrorReporter.logNullPointer("SHOW_LEAVE_MEETING_UI");
            }
        });


        liveDataGroup.addLeaveObservers(activity, activity, observerHashMap);
    }

    /**
     * Safe to call repeatedly; clearing the field lets a later connecting view create a fresh
     * player.
     */
    private void stopDuduVoice() {
        if (dudu != null) {
            dudu.stop();
            dudu = null;
        }
    }

    private void startDuduVoice() {
        if (dudu == null) {
            // The tone uses the voice engine's current audio stream type. After playback starts,
            // AudioStatusMgr is told the current conference instance type.
            dudu = new DuduVoicePlayer(R.raw.zm_dudu, VoiceEngineCompat.getAudioStreamType());
            dudu.play(-1);
            AudioStatusMgr.getInstance().onConfInstTypeSwitched(
                    ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        }
    }

    /**
     * Returns the same string used as the log tag in the hide-cancel-button handler.
     */
    @Override
    @NonNull
    public String getProxyName() {
        return "ZmConfStateUIProxy";
    }
}
