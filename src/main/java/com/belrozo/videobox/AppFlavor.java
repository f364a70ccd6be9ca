package com.belrozo.videobox;

import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.ZoomSDK;

/**
 * Which form of the meeting code runs. Here it is always the SDK embedded in the host app; the
 * meeting screens are the SDK's own unless the app turned on its customized meeting UI.
 */
public class AppFlavor {

    public static boolean isSDKMode() {
        return true;
    }

    public static boolean isSDKCustomizeUIMode() {
        MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        return helper != null && helper.isCustomizedMeetingUIEnabled();
    }

    public static boolean isSDKZoomUIMode() {
        return !isSDKCustomizeUIMode();
    }
}
