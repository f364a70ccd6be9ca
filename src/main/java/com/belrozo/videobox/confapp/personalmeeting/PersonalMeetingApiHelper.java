/*
 * Returns the cached conference info by walking from the SDK manager to its meeting container and
 * then its conference instance; a null at any step throws NullPointerException.
 */
package com.belrozo.videobox.confapp.personalmeeting;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class PersonalMeetingApiHelper {
    public static ConfInstInfo getMeetingApi(MeetingSdkManager meetingSdkManager){
        return meetingSdkManager.getMeetingContainer().getConfInst().getConfInstInfoCache();
    }
}
