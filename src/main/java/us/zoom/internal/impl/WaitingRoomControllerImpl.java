/*
 * Bridges native conference, custom-event and breakout-room callbacks to the waiting-room
 * listeners that the app registers. It also offers waiting-room queries and host actions, which go
 * through the native waiting-room helper. The constructor registers three listener objects, and
 * each callback reposts its work to the main thread; join events, and leave events of other users,
 * are delayed by 50 ms. The posted task resolves the user and passes the event to every listener
 * in the registry. Actions first check meeting state, and admit, put-in and entry toggling also
 * need host privilege outside silent mode; the native int result is then mapped to an SDK error.
 * Custom waiting-room data reaches listeners on a download-status callback or after an explicit
 * request.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.WaitingRoomCustomizeDataImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWaitingRoomHelper;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.MobileRTCSDKError;

public class WaitingRoomControllerImpl implements InMeetingWaitingRoomController {
    private static final String TAG = "InMeetingWaitingRoomControllerImpl";

    /**
     * Used by both the join and leave callbacks. The task reaches sinkUserEvent on the main thread
     * 50 ms after the native callback.
     */
    private final static long JOIN_DELAY_MS = 50;

    /**
     * Each handler here only posts to the main thread and returns true, so listener code runs on
     * the main thread rather than on the callback thread.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(final int status, final long data) {
            // Status and data are passed on unchanged, and dispatchStatus decides which statuses
            // matter.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    dispatchStatus(status, data);
                }
            });
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int status, final long userId, int action) {
            // 49: user name changed
            if (status == 49) {
                // Other status values post nothing but still return true.
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyUserNameChanged(userId);
                    }
                });
            }
            return true;
        }

        @Override
        public void onWaitingRoomPresetAudioStatusChanged(boolean allowTalk) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyPresetAudioStatus(allowTalk);
                }
            });
        }

        @Override
        public void onWaitingRoomPresetVideoStatusChanged(boolean allowAskUnmuteVideo) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyPresetVideoStatus(allowAskUnmuteVideo);
                }
            });
        }

        @Override
        public boolean onWaitingRoomUserJoinEvent(final long userId) {
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Type 0 selects the join branch in sinkUserEvent.
                    sinkUserEvent(0, userId);
                }
            }, JOIN_DELAY_MS);
            return true;
        }

        @Override
        public boolean onWaitingRoomUserLeftEvent(final long userId) {
            // When the leaving user is myself, the event is posted to the main thread with no
            // delay; other users' departures are delayed like joins.
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Type 1 selects the leave branch.
                    sinkUserEvent(1, userId);
                }
            }, MeetingStateHelper.isMyself(userId) ? 0 : JOIN_DELAY_MS);
            return true;
        }
    };

    /**
     * Reports a join (type 0) or a leave (type 1) to every listener. Any other type loops over the
     * listeners without calling them. It returns true on every path, so the result tells callers
     * nothing.
     */
    private boolean sinkUserEvent(int type, final long userId) {
        CmmUser host = ZoomMeetingSDKWaitingRoomHelper.getInstance().getUserById(userId);
        // A waiting user who has host privilege produces no event at all.
        if (host != null && ZoomMeetingSDKParticipantHelper.getInstance().hasHostPrivilege(host.getNodeId())) {
            return true;
        }
        // If the helper finds the user, its node id is reported instead of the incoming id.
        // Otherwise the raw callback id is used, for example for a user who has already left and
        // can no longer be found.
        long tmp = userId;
        if (host != null) {
            tmp = host.getNodeId();
        }
        final long waitingUserId = tmp;
        LogHelper.log(TAG, "sinkUserEvent start");
        // Only a host or co-host, a breakout moderator, or the affected user themself gets the
        // event. For example, a non-host in the waiting room hears only their own join and leave.
        if (canHandleWaitingRoomApi(waitingUserId)) {
            LogHelper.log(TAG, "sinkUserEvent success");
            FeatureMarker[] listeners = this.listeners.getAll();
            for (FeatureMarker listener : listeners) {
                // The cast assumes that every registry entry is an InMeetingWaitingRoomListener,
                // which addListener guarantees for this class.
                InMeetingWaitingRoomListener inMeetingWaitingRoomListener = (InMeetingWaitingRoomListener) listener;
                switch (type) {
                    case 0:
                        inMeetingWaitingRoomListener.onWaitingRoomUserJoin(waitingUserId);
                        break;
                    case 1:
                        inMeetingWaitingRoomListener.onWaitingRoomUserLeft(waitingUserId);
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    private SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
        @Override
        public void onWaitingRoomCustomizeDataInfoUpdated(final int eDownloadStatus) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The data is fetched again on the main thread. If it is null, the update is
                    // dropped and only a log line is written.
                    WaitingRoomCustomizeDataImpl data = ZoomMeetingSDKWaitingRoomHelper.getInstance().getWaitingRoomCustomizeData();
                    if (data == null) {
                        LogHelper.log(TAG, "onWaitingRoomCustomizeDataInfoUpdated getWaitingRoomCustomizeData fail for null");
                        return;
                    }
                    // The status is stored on the data object before listeners see it, so they can
                    // read it back from the data.
                    data.setStatus(eDownloadStatus);

                    // The handler stays null for every status except 3, so listeners get a
                    // download handler only when the download has finished.
                    IWaitingRoomDataDownloadHandler handler = null;
                    // 3: download finished
                    if (eDownloadStatus == 3) {
                        handler = new WaitingRoomDataDownloadHandler();
                    }
                    // notifyCustomDataUpdated posts again, so listeners run one main-thread turn
                    // after this task.
                    notifyCustomDataUpdated(data, handler);
                }
            });
        }
    };

    private BOController.BOListener boListener = new BOController.SimpleBOListener() {
        @Override
        public void onBOWaitingroomUserUpdated(List<Long> addedUsers, List<Long> removedUsers ,List<Long> modified) {
            // Only the modified list is used; added and removed users trigger nothing here.
            if (modified == null || modified.isEmpty()) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    int size = modified.size();
                    for (int i = 0; i < size; i++) {
                        // Each id goes through notifyUserNameChanged, which skips ids that are not
                        // in the current waiting-room list.
                        notifyUserNameChanged(modified.get(i));
                    }
                }
            });
        }
    };

    /**
     * Returns true only when checkMeetingState(true, true) passes, my own user exists, has host
     * privilege and is not in silent mode. Admit, put-in, entry toggling and listing all rely on
     * this check.
     */
    private boolean canManageWaitingRoom() {
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return false;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user == null) {
            return false;
        }
        if (ZoomMeetingSDKParticipantHelper.getInstance().hasHostPrivilege(user.getNodeId()) && !user.inSilentMode()) {
            return true;
        }
        return false;
    }

    /**
     * Shared by every notify path. getAll supplies the array that each event iterates over.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Each new instance registers its three listeners again, and this class never removes them.
     */
    public WaitingRoomControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
        SDKCustomEventHandler.getInstance().addListener(customEventListener);
        BOController.getInstance().addListener(boListener);
    }

    private void notifyEntranceEnabled(boolean enable) {
        FeatureMarker[] listeners = this.listeners.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingWaitingRoomListener) listener).onWaitingRoomEntranceEnabled(enable);
        }
    }

    private void notifyPresetAudioStatus(boolean enable) {
        FeatureMarker[] listeners = this.listeners.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingWaitingRoomListener) listener).onWaitingRoomPresetAudioStatusChanged(enable);
        }
    }

    private void notifyPresetVideoStatus(boolean enable) {
        FeatureMarker[] listeners = this.listeners.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingWaitingRoomListener) listener).onWaitingRoomPresetVideoStatusChanged(enable);
        }
    }

    /**
     * Requires an in-meeting state and my own user. It then passes host or co-host, breakout
     * moderators, or a userId equal to my node id, and rejects everything else with a log line.
     */
    private boolean canHandleWaitingRoomApi(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        CmmUser host = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (host == null) {
            LogHelper.log(TAG, "canHandleMyWatingRoomApi  myself=null");
            return false;
        }
        if (!host.isHostCoHost() && !host.isBOModerator() && !host.isHostCoHost() && host.getNodeId() != userId) {
            LogHelper.log(TAG, "canHandleMyWatingRoomApi  myself:" + host.getNodeId() + " userId:" + userId);
            return false;
        }
        return true;
    }

    private void dispatchStatus(int status, long data) {
        switch (status) {
            // waiting room entrance enabled / disabled
            case 169:
                // Data 1 reports enabled, and any other value, including 0, reports disabled.
                notifyEntranceEnabled(data == 1);
                break;
            // custom waiting room data status updated
            case 308:
                // The returned error is ignored here, so a failure is visible only through the log
                // inside requestCustomWaitingRoomData.
                requestCustomWaitingRoomData();
                break;
            default:
                break;
        }
    }

    private void notifyUserNameChanged(long userId) {
        // Null comes back outside a meeting, when my user is missing, or when the id is not in the
        // waiting-room list for my role. In those cases no listener is told of the rename.
        InMeetingUserInfo info = getWaitingRoomUserInfoByID(userId);
        if (info == null) {
            return;
        }
        FeatureMarker[] listeners = this.listeners.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingWaitingRoomListener) listener).onWaitingRoomUserNameChanged(userId, ((InMeetingUserInfoImpl) info).getUserName());
        }
    }

    /**
     * Posts even when it is already called on the main thread, so delivery is always deferred.
     * Unlike the other notify methods, it skips entries that are not waiting-room listeners
     * instead of casting them.
     */
    private void notifyCustomDataUpdated(final WaitingRoomCustomizeDataImpl info, final IWaitingRoomDataDownloadHandler handler) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                FeatureMarker[] listeners = WaitingRoomControllerImpl.this.listeners.getAll();
                for (FeatureMarker o : listeners) {
                    if (o instanceof InMeetingWaitingRoomListener) {
                        ((InMeetingWaitingRoomListener) o).onCustomWaitingRoomDataUpdated(info, handler);
                    }
                }
            }
        });
    }

    @Override
    public void addListener(InMeetingWaitingRoomListener inMeetingWaitingRoomListener) {
        listeners.add(inMeetingWaitingRoomListener);
    }

    @Override
    public MobileRTCSDKError admitAllToMeeting() {
        // Unlike admitToMeeting, only meeting state is checked here, with no host-privilege check.
        // A result of 0 is success, and any other code is logged and mapped.
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().admitAll();
        if(ret != 0){
            LogHelper.log(TAG, DeviceTextUtil.wrapText("admitAllToMeeting error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError admitToMeeting(long l) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().admitUser(l);
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("admitToMeeting result: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public boolean canExpelUser() {
        // Outside a valid meeting state the answer is false, without asking the native helper.
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return false;
        }
        return ZoomMeetingSDKWaitingRoomHelper.getInstance().canExpelUser();
    }

    @Override
    public boolean canRenameUser() {
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return false;
        }
        return ZoomMeetingSDKWaitingRoomHelper.getInstance().canRenameUser();
    }

    @Override
    public MobileRTCSDKError enableWaitingRoomOnEntry(boolean b) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        int r = ZoomMeetingSDKWaitingRoomHelper.getInstance().enableWaitingRoomOnEntry(b);
        if(!SdkErrorHelper.isSuccess(r)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("enableWaitingRoomOnEntry result: ", r));
        }
        return SdkErrorHelper.toSDKError(r);
    }

    @Override
    public MobileRTCSDKError expelUser(long l) {
        // Only meeting state is checked; whether the caller may expel is left to the native call.
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().expelUser(l);
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("expelUser error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public InMeetingUserInfo getWaitingRoomUserInfoByID(long l) {
        // Waiting-room membership is tested against getWaitingRoomUserLst, so a host can resolve
        // any waiting user while a waiting attendee can resolve only themself.
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        CmmUser host = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (host == null) {
            return null;
        }
        List<Long> waitingUsers = getWaitingRoomUserLst();
        if (waitingUsers == null || !waitingUsers.contains(l)) {
            return null;
        }
        if (MeetingStateHelper.isInWaitingRoom() && MeetingStateHelper.isMyself(l)) {
            return MeetingStateHelper.toUserInfo(host);
        }
        CmmUser user = ZoomMeetingSDKWaitingRoomHelper.getInstance().getUserById(l);
        if (user == null) {
            return null;
        }
        return MeetingStateHelper.toUserInfo(user);
    }

    @Override
    public List<Long> getWaitingRoomUserLst() {
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        // Inside the waiting room the list holds at most my own node id, and it is empty when my
        // user is missing.
        if (MeetingStateHelper.isInWaitingRoom()) {
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            List<Long> myWaitingRoomList = new ArrayList<>();
            if (myself != null) {
                myWaitingRoomList.add(myself.getNodeId());
            }
            return myWaitingRoomList;
        } else {
            // Outside the waiting room, callers who cannot manage it get null rather than an empty
            // list.
            if (!canManageWaitingRoom()) {
                return null;
            }
            return SDKConfUIEventHandler.getInstance().geWatingRoomList();
        }
    }

    @Override
    public boolean isAudioEnabledInWaitingRoom() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return ZoomMeetingSDKWaitingRoomHelper.getInstance().isAudioEnabledInWaitingRoom();
    }

    @Override
    public boolean isSupportWaitingRoom() {
        // The native call fills this one-element array. On a failing result the element keeps
        // Java's default of false, and that value is still returned.
        boolean[] supported = new boolean[1];
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().isSupportWaitingRoom(supported);
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("isSupportWaitingRoom result: ", ret));
        }
        return supported[0];
    }

    @Override
    public boolean isVideoEnabledInWaitingRoom() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return ZoomMeetingSDKWaitingRoomHelper.getInstance().isVideoEnabledInWaitingRoom();
    }

    @Override
    public boolean isWaitingRoomOnEntryFlagOn() {
        // As in isSupportWaitingRoom, a failed call is only logged, and the array's default of
        // false is returned.
        boolean[] enabled = new boolean[1];
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().isWaitingRoomOnEntryFlagOn(enabled);
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("isWaitingRoomOnEntryFlagOn result: ", ret));
        }
        return enabled[0];
    }

    @Override
    public boolean isWaitingRoomOnEntryLocked() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return ZoomMeetingSDKWaitingRoomHelper.getInstance().isWaitingRoomOnEntryLocked();
    }

    @Override
    public MobileRTCSDKError putInWaitingRoom(long l) {
        if (!canManageWaitingRoom()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().putInWaitingRoom(l);
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("putInWaitingRoom result: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public void removeListener(InMeetingWaitingRoomListener inMeetingWaitingRoomListener) {
        listeners.remove(inMeetingWaitingRoomListener);
    }

    @Override
    public MobileRTCSDKError renameUser(long l, String s) {
        // Only meeting state is checked; permission to rename is left to the native call.
        if (!MeetingStateHelper.checkMeetingState(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret;
        // In a breakout meeting the rename goes through the breakout-specific native call.
        if (BOController.getInstance().isInBOMeeting()) {
            ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().renameBOUser(l, s);
        } else {
            ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().renameUser(l, s);
        }
        if(!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, DeviceTextUtil.wrapText("renameUserNewUserName error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError requestCustomWaitingRoomData() {
        // The layout type is read first, and the data is then fetched for that layout. A nonzero
        // layout result is returned as its mapped error, and null data gives other-error.
        int[] type = new int[1];
        int ret = ZoomMeetingSDKWaitingRoomHelper.getInstance().getWaitingRoomLayoutType(type);
         if(ret != 0){
            LogHelper.log(TAG, DeviceTextUtil.wrapText("getWaitingRoomLayoutType error: ", ret));
             return SdkErrorHelper.toSDKError(ret);
        }
        WaitingRoomCustomizeDataImpl data = ZoomMeetingSDKWaitingRoomHelper.getInstance().getWaitingRoomCustomizeDataByLayout(type[0]);
        if (data == null) {
            LogHelper.log(TAG, "getWaitingRoomCustomizeData fail for null");
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        // Listeners are told only when the data is already downloaded, and they get a null
        // handler, unlike the download-finished callback path.
        if (data.getStatus() == CustomWaitingRoomDataStatus.CustomWaitingRoomDataStatus_Download_OK) {
            notifyCustomDataUpdated(data, null);
        }
        // At this point ret is 0, because the earlier branch returned on any nonzero value, so
        // this maps the success code.
        return SdkErrorHelper.toSDKError(ret);
    }
}
