/*
 * Adds usage tracking to the live stream controller. Most overrides call the parent and then
 * record the method name under one tag. MobileRTCSDKError results go through trackApiCall with
 * their ordinal, and other results through EventTrackHelper.reportEvent. The reminder queries and
 * the raw-stream support and privilege-list queries read from the live stream JNI helper singleton
 * instead of the parent, and listener add and remove forward without recording. The
 * single-argument raw stream calls route through their two-argument overrides on this same class,
 * so one call yields two tracked entries.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.impl.LiveStreamControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLiveStreamHelper;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.RawLiveStreamInfo;

public class InMeetingLiveStreamEventTrack extends LiveStreamControllerImpl {
    /**
     * Tag shared by every event this controller records.
     */
    private static final String LIVE_STREAM_CONTROLLER_TAG = "InMeetingLiveStreamController";

    /**
     * The listener is forwarded to the parent with no event recorded; removeListener below works
     * the same way.
     */
    @Override
    public void addListener(InMeetingLiveStreamController.InMeetingLiveStreamListener listener) {
        super.addListener(listener);
    }

    /**
     * Reads straight from ZoomMeetingSDKLiveStreamHelper rather than super, then reports the
     * method name.
     */
    @Override
    public boolean canEnableLiveStreamReminder() {
        boolean ret = ZoomMeetingSDKLiveStreamHelper.getInstance().canEnableLiveStreamReminder();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "canEnableLiveStreamReminder");
        return ret;
    }

    @Override
    public MobileRTCSDKError canStartRawLiveStream() {
        MobileRTCSDKError ret = super.canStartRawLiveStream();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "canStartRawLiveStream", ret.ordinal());
        return ret;
    }

    /**
     * The helper's raw result is turned into a MobileRTCSDKError by SdkErrorHelper.convertError,
     * labelled with this method's name, before its ordinal is tracked. The parent is not
     * consulted.
     */
    @Override
    public MobileRTCSDKError enableLiveStreamReminder(boolean toEnable) {
        MobileRTCSDKError ret = SdkErrorHelper.convertError(ZoomMeetingSDKLiveStreamHelper.getInstance().enableLiveStreamReminder(toEnable), "enableLiveStreamReminder");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "enableLiveStreamReminder", ret.ordinal());
        return ret;
    }

    @Override
    public InMeetingLiveStreamController.LiveStreamChannel getCurrentLiveStreamChannel() {
        InMeetingLiveStreamController.LiveStreamChannel ret = super.getCurrentLiveStreamChannel();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "getCurrentLiveStreamChannel");
        return ret;
    }

    @Override
    public List<InMeetingLiveStreamController.LiveStreamChannel> getLiveStreamChannels() {
        List<InMeetingLiveStreamController.LiveStreamChannel> ret = super.getLiveStreamChannels();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "getLiveStreamChannels");
        return ret;
    }

    /**
     * The privilege list comes from the JNI helper singleton, not the parent, and is returned by
     * the same reference after reporting.
     */
    @Override
    public List<Long> getRawLiveStreamPrivilegeUserList() {
        List<Long> ret = ZoomMeetingSDKLiveStreamHelper.getInstance().getRawLiveStreamPrivilegeUserList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "getRawLiveStreamPrivilegeUserList");
        return ret;
    }

    @Override
    public List<RawLiveStreamInfo> getRawLivingInfoList() {
        List<RawLiveStreamInfo> ret = super.getRawLivingInfoList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "getRawLivingInfoList");
        return ret;
    }

    @Override
    public boolean isLiveStreamReminderEnabled() {
        boolean ret = ZoomMeetingSDKLiveStreamHelper.getInstance().isLiveStreamReminderEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "isLiveStreamReminderEnabled");
        return ret;
    }

    @Override
    public boolean isRawLiveStreamSupported() {
        boolean ret = ZoomMeetingSDKLiveStreamHelper.getInstance().isRawLiveStreamSupported();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), LIVE_STREAM_CONTROLLER_TAG, "isRawLiveStreamSupported");
        return ret;
    }

    @Override
    public void removeListener(InMeetingLiveStreamController.InMeetingLiveStreamListener listener) {
        super.removeListener(listener);
    }

    @Override
    public MobileRTCSDKError removeRawLiveStreamPrivilege(long userId) {
        MobileRTCSDKError ret = super.removeRawLiveStreamPrivilege(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "removeRawLiveStreamPrivilege", ret.ordinal());
        return ret;
    }

    /**
     * requestRawLiveStreaming is called without super, so it dispatches to the override below,
     * which logs "requestRawLiveStreaming" first; this method then logs "requestRawLiveStream".
     * One call therefore adds two entries with the same ordinal, for example two entries of code 0
     * when the parent returns the first MobileRTCSDKError constant. An empty string is passed as
     * the stream key.
     */
    @Override
    public MobileRTCSDKError requestRawLiveStream(String streamURL) {
        MobileRTCSDKError ret = requestRawLiveStreaming(streamURL, "");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "requestRawLiveStream", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError requestRawLiveStreaming(String streamURL, String streamKey) {
        MobileRTCSDKError ret = super.requestRawLiveStreaming(streamURL, streamKey);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "requestRawLiveStreaming", ret.ordinal());
        return ret;
    }

    /**
     * The three strings reach the parent unchanged. None of them, the token included, goes into
     * the tracked record, which holds only the method name and the ordinal.
     */
    @Override
    public MobileRTCSDKError startLiveStreamWithStreamingURL(String streamURL, String streamToken, String usergoogleID) {
        MobileRTCSDKError ret = super.startLiveStreamWithStreamingURL(streamURL, streamToken, usergoogleID);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "startLiveStreamWithStreamingURL", ret.ordinal());
        return ret;
    }

    /**
     * appVersion is passed as the streamName argument of startRawLiveStreaming, with an empty key.
     * As with requestRawLiveStream, dispatch to this class's override records a
     * "startRawLiveStreaming" entry before this method's own "startRawLiveStream" entry.
     */
    @Override
    public MobileRTCSDKError startRawLiveStream(String appVersion) {
        MobileRTCSDKError ret = startRawLiveStreaming(appVersion, "");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "startRawLiveStream", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError startRawLiveStreaming(String streamName, String streamKey) {
        MobileRTCSDKError ret = super.startRawLiveStreaming(streamName, streamKey);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "startRawLiveStreaming", ret.ordinal());
        return ret;
    }

    /**
     * Stopping a regular live stream and stopping a raw one are tracked under separate method
     * names, each with its own result ordinal.
     */
    @Override
    public MobileRTCSDKError stopLiveStream() {
        MobileRTCSDKError ret = super.stopLiveStream();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "stopLiveStream", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError stopRawLiveStream() {
        MobileRTCSDKError ret = super.stopRawLiveStream();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LIVE_STREAM_CONTROLLER_TAG, "stopRawLiveStream", ret.ordinal());
        return ret;
    }
}
