/*
 * Adds usage tracking to the AI Companion query helper. Each override runs the inherited behaviour
 * first, records the call under one tag, and returns the parent's result unchanged. The one call
 * that returns MobileRTCSDKError is recorded through trackApiCall with that error's ordinal. The
 * others go through EventTrackHelper.reportEvent with only the tag and method name. Because the
 * report follows the call, an exception from the parent means no event is recorded.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.AICompanionQueryHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryListener;
import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;

public class AICompanionQueryEventTrack extends AICompanionQueryHelperImpl {
    /**
     * Tag shared by every event this class records, so all of its entries are grouped under one
     * name.
     */
    private static final String AI_COMPANION_QUERY_HELPER_TAG = "ZoomSDKAICompanionQueryHelper";

    /**
     * The listener is registered with the parent before the report is sent, so the event is
     * recorded only once super.addListener has returned.
     */
    @Override
    public void addListener(ZoomSDKAICompanionQueryListener listener) {
        super.addListener(listener);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), AI_COMPANION_QUERY_HELPER_TAG, "addListener");
    }

    @Override
    public boolean canChangeQuerySetting() {
        boolean ret = super.canChangeQuerySetting();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), AI_COMPANION_QUERY_HELPER_TAG, "canChangeQuerySetting");
        return ret;
    }

    /**
     * The report must come after super returns because it carries the ordinal of the result, which
     * also means the parent must return a non-null error here. For example, a MobileRTCSDKError
     * constant at position 2 is logged as code 2.
     */
    @Override
    public MobileRTCSDKError changeQuerySettings(ZoomSDKAICompanionQuerySettingOptions option) {
        MobileRTCSDKError ret = super.changeQuerySettings(option);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(AI_COMPANION_QUERY_HELPER_TAG, "changeQuerySettings", ret.ordinal());
        return ret;
    }

    @Override
    public ZoomSDKAICompanionQuerySettingOptions getSelectedQuerySetting() {
        ZoomSDKAICompanionQuerySettingOptions ret = super.getSelectedQuerySetting();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), AI_COMPANION_QUERY_HELPER_TAG, "getSelectedQuerySetting");
        return ret;
    }

    @Override
    public void removeListener(ZoomSDKAICompanionQueryListener listener) {
        super.removeListener(listener);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), AI_COMPANION_QUERY_HELPER_TAG, "removeListener");
    }
}
