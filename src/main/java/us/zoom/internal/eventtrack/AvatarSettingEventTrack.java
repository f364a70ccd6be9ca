/*
 * Wraps the 3D avatar setting context so each call is recorded after it runs: calls returning
 * MobileRTCSDKError use trackApiCall with the error ordinal, and the others use reportEvent. Two
 * enabled-state queries skip the parent and read ZoomMeetingSDK3DAvatarHelper's singleton
 * directly, so changes to the parent's versions of those checks do not affect this class.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.Avatar3DSettingContextImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDK3DAvatarHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.I3DAvatarImageInfo;
import us.zoom.sdk.I3DAvatarSettingContext;
import us.zoom.sdk.MobileRTCSDKError;

public class AvatarSettingEventTrack extends Avatar3DSettingContextImpl {
    private static final String CONTROLLER_NAME = "I3DAvatarSettingContext";
    @Override
    public MobileRTCSDKError enable3DAvatarEffectForAllMeeting(boolean enable) {
        MobileRTCSDKError ret = super.enable3DAvatarEffectForAllMeeting(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"enable3DAvatarEffectForAllMeeting", ret.ordinal());
        return ret;
    }

    @Override
    public List<I3DAvatarImageInfo> get3DAvatarImageList() {
        // The list comes straight from the parent and is returned as is; only the fact of the call
        // is reported, not its size or contents.
        List<I3DAvatarImageInfo> ret = super.get3DAvatarImageList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"get3DAvatarImageList");
        return ret;
    }

    @Override
    public boolean is3DAvatarEffectForAllMeetingEnabled() {
        boolean ret = ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarEffectForAllMeetingEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"is3DAvatarEffectForAllMeetingEnabled");
        return ret;
    }

    @Override
    public boolean is3DAvatarEnabled() {
        boolean ret = ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"is3DAvatarEnabled");
        return ret;
    }

    @Override
    public boolean is3DAvatarSupportedByDevice() {
        boolean ret = super.is3DAvatarSupportedByDevice();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME,"is3DAvatarSupportedByDevice");
        return ret;
    }

    @Override
    public MobileRTCSDKError set3DAvatarImage(I3DAvatarImageInfo imageInfo) {
        MobileRTCSDKError ret = super.set3DAvatarImage(imageInfo);
        // The image info itself is not tracked, only the error ordinal, and a null error from the
        // parent would fail on ordinal().
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"set3DAvatarImage", ret.ordinal());
        return ret;
    }

    @Override
    public void setEvent(I3DAvatarSettingContext.I3DAvatarSettingContextEvent event) {
        // Only delegates and records nothing, unlike the other overrides in this class.
        super.setEvent(event);
    }
}
