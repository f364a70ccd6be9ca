/*
 * Publishes user-related conference events to LiveData for a picture-in-picture view model.
 * onUserEvents copies each incoming event list into a ConfEventSnapshot and publishes it.
 * handleOnUserEvents takes such a snapshot, looks up each listed user in the conference instance
 * and publishes a ConfViewOptions built from them. onUserStatusChanged and onUsersStatusChanged
 * map numeric status codes to the user-command LiveData keyed by those codes. notifyHostChanged
 * and notifyConfCmdChanged publish role flags and a conf-command signal for a given
 * ActiveVideoInfo. Each publish is skipped when the LiveData lookup returns null.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfEventSnapshot;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.share.base.ShareComponent;

/**
 * 接收 PIP 模式下的有关 User 方面的各种变化信息
 */
public class UserConfPipModel extends ConfBaseModel {

    public UserConfPipModel(@NonNull ZmBaseConfViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Builds a FourFlagInfo for the local user and publishes it on HOST_CHANGE. A tells whether
     * params names the local user, C is host and D is co-host. B is set only for a host when the
     * default instance counts at least two users under getUserCountFlags(true, false): a host with
     * a count of 1 gets B false, and with 2 gets B true. Nothing is published when the conf app is
     * unavailable.
     */
    public void notifyHostChanged(@NonNull ActiveVideoInfo params) {
        if(!ConfAppHelper.isConfAppAvailable()) {
            return;
        }
        CmmUser userById = ConfUserHelper.getMyself();
        // Both role flags stay false when getMyself returns null, which also keeps B false.
        boolean mIsHost = false;
        boolean mIsCoHost = false;
        if (userById != null) {
            mIsHost = userById.isHost();
            mIsCoHost = userById.isCoHost();
        }

        FourFlagInfo info = new FourFlagInfo();
        info.setOptionA(ConfHelper.isMyself(params.getConfInstType(), params.getUserId()));
        info.setOptionD(mIsCoHost);
        info.setOptionC(mIsHost);
        if (ConfInstMgr.getInstance().getBaseDefaultConfInst().getClientUserCountWithFlags(
                ConfHelper.getUserCountFlags(
                        true, false)) >= 2 && mIsHost) {
            info.setOptionB(true);
        }


        ZmMutableLiveData flagLiveData = getMutableLiveData(ZmConfLiveDataType.HOST_CHANGE);
        if (flagLiveData != null) {
            flagLiveData.setValue(info);
        }

    }

    /**
     * Reduces one snapshot to a ConfViewOptions and publishes it on ON_USER_UI_EVENTS. The
     * snapshot's count selects the branch (0, 1 or 2), and any other value publishes nothing. The
     * muted flag tracks unencrypted users while the unencrypted-data prompt is enabled. The topic
     * is the screen name of the last qualifying user. Locked records a silent-mode finding when
     * silent mode is supported.
     */
    public void handleOnUserEvents(@NonNull ConfEventSnapshot snapshot) {
        String tag = getTag();
        String msg = "handleOnUserEvent userEventsInfo.getEventType() " + snapshot.getCount();
        boolean silentModeChanged = false;
        IDefaultConfContext confContext = ConfContextProvider.getConfContext(tag, msg, new Object[0]);
        // This is false when no conf context is available; while it is false no branch can set
        // muted to true.
        boolean unencryptedPromptEnabled = confContext != null && confContext.isUnencryptedDataPromptEnabled();
        List<UserEventInfo> userEvents = snapshot.getEvents();
        ConfViewOptions options = new ConfViewOptions(snapshot.getIndex(), snapshot.getCount());
        ZmMutableLiveData uiEventLiveData = getMutableLiveData(ZmConfLiveDataType.ON_USER_UI_EVENTS);
        // Returning here skips all user lookups when no UI LiveData is registered.
        if (uiEventLiveData == null) {
            return;
        }
        ArrayList<Long> userIds = new ArrayList<>();
        int eventType = snapshot.getCount();
        // user whose screen name may be shown in the UI
        CmmUser nameUser = null;
        // Branch 0 resolves users from the live instance. It publishes even with an empty event
        // list, because the view mode and gallery checks sit outside the emptiness test.
        if (eventType == 0) {
            if (!userEvents.isEmpty()) {
                options.setRecording(true);
                IConfInst confInst = ConfInstMgr.getInstance().getConfInst(snapshot.getIndex());
                boolean hasSilentUser = false;
                for (UserEventInfo event : userEvents) {
                    userIds.add(event.getUserId());
                    // A user missing from the instance sets muted straight to the prompt setting
                    // and is skipped for the name and silent checks, though its id is still
                    // reported.
                    CmmUser user = confInst.getUserById(event.getUserId());
                    if (user == null) {
                        options.setMuted(unencryptedPromptEnabled);
                        continue;
                    }
                    if (!options.isMuted() && unencryptedPromptEnabled && user.isUnencrypted()) {
                        options.setMuted(true);
                    }
                    // Each later qualifying user overwrites nameUser. With users X then Y both
                    // having flag 0, the topic becomes Y's name.
                    if (event.getFlag() == 0 && !user.isFailoverUser() && !user.isViewOnlyUserCanTalk()) {
                        nameUser = user;
                    }
                    if (user.inSilentMode()) {
                        hasSilentUser = true;
                    }
                }
                options.setUserIds(userIds);
                // A null or empty screen name leaves the topic unset.
                if (nameUser != null && MeetingUtils2.shouldShowUserName()) {
                    String screenName = nameUser.getScreenName();
                    if (!StringUtils.isEmptyOrNull(screenName)) {
                        options.setTopic(screenName);
                    }
                }
                if (hasSilentUser && ConfHelper.isSilentModeSupported()) {
                    options.setLocked(true);
                }
            }
            // View mode precedence is local silent mode first, then direct share client, and
            // otherwise the regular conference view.
            if (ConfHelper.isInSilentMode()) {
                options.setViewMode(ZmConfViewMode.SILENT_VIEW);
            } else if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
                options.setViewMode(ZmConfViewMode.PRESENT_ROOM_LAYER);
            } else {
                options.setViewMode(ZmConfViewMode.CONF_VIEW);
            }
            CmmUser currentUser = ConfUserHelper.getCurrentUser();
            // Gallery is set only in an E2E-encrypted meeting when the current user's auth status
            // equals 3.
            if (confContext != null && confContext.isE2EEncMeeting() && currentUser != null
                    && currentUser.getUserAuthStatus() == 3) {
                options.setGallery(true);
            }
            uiEventLiveData.setValue(options);
        } else if (eventType == 1) {
            // Branch 1 looks users up among the instance's left users, and nothing is published if
            // the user list is null. Unlike branch 0, event flags are not checked and a missing
            // user leaves muted unchanged.
            CmmUserList userList = ConfInstMgr.getInstance().getConfInst(snapshot.getIndex()).getUserList();
            if (userList != null) {
                for (UserEventInfo event : userEvents) {
                    userIds.add(event.getUserId());
                    CmmUser leftUser = userList.getLeftUserById(event.getUserId());
                    if (!options.isMuted() && unencryptedPromptEnabled && leftUser != null
                            && leftUser.isUnencrypted()) {
                        options.setMuted(true);
                    }
                    if (leftUser != null && !leftUser.isFailoverUser()) {
                        if (!leftUser.isViewOnlyUserCanTalk()) {
                            nameUser = leftUser;
                        }
                        if (leftUser.inSilentMode()) {
                            // In this branch, locked ends up marking that some left user was in
                            // silent mode.
                            silentModeChanged = true;
                        }
                    }
                }
                options.setUserIds(userIds);
                if (nameUser != null && MeetingUtils2.shouldShowUserName()) {
                    String screenName = nameUser.getScreenName();
                    if (!StringUtils.isEmptyOrNull(screenName)) {
                        options.setTopic(screenName);
                    }
                }
                if (silentModeChanged && ConfHelper.isSilentModeSupported()) {
                    options.setLocked(true);
                }
                uiEventLiveData.setValue(options);
            }
        } else if (eventType == 2 && !userEvents.isEmpty()) {
            // Branch 2 runs only when there are events. It sets no topic or view mode.
            IConfInst confInst = ConfInstMgr.getInstance().getConfInst(snapshot.getIndex());
            for (UserEventInfo event : userEvents) {
                userIds.add(event.getUserId());
                CmmUser user = confInst.getUserById(event.getUserId());
                if (user == null) {
                    options.setMuted(unencryptedPromptEnabled);
                    continue;
                }
                if (!options.isMuted() && unencryptedPromptEnabled && user.isUnencrypted()) {
                    options.setMuted(true);
                }
                if (!user.inSilentMode()) {
                    // Here the flag is the reverse of branch 1: it marks that some found user is
                    // not in silent mode.
                    silentModeChanged = true;
                }
            }
            options.setUserIds(userIds);
            if (silentModeChanged && ConfHelper.isSilentModeSupported()) {
                options.setLocked(true);
            }
            uiEventLiveData.setValue(options);
        }
    }

