/*
 * Adds call tracking to a share action by overriding its getters, event registration and video
 * subscription methods. Each override runs the superclass call first, then logs under a single
 * share action label. Getters report through EventTrackHelper.reportEvent with the name only.
 * Calls returning MobileRTCSDKError report through trackApiCall with that error's ordinal.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ShareActionImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IShareActionEvent;
import us.zoom.sdk.MobileRTCRenderInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCVideoView;

public class ShareActionTracker extends ShareActionImpl {

    private static final String SHARE_ACTION_NAME = "IShareAction";

    /**
     * The handle is passed unchanged to ShareActionImpl; this class holds no state of its own
     * beyond the label constant.
     */
    public ShareActionTracker(long handle) {
        super(handle);
    }

    @Override
    public long getSharingID() {
        long sharingID = super.getSharingID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SHARE_ACTION_NAME, "getSharingID");

        return sharingID;
    }

    @Override
    public String getSharingUserName() {
        String sharingUserName = super.getSharingUserName();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SHARE_ACTION_NAME, "getSharingUserName");

        return sharingUserName;
    }

    @Override
    public MobileRTCSDKError setEvent(IShareActionEvent iShareActionEvent) {
        // Here setEvent returns an error code, unlike the sign interpretation controller's void
        // setEvent, so its ordinal is logged.
        MobileRTCSDKError event = super.setEvent(iShareActionEvent);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SHARE_ACTION_NAME, "setEvent", event.ordinal());

        return event;
    }

    @Override
    public MobileRTCSDKError subscribe(MobileRTCVideoView mobileRTCVideoView, MobileRTCRenderInfo mobileRTCRenderInfo) {
        MobileRTCSDKError subscribe = super.subscribe(mobileRTCVideoView, mobileRTCRenderInfo);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SHARE_ACTION_NAME, "subscribe", subscribe.ordinal());

        return subscribe;
    }

    @Override
    public MobileRTCSDKError unSubscribe(MobileRTCVideoView mobileRTCVideoView) {
        MobileRTCSDKError unSubscribe = super.unSubscribe(mobileRTCVideoView);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SHARE_ACTION_NAME, "unSubscribe", unSubscribe.ordinal());

        return unSubscribe;
    }
}
