/*
 * Native code calls the sink methods, and each one calls the matching method on every registered
 * listener in turn. The join and left sinks, for participants and for the waiting room, first
 * update their list under this object's lock and only then notify listeners. As a result, a
 * listener that calls getUserList or geWatingRoomList already sees the change. The getters take
 * the same lock and return copies. Listeners are added only as ISDKConfUIListener, which keeps the
 * casts in the sinks valid, and the single instance is created lazily on the first getInstance
 * call.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.jni.bean.CmmQueryRequestResponse;
import us.zoom.internal.jni.bean.ReqLocalLiveStreamResult;
import us.zoom.sdk.CameraControlRequestType;
import us.zoom.sdk.ZoomSDKFileReceiver;
import us.zoom.sdk.ZoomSDKFileSender;
import us.zoom.sdk.ZoomSDKFileTransferInfo;

/**
 * Singleton bridge for the meeting's UI events coming from native code; callbacks run on the
 * calling thread. It also keeps the meeting's participants and the waiting room as the join and
 * left events report them.
 */
public class SDKConfUIEventHandler {
    /**
     * Volatile, so a thread that finds it non-null without taking the lock also sees a fully built
     * instance.
     */
    private static volatile SDKConfUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Participant ids with no duplicates, in the order they were added. The list is read and
     * written only while holding this object's monitor.
     */
    private final List<Long> mUserList = new ArrayList<>();
    /**
     * Waiting-room user ids, kept the same way as mUserList: no duplicates, guarded by the same
     * monitor.
     */
    private final List<Long> mWaitingRoomList = new ArrayList<>();

