/*
 * Implements the in-meeting live stream controller. Commands go to the native live stream, bridge
 * and participant helper singletons, and the integer results are turned into SDK errors. Native
 * conference and user events reach the two event listeners that the constructor registers, and
 * status codes from those events are mapped to calls on the registered InMeetingLiveStreamListener
 * objects, some posted to the main looper and some made on the calling thread. pendingReqId links
 * requestRawLiveStreaming to the later privilege result or self-privilege change.
 * rawLiveStreamInfos caches per-user raw stream info; getRawLivingInfoList rebuilds it, and it is
 * read when users leave.
 */
package us.zoom.internal.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import audioroute.device.DeviceTextUtil;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.RTCConference;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.eventtrack.RawLiveStreamPrivilegeEventTracker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.ReqLocalLiveStreamResult;
import us.zoom.internal.jni.bean.ReqRawLiveStreamPrivilegeParam;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLiveStreamHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.RawLiveStreamInfo;

public class LiveStreamControllerImpl implements InMeetingLiveStreamController {
    private static final String LOG_TAG = "InMeetingLiveStreamControllerImpl";
    /**
     * Holds the request id of the outstanding raw live stream privilege request, and is empty when
     * none is pending. It is set only after a successful requestRawLiveStreaming and reset when a
     * result arrives or the local user's privilege changes.
     */
    private String pendingReqId = "";
    /**
     * Bound to the main looper, so every runnable posted here runs listener callbacks on the UI
     * thread, whatever thread delivered the native event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps user id to that user's raw stream info. getRawLivingInfoList replaces it wholesale,
     * conference status 1 empties it, and onUserLeftEvent removes entries from it.
     */
    private Map<Long, RawLiveStreamInfo> rawLiveStreamInfos = new HashMap<>();

