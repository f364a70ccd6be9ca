/*
 * Attaches observers for picture-in-picture conference status events. These are conf command 153
 * for avatar permission, PT ask-to-leave, the audio selection dialog, leave-with-error, backstage
 * and new breakout join or leave, user command 49 for name changes, and conf command 2 for
 * conference failure. Most handlers report a null payload through ErrorReporter. They then resolve
 * a per-activity model through ConfViewModelProvider and hand it the event. The audio dialog is
 * shown after a delay on the shared Handler, whose pending tasks detach removes before the base
 * detach. If no conf view model exists at attach time, none of these observers are registered.
 */
package com.belrozo.videobox.conference.ui.proxy.pip;

import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOBeginJoinOrLeaveInfo;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMConfIntentWrapper;
import com.belrozo.videobox.conference.model.data.BackstageJoinLeaveInfo;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.intent.IntegrationIntentBuilder;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.ConfDefaultTaskHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.proxy.AbstractUIProxy;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.ConfStatePipModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.UserConfPipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfIntentHolder;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveCallErrorInfo;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class ConfStatusPipUIProxy extends AbstractUIProxy {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the proxy. Its pending tasks are cleared in detach.
     */
    @NonNull
    Handler handler = new Handler();

    /**
     * Observer for PT_ASK_TO_LEAVE, kept as a field and registered in attach.
     */
    @NonNull
    private Observer<ConfIntentHolder> askToLeaveObserver = new Observer<ConfIntentHolder>() {
        @Override
        public void onChanged(@Nullable ConfIntentHolder confIntentHolder) {
            LogHelper.e(getProxyName(), "ZmPTAskToLeaveInfo");
            // A null holder is reported and otherwise ignored, so handleLeaveInfo always receives
            // a non-null value.
            if (confIntentHolder == null) {
                ErrorReporter.logNullPointer("ZmPTAskToLeaveInfo");
                return;
            }
            ConfStatusPipUIProxy.this.handleLeaveInfo(confIntentHolder);
        }
    };

    @NonNull
    private Observer<Boolean> avatarPermissionObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean enable) {
            // A null value is reported and dropped rather than unboxed, which would throw.
            if (enable == null){
                ErrorReporter.logNullPointer("CMD_CONF_AVATAR_PERMISSION_CHANGED");
                return;
            }
            onAvatarPermissionChanged(enable);
        }
    };

    @NonNull
    @Override
    public String getProxyName() {
        return "ZmConfStatusPipUIProxy";
    }

    @Override
    public void attach(@NonNull ZMActivity zmActivity) {
        super.attach(zmActivity);

        ZmBaseConfViewModel confViewModel = ConfViewModelProvider.getInstance().getConfViewModel(zmActivity);
        // Returning here comes after super.attach, so the proxy stays attached but observes
        // nothing.
        if (confViewModel == null) {
            ErrorReporter.logNullPointer("attach");
            return;
        }

        // 153: avatar permission changed command
        SparseArray<Observer> cmdObservers = new SparseArray<>();
        // The key 153 selects which conf command this observer listens to in the SparseArray.
        cmdObservers.put(153, avatarPermissionObserver);
        liveDataGroup.addConfCmdLiveData(zmActivity, zmActivity, cmdObservers);

        HashMap<LeaveLiveDataType, Observer> leaveObservers = new HashMap<>();
        // Registered separately from the conf command map because leave events use their own
        // addLeaveObservers channel.
        leaveObservers.put(LeaveLiveDataType.PT_ASK_TO_LEAVE, askToLeaveObserver);
        liveDataGroup.addLeaveObservers(zmActivity, zmActivity, leaveObservers);

        //start:Pip (mini window) function//////////////////////////////////////
        observeAudioSelection(zmActivity);

        observeLeaveWithError(zmActivity);

        observeJoinLeaveBackstage(zmActivity);

        observeUserNameChanged(zmActivity);

        observeConfFailed(zmActivity);

        //end:Pip (mini window) function////////////////////////////////////////
    }

    //start: impl Pip (mini window) function////////////////////////////////////////

    public void observeConfFailed(@NonNull ZMActivity zmActivity) {
        // Keys are numeric conf commands: 2 routes conference-failure values to the observer
        // below.
        SparseArray<Observer> liveDataTypeObserverMap = new SparseArray<>();
        // 2: conference failed command
        liveDataTypeObserverMap.put(2, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aBoolean) {
                // Despite its name, the parameter carries a Long, which is passed on to onConfFail
                // after the null check.
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_FAIL");
                    return;
                }
                ConfStatePipModel model = (ConfStatePipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ConfStatePipModel.class.getName());
                if (model == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_FAIL");
                    return;
                }
                model.onConfFail(aBoolean);
            }
        });
        liveDataGroup.addConfCmdLiveData(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

    private void observeAudioSelection(@NonNull ZMActivity zmActivity) {
        HashMap<ZmConfLiveDataType, Observer> liveDataTypeObserverMap = new HashMap<>();
        liveDataTypeObserverMap.put(ZmConfLiveDataType.SHOW_AUDIO_SELECTION_DLG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_AUDIO_SELECTION_DLG");
                    return;
                }
                // The dialog is deferred by 500 ms. The activity and model are looked up again
                // when the runnable fires, so it acts on whatever activity is current then, and it
                // does not run if detach cleared it first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AudioConfPipModel model = (AudioConfPipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), AudioConfPipModel.class.getName());
                        // If the model is gone by the time the delay ends, the request is dropped
                        // without a report.
                        if (model == null) {
                            return;
                        }
                        model.handleShowAudioSelectionDialog(aBoolean);
                    }
                }, 500L);
            }
        });
        liveDataGroup.addObservers(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

    public void observeUserNameChanged(@NonNull ZMActivity zmActivity) {
        SparseArray<Observer> liveDataTypeObserverMap = new SparseArray<>();
        // 49: user name changed command
        liveDataTypeObserverMap.put(49, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("CMD_USER_NAME_CHANGED");
                    return;
                }
                // A missing UserConfPipModel drops the change silently, while a null info is
                // reported.
                UserConfPipModel model = (UserConfPipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), UserConfPipModel.class.getName());
                if (model == null) {
                    return;
                }
                model.notifyConfCmdChanged(info);
            }
        });
        liveDataGroup.addUserCmdObservers(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

    public void observeJoinLeaveBackstage(@NonNull ZMActivity zmActivity) {
        HashMap<ZmConfUICmdType, Observer> liveDataTypeObserverMap = new HashMap<>();
        // Both begin-backstage and begin-new-breakout events ignore their payload and call
        // onPipModeChanged(false, false) the same way.
        liveDataTypeObserverMap.put(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_BACKSTAGE,
                new Observer<BackstageJoinLeaveInfo>() {
                    @Override
                    public void onChanged(BackstageJoinLeaveInfo backstageJoinLeaveInfo) {
                        ConfDefaultTaskHelper.getInstance().onPipModeChanged(false, false);
                    }
                });

        liveDataTypeObserverMap.put(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_NEW_BO,
                new Observer<ZmNewBOBeginJoinOrLeaveInfo>() {
                    @Override
                    public void onChanged(ZmNewBOBeginJoinOrLeaveInfo newBOBeginJoinOrLeaveInfo) {
                        ConfDefaultTaskHelper.getInstance().onPipModeChanged(false, false);
                    }
                });

        liveDataGroup.addUICmdObservers(zmActivity, zmActivity, liveDataTypeObserverMap);
    }

    public void observeLeaveWithError(@NonNull ZMActivity zmActivity) {
        HashMap<LeaveLiveDataType, Observer> liveDataTypeObserverMap = new HashMap<>();
        liveDataTypeObserverMap.put(LeaveLiveDataType.LEAVE_WITH_ERROR_CODE, new Observer<LeaveCallErrorInfo>() {
            @Override
            public void onChanged(@Nullable LeaveCallErrorInfo errorInfo) {
                if (errorInfo == null) {
                    ErrorReporter.logNullPointer("LEAVE_WITH_ERROR_CODE");
                    return;
                }
                ZMActivity activity = getActivity();
                // The join error is shown only for a ConfActivity. Any other activity, including
                // null, is reported as unexpected.
                if (activity instanceof ConfActivity) {
                    ConfActivity confActivity = (ConfActivity) activity;
                    MeetingCallHelper.showJoinErrorAndFinish(confActivity, errorInfo.getErrorCode(), errorInfo.isCustomize());
                } else {
                    ErrorReporter.reportUnexpected("LEAVE_WITH_ERROR_CODE");
                }
            }
        });

        liveDataGroup.addLeaveObservers(zmActivity, zmActivity, liveDataTypeObserverMap);

    }
    //End: impl Pip (mini window) function////////////////////////////////////////

    @Override
    public void detach() {
        // The null token removes every callback and message on this handler, so a pending audio
        // selection runnable cannot fire after the proxy is detached.
        handler.removeCallbacksAndMessages(null);
        super.detach();
    }

    /**
     * handle PT leave Info
     */
    private void handleLeaveInfo(@NonNull ConfIntentHolder confIntentHolder) {
        // Without a current activity the whole holder is ignored, including its intent wrapper.
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // Steps run in order: start the integration intent, then finish the ConfActivity if the
        // holder is ready, then apply the intent wrapper with the same activity reference.
        IntegrationIntentBuilder integrationIntentBuilder = confIntentHolder.getIntentInfo();
        if (integrationIntentBuilder != null) {
            integrationIntentBuilder.startIntegration(zmActivity);
        }

        // Finishing needs both isReady() and a ConfActivity. Otherwise the activity stays open
        // while the integration and wrapper steps still run.
        if (confIntentHolder.isReady() && zmActivity instanceof ConfActivity) {
            ((ConfActivity) zmActivity).finish(true);
        }

        ZMConfIntentWrapper zMConfIntentWrapper = confIntentHolder.getIntentWrapper();
        if (zMConfIntentWrapper != null) {
            AlterHostUtils.applyIntentWrapper(zmActivity, zMConfIntentWrapper);
        }
    }

    /**
     * if avatar permission changed .
     *
     * @param enableAvatar if enable avatar .
     */
    public void onAvatarPermissionChanged(boolean enableAvatar) {
        // Logged at error level on every call, whatever the permission value.
        LogHelper.e(getProxyName(), "sinkAvatarPermissionChanged");

        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The enableAvatar value is not passed on. The model is only told that the permission
        // changed.
        ActiveUserModel2 model = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(activity, ActiveUserModel2.class.getName());
        if (model != null) {
            model.handleAvatarPermissionChanged();
        } else {
            ErrorReporter.logNullPointer("sinkAvatarPermissionChanged");
        }
    }

}