    @NonNull
    public static SDKConfUIEventHandler getInstance() {
        // Double-checked creation: the second test inside the lock stops two threads that both saw
        // null from each building an instance.
        if (null == sInstance) {
            synchronized (SDKConfUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKConfUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKConfUIListener listener) {
        // Null is dropped here, so no sink ever calls a method on a null listener.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISDKConfUIListener listener) {
        mListenerList.remove(listener);
    }

    /** A copy of the participants present now. */
    @NonNull
    public synchronized List<Long> getUserList() {
        // The copy is made under the lock, so a caller can iterate over it or change it without
        // affecting the stored list or racing a join or left event.
        return new ArrayList<>(mUserList);
    }

    /** A copy of the users waiting in the waiting room now. */
    @NonNull
    public synchronized List<Long> geWatingRoomList() {
        // Works like getUserList, for the waiting room.
        return new ArrayList<>(mWaitingRoomList);
    }

    public boolean isConfConnected() {
        // Asks the native side on every call; nothing is cached here.
        return isConfConnectedImpl();
    }

    private native boolean isConfConnectedImpl();

    // Called by native code.

    /** My audio source changed (speaker, earpiece, headset, bluetooth): tells the listeners. */
    public void onAudioSourceTypeChanged(int myAudioSource) {
        // Public, unlike the other sinks, so Java code can raise this event too; the value reaches
        // every listener unchanged.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onAudioSourceTypeChanged(myAudioSource);
        }
    }

    /**
     * The boolean each listener returns is not read: every listener is called, whatever the
     * earlier ones returned.
     */
    private void onConfStatusChangedSink(int status) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onConfStatusChanged(status);
        }
    }

    /**
     * Works like onConfStatusChangedSink, with an extra data value passed through unchanged.
     */
    private void onConfStatusChanged2Sink(int status, long data) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onConfStatusChanged2(status, data);
        }
    }

    /**
     * Forwards the raw user event but does not touch mUserList, which only the join and left sinks
     * change.
     */
    private void onUserEventSink(int type, long nodeId, long nParam, int leaveReason) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onUserEvent(type, nodeId, nParam, leaveReason);
        }
    }

    /**
     * Passes status, user id and data through unchanged; status changes never update mUserList.
     */
    private void onUserStatusChangedSink(int status, long userId, int data) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onUserStatusChanged(status, userId, data);
        }
    }

    private void onJoinConfConfirmMeetingStatusSink(boolean needConfirmMeetingNumber, boolean needConfirmPassword) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onJoinConfConfirmMeetingStatus(needConfirmMeetingNumber, needConfirmPassword);
        }
    }

    /**
     * The three flags reach each listener exactly as native code sent them; no state is kept for
     * them here.
     */
    private void onJoinConfConfirmMeetingInfoSink(boolean bWebinar, boolean bNeedRegister, boolean bNeedUserName) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onJoinConfConfirmMeetingInfo(bWebinar, bNeedRegister, bNeedUserName);
        }
    }

    private void onJoinConfConfirmPasswordValidateResultSink(boolean can, boolean isFailReach) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onJoinConfConfirmPasswordValidateResult(can, isFailReach);
        }
    }

    /**
     * Carries no arguments; listeners get only the request itself.
     */
    private void onRequestPasswordSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onRequestPassword();
        }
    }

    private void onVerifyPasswordResultSink(boolean can) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onVerifyPasswordResult(can);
        }
    }

    /**
     * The result object is passed by reference, so every listener sees the same instance.
     */
    private void onRequestLocalLiveStreamPrivilegeResultSink(ReqLocalLiveStreamResult result) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onRequestLocalLiveStreamPrivilegeResult(result);
        }
    }

    private void onWebinarNeedRegisterSink(boolean isWebinarNeedRegister) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onWebinarNeedRegister(isWebinarNeedRegister);
        }
    }

    /**
     * The stored list is updated before any listener runs, and the lock is released first, so
     * listeners are never called while this monitor is held. Ids already present are skipped: with
     * mUserList [5] and a join of [5, 7], the stored list becomes [5, 7], and listeners still get
     * the whole [5, 7] batch as sent.
     */
    private void onUserJoinEventSink(@NonNull List<Long> userList) {
        synchronized (this) {
            for (Long userId : userList) {
                if (!mUserList.contains(userId)) {
                    mUserList.add(userId);
                }
            }
        }
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onUserJoinEvent(userList);
        }
    }

    /**
     * As with joins, the stored list changes under the lock before listeners run, and listeners
     * get the left batch as sent.
     */
    private void onUserLeftEventSink(@NonNull List<Long> userList) {
        synchronized (this) {
            // removeAll drops every occurrence of each id, and ids that were never stored are
            // ignored: with [5, 7, 9] and a left of [7, 8], the stored list becomes [5, 9].
            mUserList.removeAll(userList);
        }
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onUserLeftEvent(userList);
        }
    }

    private void onWaitingRoomUserJoinEventSink(long userId) {
        synchronized (this) {
            // Both contains and add box the long to Long, so the duplicate check compares by
            // value.
            if (!mWaitingRoomList.contains(userId)) {
                mWaitingRoomList.add(userId);
            }
        }
        // Listeners are notified even when the id was already stored, so a repeated join reaches
        // them each time.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onWaitingRoomUserJoinEvent(userId);
        }
    }

    private void onWaitingRoomUserLeftEventSink(long userId) {
        synchronized (this) {
            // With a long argument, remove cannot resolve to remove(int index), because long to
            // int needs an explicit cast. Java therefore boxes the id and calls remove(Object),
            // which drops that user by value; an id that is not present leaves the list unchanged.
            mWaitingRoomList.remove(userId);
        }
        // Listeners hear of the leave even if the id was never in the waiting-room list.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfUIListener) listener).onWaitingRoomUserLeftEvent(userId);
        }
    }

    /** The meeting's UI events; boolean results say whether the listener handled the event. */
    public interface ISDKConfUIListener extends FeatureMarker {
        void OnBatchUserStatusChangedNotification(int statusType, long nodeId, int value);

        void onAnnotateShutDown(long viewHandle);

        void onAnnotateStartedUp(boolean success, long viewHandle);

        void onAudioSourceTypeChanged(int myAudioSource);

        void onCameraControlRequestReceived(long userId, CameraControlRequestType requestType);

        void onCameraControlRequestResult(long userId, int result);

        void onCheckCMRPrivilege(int result, boolean isMsMemory, long freeSpaceBytes);

        void onClosedCaptionMessageReceived(String param_msgID, String msg, long timestamp);

        /**
         * isUpdateUserList arrives together with userList, but this class never applies it to
         * mUserList.
         */
        void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> userList, boolean isUpdateUserList);

        boolean onConfStatusChanged(int status);

        boolean onConfStatusChanged2(int status, long data);

        void onConnectingMMR();

        void onDeviceStatusChanged(int deviceType, int errCode);

        void onEmojiReactionReceived(long userId, String imageData);

        /**
         * This overload carries a reaction type and skin tone rather than image data; overriding
         * one overload does not cover the other.
         */
        void onEmojiReactionReceived(long userId, int reactionType, int skinTone);

        void onEmojiReactionReceivedInWebinar(int[] reactionTypeList, int[] usrIdList, int[] skinToneList);

        void onFaceMakeupDataDownloaded(boolean isSuccess, int type, int index);

        void onFileReceived(ZoomSDKFileReceiver receiver);

        void onFileSendStart(ZoomSDKFileSender sender);

        void onFileTransferProgress(ZoomSDKFileTransferInfo info);

        void onIndicatorAppStatusUpdated(String itemId);

        void onIndicatorTabDeleted(String itemId);

        void onIndicatorTabReceived(String itemId, String itemName, String itemIcon);

        void onJoinConfConfirmMeetingInfo(boolean bWebinar, boolean bNeedRegister, boolean bNeedUserName);

        void onJoinConfConfirmMeetingStatus(boolean needConfirmMeetingNumber, boolean needConfirmPassword);

        void onJoinConfConfirmPasswordValidateResult(boolean can, boolean isFailReach);

        void onPromoteConfirmReceive(boolean promote_start, long confirmID);

        void onQueryRequestResponseReceived(boolean success, CmmQueryRequestResponse queryResponse);

        void onQuerySwitchStatusChanged(boolean enable);

        void onReceiveChangeQueryPrivilegeSettingReqMsg(String messageID, long senderNODeviceId, int privilege);

        void onReceiveChangeQueryPrivilegeSettingRspMsg(boolean accepted, boolean declined);

        void onReceiveRequestToEnableAICMsg(long requestor, long privilege);

        void onReceiveRequestToEnableQueryMsg(long senderNODeviceId);

        void onReceiveRequestToStartQueryMsg(String senderId, long senderNODeviceId);

        void onReceiveRequestToStartSummaryMsg(String requestId, long requestorUserID);

        void onReceiveStartQueryResponseMsg(boolean accepted, boolean declined);

        void onReceiveStartSummaryRspMsg(boolean success, boolean hasPermissionToStart);

        void onReceiveSwitchAICRequestMsg(String requestId, long conferencecontextId, long destUserId, int isAc);

        void onReceiveSwitchAICResponseMsg(boolean isSuccess, boolean isStartResult, int startType);

        void onRequestLocalLiveStreamPrivilegeResult(ReqLocalLiveStreamResult result);

        void onRequestLocalRecordingPrivilegeReceived(String requestId, long userId);

        void onRequestPassword();

        void onRequestUserConfirm();

        void onStartCMRRequestReceived(String hostName, long userId);

        void onStartCMRRequestResponseReceived(boolean timeout, boolean denied);

        void onStartLiveTranscriptRequestReceived(long senderId, boolean isStartTranslationEnable);

        void onSummaryFeatureOnStatusChanged(boolean on);

        void onSuspendMeetingReceived(long reason, long suspend_features);

        void onUserConfirmTosPrivacy(String title, String message);

        void onCommonDiclaimerReceived(ConfAppProtos.CommonDisclaimerReceivedProto receivedProto);

        boolean onUserEvent(int type, long nodeId, long nParam, int leaveReason);

        /**
         * Gets the whole batch as sent, including ids that mUserList already held.
         */
        boolean onUserJoinEvent(List<Long> userList);

        /**
         * Runs after those ids have been removed from mUserList.
         */
        boolean onUserLeftEvent(List<Long> userList);

        boolean onUserStatusChanged(int status, long userId, int data);

        void onVerifyPasswordResult(boolean can);

        void onWaitingRoomPresetAudioStatusChanged(boolean allowTalk);

        void onWaitingRoomPresetVideoStatusChanged(boolean allowAskUnmuteVideo);

        /**
         * Runs after the id is stored, so geWatingRoomList already includes it.
         */
        boolean onWaitingRoomUserJoinEvent(long userId);

        /**
         * Runs after the id is removed, so geWatingRoomList no longer holds it.
         */
        boolean onWaitingRoomUserLeftEvent(long userId);

        void onWebinarNeedRegister(boolean isWebinarNeedRegister);
    }

    /** Handles nothing; subclasses override the events they need. */
    public static class SimpleSDKConfUIListener implements ISDKConfUIListener {
        @Override
        public void OnBatchUserStatusChangedNotification(int statusType, long nodeId, int value) {
        }

        @Override
        public void onAnnotateShutDown(long viewHandle) {
        }

        @Override
        public void onAnnotateStartedUp(boolean success, long viewHandle) {
        }

        @Override
        public void onAudioSourceTypeChanged(int myAudioSource) {
        }

        @Override
        public void onCameraControlRequestReceived(long userId, CameraControlRequestType requestType) {
        }

        @Override
        public void onCameraControlRequestResult(long userId, int result) {
        }

        @Override
        public void onCheckCMRPrivilege(int result, boolean isMsMemory, long freeSpaceBytes) {
        }

        @Override
        public void onClosedCaptionMessageReceived(String param_msgID, String msg, long timestamp) {
        }

        @Override
        public void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> userList, boolean isUpdateUserList) {
        }

        /**
         * Returns true, reporting the event as handled for a subclass that does not override it;
         * the sinks in this class do not read the value.
         */
        @Override
        public boolean onConfStatusChanged(int status) {
            return true;
        }

        @Override
        public boolean onConfStatusChanged2(int status, long data) {
            return true;
        }

        @Override
        public void onConnectingMMR() {
        }

        @Override
        public void onDeviceStatusChanged(int deviceType, int errCode) {
        }

        @Override
        public void onEmojiReactionReceived(long userId, String imageData) {
        }

        @Override
        public void onEmojiReactionReceived(long userId, int reactionType, int skinTone) {
        }

        @Override
        public void onEmojiReactionReceivedInWebinar(int[] reactionTypeList, int[] usrIdList, int[] skinToneList) {
        }

        @Override
        public void onFaceMakeupDataDownloaded(boolean isSuccess, int type, int index) {
        }

        @Override
        public void onFileReceived(ZoomSDKFileReceiver receiver) {
        }

        @Override
        public void onFileSendStart(ZoomSDKFileSender sender) {
        }

        @Override
        public void onFileTransferProgress(ZoomSDKFileTransferInfo info) {
        }

        @Override
        public void onIndicatorAppStatusUpdated(String itemId) {
        }

        @Override
        public void onIndicatorTabDeleted(String itemId) {
        }

        @Override
        public void onIndicatorTabReceived(String itemId, String itemName, String itemIcon) {
        }

        @Override
        public void onJoinConfConfirmMeetingInfo(boolean bWebinar, boolean bNeedRegister, boolean bNeedUserName) {
        }

        @Override
        public void onJoinConfConfirmMeetingStatus(boolean needConfirmMeetingNumber, boolean needConfirmPassword) {
        }

        @Override
        public void onJoinConfConfirmPasswordValidateResult(boolean can, boolean isFailReach) {
        }

        @Override
        public void onPromoteConfirmReceive(boolean promote_start, long confirmID) {
        }

        @Override
        public void onQueryRequestResponseReceived(boolean success, CmmQueryRequestResponse queryResponse) {
        }

        @Override
        public void onQuerySwitchStatusChanged(boolean enable) {
        }

        @Override
        public void onReceiveChangeQueryPrivilegeSettingReqMsg(String messageID, long senderNODeviceId, int privilege) {
        }

        @Override
        public void onReceiveChangeQueryPrivilegeSettingRspMsg(boolean accepted, boolean declined) {
        }

        @Override
        public void onReceiveRequestToEnableAICMsg(long requestor, long privilege) {
        }

        @Override
        public void onReceiveRequestToEnableQueryMsg(long senderNODeviceId) {
        }

        @Override
        public void onReceiveRequestToStartQueryMsg(String senderId, long senderNODeviceId) {
        }

        @Override
        public void onReceiveRequestToStartSummaryMsg(String requestId, long requestorUserID) {
        }

        @Override
        public void onReceiveStartQueryResponseMsg(boolean accepted, boolean declined) {
        }

        @Override
        public void onReceiveStartSummaryRspMsg(boolean success, boolean hasPermissionToStart) {
        }

        @Override
        public void onReceiveSwitchAICRequestMsg(String requestId, long conferencecontextId, long destUserId, int isAc) {
        }

        @Override
        public void onReceiveSwitchAICResponseMsg(boolean isSuccess, boolean isStartResult, int startType) {
        }

        @Override
        public void onRequestLocalLiveStreamPrivilegeResult(ReqLocalLiveStreamResult result) {
        }

        @Override
        public void onRequestLocalRecordingPrivilegeReceived(String requestId, long userId) {
        }

        @Override
        public void onRequestPassword() {
        }

        @Override
        public void onRequestUserConfirm() {
        }

        @Override
        public void onStartCMRRequestReceived(String hostName, long userId) {
        }

        @Override
        public void onStartCMRRequestResponseReceived(boolean timeout, boolean denied) {
        }

        @Override
        public void onStartLiveTranscriptRequestReceived(long senderId, boolean isStartTranslationEnable) {
        }

        @Override
        public void onSummaryFeatureOnStatusChanged(boolean on) {
        }

        @Override
        public void onSuspendMeetingReceived(long reason, long suspend_features) {
        }

        @Override
        public void onUserConfirmTosPrivacy(String title, String message) {
        }

        @Override
        public void onCommonDiclaimerReceived(ConfAppProtos.CommonDisclaimerReceivedProto receivedProto) {
        }

        /**
         * Like the other boolean defaults, true means handled, and the sinks here ignore it.
         */
        @Override
        public boolean onUserEvent(int type, long nodeId, long nParam, int leaveReason) {
            return true;
        }

        /**
         * The list passed in is the same object the sink received and every listener gets, so
         * changing it would also change what later listeners see.
         */
        @Override
        public boolean onUserJoinEvent(List<Long> userList) {
            return true;
        }

        /**
         * Defaults to true; the sink has already updated mUserList before this runs.
         */
        @Override
        public boolean onUserLeftEvent(List<Long> userList) {
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int status, long userId, int data) {
            return true;
        }

        @Override
        public void onVerifyPasswordResult(boolean can) {
        }

        @Override
        public void onWaitingRoomPresetAudioStatusChanged(boolean allowTalk) {
        }

        @Override
        public void onWaitingRoomPresetVideoStatusChanged(boolean allowAskUnmuteVideo) {
        }

        /**
         * Defaults to true; the sink has already stored the id by the time this runs.
         */
        @Override
        public boolean onWaitingRoomUserJoinEvent(long userId) {
            return true;
        }

        /**
         * Defaults to true; the id is already out of the waiting-room list when this runs.
         */
        @Override
        public boolean onWaitingRoomUserLeftEvent(long userId) {
            return true;
        }

        @Override
        public void onWebinarNeedRegister(boolean isWebinarNeedRegister) {
        }
    }
}