    /**
     * Does nothing when the meeting helper says callbacks should be skipped. Otherwise it posts to
     * the main thread, where each listener learns whether the local user now holds the raw stream
     * privilege.
     */
    private void notifyRawLiveStreamPrivilegeChanged(final boolean can) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().shouldSkipCallbacks()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener array is read when the runnable runs, not when it is posted, so a
                // listener removed in between is not called.
                FeatureMarker[] ls = listeners.getAll();
                for (FeatureMarker l : ls) {
                    InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
                    listener.onRawLiveStreamPrivilegeChanged(can);
                }
            }
        });
    }

    private void notifyRawLiveStreamPrivilegeRequestTimeout() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().shouldSkipCallbacks()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FeatureMarker[] ls = listeners.getAll();
                for (FeatureMarker l : ls) {
                    InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
                    listener.onRawLiveStreamPrivilegeRequestTimeout();
                }
            }
        });
    }

    private void notifyUserRawLiveStreamingStatusChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FeatureMarker[] ls = listeners.getAll();
                // Calling getRawLivingInfoList here also rebuilds rawLiveStreamInfos, so the cache
                // matches the list that every listener receives in this notification.
                List<RawLiveStreamInfo> liveStreamInfoList = getRawLivingInfoList();
                for (FeatureMarker l : ls) {
                    InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
                    listener.onUserRawLiveStreamingStatusChanged(liveStreamInfoList);
                }
            }
        });
    }

    /**
     * Runs on whichever thread calls it; in this class that is only the runnable posted from
     * onRequestRawLiveStreamPrivilegeNotification, so it runs on the main thread. One tracker
     * built from the request fields is shared by all listeners.
     */
    private void notifyRawLiveStreamPrivilegeRequested(ReqRawLiveStreamPrivilegeParam param) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().shouldSkipCallbacks()) {
            return;
        }
        FeatureMarker[] ls = listeners.getAll();
        RawLiveStreamPrivilegeEventTracker tracker = new RawLiveStreamPrivilegeEventTracker(param.reqId, param.userId,
                param.userName, param.reqURL, param.reqName);
        for (FeatureMarker l : ls) {
            InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
            listener.onRequestRawLiveStreamPrivilegeRequested(tracker);
        }
    }

    /**
     * Runs directly on the event thread without posting and always returns true. Any status other
     * than 54, 56 or 57 still walks the listener array but makes no call.
     */
    private boolean handleConfStatusChanged(int status, long arg1) {
        FeatureMarker[] ls = listeners.getAll();
        // Status 1 empties the raw stream cache before the listeners are visited, and gives no
        // listener call of its own.
        if (status == 1) {
            clearRawLiveStreamInfos();
        }
        for (FeatureMarker l : ls) {
            InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
            switch (status) {
                // live stream state changed; arg1 == 1 means started
                case 54:
                    if (arg1 == 1) {
                        listener.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSucceed);
                    } else {
                        // When arg1 is not 1, the current conference status decides between
                        // Connecting and Stop. For example, status 54 with arg1 0 while
                        // isLiveConnecting is true gives Connecting, and a null conference status
                        // gives Stop.
                        SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                        if (confStatus != null && confStatus.isLiveConnecting()) {
                            listener.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_Connecting);
                        } else {
                            listener.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_Stop);
                        }
                    }
                    break;
                case 56:
                    listener.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartTimeout);
                    break;
                case 57:
                    listener.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded);
                    break;
            }
        }
        return true;
    }

    /**
     * Called only for users other than the local one, and only when the local user may manage raw
     * live stream privileges.
     */
    private void notifyUserRawLiveStreamPrivilegeChanged(long userId, boolean can) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().shouldSkipCallbacks()) {
            return;
        }
        FeatureMarker[] ls = listeners.getAll();
        for (FeatureMarker l : ls) {
            InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
            listener.onUserRawLiveStreamPrivilegeChanged(userId, can);
        }
    }

    private void clearRawLiveStreamInfos() {
        rawLiveStreamInfos.clear();
    }

    /**
     * Runs on the main thread, posted from onUserStatusChanged. For code 103, an id with no
     * matching user is ignored.
     */
    private void handleUserStatusChanged(int status, long userId) {
        switch (status) {
            // local live stream privilege of a user changed
            case 103:
                CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
                if (user != null) {
                    if (ZoomMeetingSDKParticipantHelper.isMyself(user.getNodeId())) {
                        // The local user's privilege outcome is now known, so any pending request
                        // is dropped. A later denied result with the old id then no longer
                        // matches.
                        pendingReqId = "";
                        notifyRawLiveStreamPrivilegeChanged(user.hasLocalLiveStreamPrivilege());
                    } else if (MeetingStateHelper.canManageRawLiveStreamPrivilege()) {
                        notifyUserRawLiveStreamPrivilegeChanged(userId, user.hasLocalLiveStreamPrivilege());
                    }
                }
                break;
            // raw live streaming status of a user changed
            case 104:
                notifyUserRawLiveStreamingStatusChanged();
                break;
        }
    }

    private boolean isValidStreamingUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.length() < 7) {
            return false;
        }
        try {
            // Six characters are enough because "https:" is the longer prefix, at exactly six
            // characters.
            String temp = url.substring(0, 6).toLowerCase();
            return (temp.startsWith("http:")) || (temp.startsWith("https:"));
        } catch (Exception e) {
            return false;
        }
    }

    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public void onRequestLocalLiveStreamPrivilegeResult(ReqLocalLiveStreamResult result) {
            // A timeout is reported whatever the pending id is. A granted result triggers no
            // callback here.
            if (result.isTimeOut) {
                notifyRawLiveStreamPrivilegeRequestTimeout();
            } else {
                if (!result.isGrant && pendingReqId.equals(result.param.reqId)) {//若申请被拒绝，且收到的reqId和pending的reqId一致，通知上层
                    notifyRawLiveStreamPrivilegeChanged(result.isGrant);
                }
            }
            pendingReqId = "";//无论此次申请是否成功，都重置pending状态
        }

        @Override
        public boolean onUserLeftEvent(List<Long> userIds) {
            for (Long userId : userIds) {
                RawLiveStreamInfo liveStreamInfo = rawLiveStreamInfos.remove(userId);
                if (liveStreamInfo != null) {
                    notifyUserRawLiveStreamingStatusChanged();
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onConfStatusChanged2(final int status, final long arg1) {
            return handleConfStatusChanged(status, arg1);
        }

        @Override
        public boolean onUserStatusChanged(final int status, final long userId, int data) {
            if (status == 103 || status == 104) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleUserStatusChanged(status, userId);
                    }
                });
            }
            return super.onUserStatusChanged(status, userId, data);
        }
    };

    private SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
        @Override
        public void onUserThresholdReachedForLiveStream(int userCount) {
            // Dispatched synchronously on the event thread, with no skip check and no posting.
            FeatureMarker[] ls = listeners.getAll();
            for (FeatureMarker l : ls) {
                InMeetingLiveStreamListener listener = (InMeetingLiveStreamListener) l;
                listener.onUserThresholdReachedForLiveStream(userCount);
            }
        }

        @Override
        public void onRequestRawLiveStreamPrivilegeNotification(final ReqRawLiveStreamPrivilegeParam param) {
            // Posted so the privilege request callback, and the tracker it hands out, reach
            // listeners on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyRawLiveStreamPrivilegeRequested(param);
                }
            });
        }

        @Override
        public void onConfCmdRawLiveStreamStatusChangeNotification() {
            notifyUserRawLiveStreamingStatusChanged();
        }

        @Override
        public void onLiveStreamReminderStatusChanged(boolean isSuccessful, boolean enabled) {
            // The local array shadows the registry field, so the qualified this is needed to reach
            // the registry. On success listeners get the new enabled value; on failure they get a
            // callback with no value.
            FeatureMarker[] listeners = LiveStreamControllerImpl.this.listeners.getAll();
            for (FeatureMarker mark : listeners) {
                InMeetingLiveStreamController.InMeetingLiveStreamListener listener = (InMeetingLiveStreamController.InMeetingLiveStreamListener) mark;
                if (isSuccessful) {
                    listener.onLiveStreamReminderStatusChanged(enabled);
                } else {
                    listener.onLiveStreamReminderStatusChangeFailed();
                }
            }
        }
    };
    /**
     * Declared after the anonymous listeners that use it. All field initializers finish before the
     * constructor body registers those listeners, so no event can arrive while this field is still
     * null.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Registers both event listeners with the singleton handlers; until this runs, no native event
     * reaches this instance.
     */
    public LiveStreamControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUIListener);
        SDKCustomEventHandler.getInstance().addListener(customEventListener);
    }

    @Override
    public void addListener(InMeetingLiveStreamListener listener) {
        // The listener must also implement FeatureMarker; otherwise the cast throws
        // ClassCastException. removeListener has the same requirement.
        listeners.add((FeatureMarker) listener);
    }

    @Override
    public boolean canEnableLiveStreamReminder() {
        return ZoomMeetingSDKLiveStreamHelper.getInstance().canEnableLiveStreamReminder();
    }

    @Override
    public MobileRTCSDKError canStartRawLiveStream() {
        // The native helper returns an integer code; failures are logged and every code is
        // converted through SdkErrorHelper.
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().canStartRawLiveStream();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("canStartRawLiveStream error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError enableLiveStreamReminder(boolean enable) {
        int errorCode = ZoomMeetingSDKLiveStreamHelper.getInstance().enableLiveStreamReminder(enable);
        return SdkErrorHelper.toSDKError(errorCode, "enableLiveStreamReminder");
    }

    @Override
    public LiveStreamChannel getCurrentLiveStreamChannel() {
        // Returns null when not in a meeting or when either the conference context or the
        // conference status is missing. The status is fetched only for this check.
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        CmmConfContext context = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (context == null) {
            return null;
        }
        SDKCmmConfStatus cmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        if (cmmConfStatus == null) {
            return null;
        }
        String key = ZoomMeetingSDKLiveStreamHelper.getInstance().getCurrentLiveStreamKey();
        String liveStreamURL = "";
        // An empty or null key skips the URL lookup, so the channel carries an empty URL.
        if (!TextUtils.isEmpty(key)) {
            liveStreamURL = context.getLiveUrlByKey(key);
        }
        String profile_name = ZoomMeetingSDKLiveStreamHelper.getInstance().getCurrentProfileName();
        return new LiveStreamChannel(key, liveStreamURL, profile_name);
    }

    @Override
    public List<LiveStreamChannel> getLiveStreamChannels() {
        // Not being in a meeting, or a missing context or status, gives null, while a channel
        // count of 0 gives an empty list.
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        List<LiveStreamChannel> channels = new ArrayList<>();
        CmmConfContext context = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (context == null) {
            return null;
        }
        SDKCmmConfStatus cmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        if (cmmConfStatus == null) {
            return null;
        }
        int liveStreamSiteCount = cmmConfStatus.getLiveChannelCount();
        // Visits indices 0 to count minus 1 and keeps a channel only when its key is non-empty and
        // its URL is non-null and non-empty. For example, with count 3 and an empty key at index
        // 1, two channels are returned.
        for (int i = 0; i <= liveStreamSiteCount - 1; ++i) {
            String key = ZoomMeetingSDKLiveStreamHelper.getInstance().getLiveStreamKey(i);
            String profile_name = ZoomMeetingSDKLiveStreamHelper.getInstance().getLiveStreamProfileName(i);
            if (key.length() > 0) {
                String liveurl = context.getLiveUrlByKey(key);
                if (liveurl != null && liveurl.length() > 0) {
                    LiveStreamChannel channel = new LiveStreamChannel(key, liveurl, profile_name);
                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    @Override
    public List<Long> getRawLiveStreamPrivilegeUserList() {
        return ZoomMeetingSDKLiveStreamHelper.getInstance().getRawLiveStreamPrivilegeUserList();
    }

    @Override
    public List<RawLiveStreamInfo> getRawLivingInfoList() {
        // Besides returning the native list, this rebuilds the cache, so it changes shared state.
        // If a user id appears twice, the later entry wins.
        List<RawLiveStreamInfo> liveStreamInfoList = ZoomMeetingSDKLiveStreamHelper.getInstance().getRawLivingInfoList();
        rawLiveStreamInfos.clear();
        for (RawLiveStreamInfo liveStreamInfo : liveStreamInfoList) {
            rawLiveStreamInfos.put(liveStreamInfo.getUserId(), liveStreamInfo);
        }
        return liveStreamInfoList;
    }

    @Override
    public boolean isLiveStreamReminderEnabled() {
        return ZoomMeetingSDKLiveStreamHelper.getInstance().isLiveStreamReminderEnabled();
    }

    @Override
    public boolean isRawLiveStreamSupported() {
        return ZoomMeetingSDKLiveStreamHelper.getInstance().isRawLiveStreamSupported();
    }

    @Override
    public void removeListener(InMeetingLiveStreamListener listener) {
        listeners.remove((FeatureMarker) listener);
    }

    @Override
    public MobileRTCSDKError removeRawLiveStreamPrivilege(long userId) {
        // Privilege removal uses the same native setter, called with false.
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().setRawLiveStreamPrivilege(userId, false);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("removeRawLiveStreamPrivilege error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError requestRawLiveStream(String name) {
        // Delegates with an empty local user name.
        return requestRawLiveStreaming(name, "");
    }

    @Override
    public MobileRTCSDKError requestRawLiveStreaming(String name, String localUserName) {
        // The name must pass the http/https check before any native call is made.
        if (!isValidStreamingUrl(name)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // A one-element array acts as an out-parameter through which the native helper returns the
        // request id.
        String[] regId = new String[1];
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().requestRawLiveStreaming(name, regId, localUserName);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("requestRawLiveStream error: ", ret));
        } else {
            // The id is kept so a later denied privilege result can be matched against it.
            pendingReqId = regId[0];
            LogHelper.log(LOG_TAG, "requestRawLiveStream success reqId: " + regId[0]);
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError startLiveStreamWithStreamingURL(String liveStreamURL, String liveStreamKey, String userName) {
        // All three strings must be non-empty; otherwise the native helper is not called and
        // SDKERR_INVALID_PARAMETER is returned.
        if (!TextUtils.isEmpty(liveStreamKey) && !TextUtils.isEmpty(liveStreamURL) && !TextUtils.isEmpty(userName)) {
            int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().startLiveStreamWithStreamingURL(liveStreamURL, liveStreamKey, userName);
            if (!SdkErrorHelper.isSuccess(ret)) {
                LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("startLiveStreamWithStreamingURL error: ", ret));
            }
            return SdkErrorHelper.toSDKError(ret);
        } else {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
    }

    @Override
    public MobileRTCSDKError startRawLiveStream(String name) {
        // Delegates with an empty local user name.
        return startRawLiveStreaming(name, "");
    }

    @Override
    public MobileRTCSDKError startRawLiveStreaming(String name, String localUserName) {
        if (!isValidStreamingUrl(name)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().startRawLiveStreaming(name, localUserName);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("startRawLiveStream error: ", ret));
        }
        // Only a return code of exactly 0 notifies the conference's live stream helper, and only
        // when a conference instance exists.
        if (ret == 0) {
            RTCConference conference = RTCConference.getInstance();
            if (conference != null) {
                conference.getLiveStreamHelper().onRawLiveStreamStarted();
            }
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError stopLiveStream() {
        // Stops the live stream through the native helper and logs any failure code before
        // converting it.
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().stopLiveStream();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("stopLiveStream error: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError stopRawLiveStream() {
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().stopRawLiveStream();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("stopRawLiveStream error: ", ret));
        }
        // Only a return code of exactly 0 reports the stop to the conference's live stream helper,
        // and only when a conference instance exists.
        if (ret == 0) {
            RTCConference conference = RTCConference.getInstance();
            if (conference != null) {
                conference.getLiveStreamHelper().onRawLiveStreamStopped();
            }
        }
        return SdkErrorHelper.toSDKError(ret);
    }
}
