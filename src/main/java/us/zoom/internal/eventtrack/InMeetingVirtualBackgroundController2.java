/*
 * Adds usage tracking to the virtual background controller. Each override first gets its result
 * and then records the call through ZoomMeetingSDKBridgeHelper under the label
 * "InMeetingVirtualBackgroundController". Adding, removing and selecting images report the
 * MobileRTCSDKError ordinal via trackApiCall. The image-list and support queries report only their
 * method name via EventTrackHelper.
 */
package us.zoom.internal.eventtrack;

import android.graphics.Bitmap;

import java.util.List;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.impl.VirtualBackgroundControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IVirtualBGImageInfo;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingVirtualBackgroundController2 extends VirtualBackgroundControllerImpl {
    private static final String controllerName = "InMeetingVirtualBackgroundController";

    @Override
    public MobileRTCSDKError addBGImage(Bitmap bitmap) {
        // The bitmap goes to super unchanged and never reaches the tracker; only the outcome
        // ordinal is stored, which also requires a non-null result.
        MobileRTCSDKError result = super.addBGImage(bitmap);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "addBGImage", result.ordinal());
        return result;
    }

    @Override
    public List<IVirtualBGImageInfo> getBGImageList() {
        List<IVirtualBGImageInfo> result = super.getBGImageList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getBGImageList");
        return result;
    }

    @Override
    public boolean isSupportVirtualBG() {
        // Support is read from MeetingStateHelper rather than super, so
        // VirtualBackgroundControllerImpl's version of this check is not used here.
        boolean result = MeetingStateHelper.isSupportVirtualBG();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isSupportVirtualBG");
        return result;
    }

    @Override
    public MobileRTCSDKError removeBGImage(IVirtualBGImageInfo iVirtualBGImageInfo) {
        MobileRTCSDKError result = super.removeBGImage(iVirtualBGImageInfo);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "removeBGImage", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError useBGImage(IVirtualBGImageInfo iVirtualBGImageInfo) {
        MobileRTCSDKError result = super.useBGImage(iVirtualBGImageInfo);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "useBGImage", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError useNoneImage() {
        MobileRTCSDKError result = super.useNoneImage();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "useNoneImage", result.ordinal());
        return result;
    }
}
