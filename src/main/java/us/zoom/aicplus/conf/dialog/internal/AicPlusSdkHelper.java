/*
 * Reaches the AicPlusApi by walking the meeting container chain of the given MeetingSdkManager,
 * one getter per level.
 */
package us.zoom.aicplus.conf.dialog.internal;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusApi;

public final class AicPlusSdkHelper {
    public static AicPlusApi getAicPlusApi(MeetingSdkManager meetingSdkManager) {
        return meetingSdkManager.getMeetingContainer().getAicpluscontainer().getAicPlusApi();
    }
}
