package us.zoom.zmsg.ptapp;

import androidx.annotation.Nullable;

/**
 * Usage tracking of chat and home-screen actions; each event is logged by the engine.
 */
public final class ZoomLogEventTracking {

    private ZoomLogEventTracking() {
    }

    public static native void eventTrackBlockContact();

    public static native void eventTrackSelectEmoji(@Nullable String emoji);

    public static native void eventTrackSaveEmoji(@Nullable String emojiId);

    public static native void eventTrackDeleteMessage(boolean isDeleteLocalFile, @Nullable String messageType, @Nullable String fileExt);

    public static native void eventTrackIntegrationFileShare(int integrationType, boolean isShare, boolean thirdFileStorage);

    public static native void eventTrackCopyLink(int integrationType, boolean thirdFileStorage);

    public static native void eventTrackOpenFile(boolean isGroup);

    public static native void eventTrackSwitchTabToMeeting();

    public static native void eventTrackSetPresence(int presence);

    public static native void eventTrackPresenceChange(int notifyType, int presence);

    public static native void eventTrackHomeTabMeetingBar(int action);

    /** Waiting-room video: the mute, unmute, play and pause actions of the meeting with this id. */
    public static native void eventTrackWaitingRoomMute(@Nullable String meetingId);

    public static native void eventTrackWaitingRoomUnmute(@Nullable String meetingId);

    public static native void eventTrackWaitingRoomPlay(@Nullable String meetingId);

    public static native void eventTrackWaitingRoomPause(@Nullable String meetingId);

    /** The user opened a meeting's chat from its card in the chat (meeting id, message guid, session, chat type). */
    public static native void eventTrackViewMeetingChat(@Nullable String meetingId, @Nullable String messageGuid,
            @Nullable String sessionId, @Nullable String chatType);

    /** The user picked an item (its action) in the reaction context menu of a message. */
    public static void eventTrackReactionContextMenu(int action, @Nullable us.zoom.zmsg.view.mm.MessageItem messageItem,
            @Nullable us.zoom.zmsg.msgapp.MessengerInstance messengerInst) {
        if (messageItem == null || messengerInst == null) {
            return;
        }
        eventTrackReactionContextMenuImpl(action, messageItem.sessionId, messageItem.messageId);
    }

    private static native void eventTrackReactionContextMenuImpl(int action, @Nullable String sessionId,
            @Nullable String messageGuid);

    /** Reports the timing of a sent message: from the send to its first state, with the result. */
    public static void eventTrackIMPerformance(@Nullable us.zoom.zmsg.model.ThreadStateCallback event) {
        if (event == null) {
            return;
        }
        eventTrackIMPerformanceImpl(event.getStartTime(), event.getEndTime(), event.getResultCode(),
                event.getFailedKey(), event.getFailedValue(), event.getMessageType());
    }

    private static native void eventTrackIMPerformanceImpl(long startTime, long endTime, @Nullable String resultCode,
            @Nullable String failedKey, @Nullable String failedValue, @Nullable String messageType);

    public static native void eventTrackWhiteboardPreview(int eventSource, int eventLocation);

    public static native void eventTrackReminderDone(int timeout);
}
