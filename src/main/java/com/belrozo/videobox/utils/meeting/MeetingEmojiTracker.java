package com.belrozo.videobox.utils.meeting;

import us.zoom.internal.eventtrack.EventTrackHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;

/**
 * Reports the emoji reactions this user sends from the meeting's reaction sheet.
 */
public class MeetingEmojiTracker {

    private static final String MODULE_NAME = "MeetingEmojiReaction";

    /** An emoji (standard or custom) was sent as a reaction. */
    public static void trackEmojiSend() {
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "sendEmojiReaction");
    }

    /** An emoji was sent as a dynamic (animated) emoji. */
    public static void trackDynamicEmojiSend() {
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "sendDynamicEmoji");
    }
}