    @Override
    @NonNull
    public String getTag() {
        return "ZmUserConfPipModel";
    }

    /**
     * Publishes true on the conf-command LiveData keyed 197, but only when params names the local
     * user; other users produce no signal.
     */
    public void notifyConfCmdChanged(@NonNull ActiveVideoInfo params) {
        if (ConfHelper.isMyself(params.getConfInstType(), params.getUserId())) {
            ZmMutableLiveData confStatusLiveData =
                    getConfCmdMutableLiveData(197);
            if (confStatusLiveData != null) {
                confStatusLiveData.setValue(true);
            }
        }

    }

    @Override
    public boolean onUserEvents(int instType, boolean isLargeGroup, int eventType, @NonNull List<UserEventInfo> userEvents) {

        String tag = getTag();
        LogHelper.e(tag, "onUserEvents isLargeGroup=%b eventType=%d userEvents size=%d",
                isLargeGroup, eventType, userEvents.size());

        // Copying keeps later changes to the caller's list out of the published snapshot.
        List<UserEventInfo> mUserEvents = new ArrayList<>(userEvents);

        ZmMutableLiveData confEventLiveData =
              getMutableLiveData(ZmConfLiveDataType.ON_USER_EVENTS);

        if(confEventLiveData != null) {
            confEventLiveData.setValue(
                  new ConfEventSnapshot(instType, isLargeGroup, eventType, mUserEvents));
        }

        // Events are reported as handled even when no LiveData was registered to receive them.
        return true;
    }

