/*
 * Forwards each call on a smart summary privilege handler given at construction to that handler,
 * and records the call afterwards. accept and decline record their MobileRTCSDKError ordinal,
 * while ignore, which returns nothing, only reports its name.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * target and className are inherited from TrackedObjectHolder; the label recorded is whatever
 * className holds, not a constant defined here.
 */
public class SmartSummaryPrivilegeHandlerProxy
        extends TrackedObjectHolder<InMeetingSmartSummaryController.ISmartSummaryPrivilegeHandler>
        implements InMeetingSmartSummaryController.ISmartSummaryPrivilegeHandler {

    public SmartSummaryPrivilegeHandlerProxy(InMeetingSmartSummaryController.ISmartSummaryPrivilegeHandler target) {
        super(target);
    }

    @Override
    public MobileRTCSDKError accept() {
        // The wrapped handler runs first; if it throws, nothing is recorded, and a null result
        // would fail at ordinal() before tracking.
        MobileRTCSDKError result = target.accept();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "accept", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError decline() {
        MobileRTCSDKError result = target.decline();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "decline", result.ordinal());
        return result;
    }

    @Override
    public void ignore() {
        target.ignore();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), className, "ignore");
    }
}
