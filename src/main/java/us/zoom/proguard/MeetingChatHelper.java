package us.zoom.proguard;

/**
 * Which meeting chat the meeting shows.
 */
public class MeetingChatHelper {

    private MeetingChatHelper() {
    }

    /** The meeting shows the new meeting chat: the persistent meeting chat's experience. */
    public static boolean isNewMeetingChat() {
        return ChatFeatureConfig.getInstance().isPmcEnabled();
    }
}