    /**
     * Sends an ActiveVideoInfo for the instance and user to the user-command LiveData keyed by the
     * same status code. Codes 1 and 53 publish but return false. The other listed codes return
     * true, and unlisted codes return false with nothing published. If the base class handles the
     * status first, none of these fire.
     */
    @Override
    public boolean onUserStatusChanged(int instType, int status, long userId, int userAction) {

        if (super.onUserStatusChanged(instType, status, userId, userAction)) {
            return true;
        }

        String tag = getTag();
        LogHelper.e(tag, "onUserStatusChanged instType=%d cmd=%d userId=%d userAction=%d", instType, status, userId,
                userAction);
        switch (status) {
            case 1: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(1);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return false;
            }
            case 49: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(49);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 86: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(86);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 97: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(97);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 116: {
                // With no break, code 116 continues into 118, so two separate ActiveVideoInfo
                // objects are sent and the method returns true.
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(116);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
            }
            // 116 also notifies the observers of 118
            case 118: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(118);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 122: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(122);
                if (userCmdLiveData != null) {
                    // Codes 122 and 54 use setValue, while every other code here uses postValue.
                    userCmdLiveData.setValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 53: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(53);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return false;
            }
            case 54: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(54);
                if (userCmdLiveData != null) {
                    userCmdLiveData.setValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 91: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(91);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
            case 92: {
                ZmMutableLiveData userCmdLiveData = getUserCmdMutableLiveData(92);
                if (userCmdLiveData != null) {
                    userCmdLiveData.postValue(new ActiveVideoInfo(instType, userId));
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean isLargeGroup, int userCmd, @NonNull List<Long> userIds) {
        // The base class gets the first chance; when it handles the command, nothing here runs.
        if (super.onUsersStatusChanged(instType, isLargeGroup, userCmd, userIds)) {
            return true;
        }
        String tag = getTag();
        LogHelper.e(tag, "onUsersStatusChanged instType=%d isLargeGroup=%b userCmd=%d userIds size=%d",
                instType, isLargeGroup, userCmd, userIds.size());
        switch (userCmd) {
            case 17:
            case 18:
                // Codes 17 and 18 share the LiveData keyed 18. The value is set only while that
                // LiveData has active observers, so with no observer the update is dropped, yet
                // both codes still return true.
                ZmMutableLiveData userStatusLiveData = getUserCmdMutableLiveData(18);
                if (userStatusLiveData != null && userStatusLiveData.hasActiveObservers()) {
                    userStatusLiveData.setValue(new ConfUserListInfo(instType, userIds));
                }
                return true;
            default:
                break;
        }
        // Every code other than 17 and 18 is reported as not handled.
        return false;
    }
}
