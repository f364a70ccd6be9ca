/*
 * Decorates the AAN controller implementation so each of its four panel show and hide calls runs
 * the inherited logic first and then reports the call through the bridge helper's trackApiCall.
 * The report carries the controller label, the method name and the ordinal of the returned error
 * code, and callers receive the same error object the parent produced.
 */
package us.zoom.internal.eventtrack;

import androidx.fragment.app.FragmentActivity;

import us.zoom.internal.impl.InMeetingAANControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class AANControllerEventTrack extends InMeetingAANControllerImpl {
    private static final String CONTROLLER_NAME = "InMeetingAANController";
    @Override
    public MobileRTCSDKError hideAANPanel() {
        MobileRTCSDKError ret = super.hideAANPanel();
        // ordinal() is read from the parent's result, so a null return from super would fail here
        // before anything is returned.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"hideAANPanel", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError hideDynamicNoticeForAICompanionPanel() {
        MobileRTCSDKError ret = super.hideDynamicNoticeForAICompanionPanel();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"hideDynamicNoticeForAICompanionPanel", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError showAANPanel(FragmentActivity activity) {
        MobileRTCSDKError ret = super.showAANPanel(activity);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"showAANPanel", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError showDynamicNoticeForAICompanionPanel(FragmentActivity activity) {
        MobileRTCSDKError ret = super.showDynamicNoticeForAICompanionPanel(activity);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"showDynamicNoticeForAICompanionPanel", ret.ordinal());
        return ret;
    }

}
