package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

/**
 * One in-meeting chat message as the engine reported it, held until the batch reaches the UI.
 */
public class ChatMessage {
    @Nullable private final String sessionId;
    private final boolean isBroadcast;
    @Nullable private final String senderId;
    private final long messageId;
    @Nullable private final String content;
    private final long timeStamp;
    @Nullable private final String specId;
    @Nullable private final String senderName;
    private final long destTime;

    public ChatMessage(@Nullable String sessionId, boolean isBroadcast, @Nullable String senderId, long messageId,
                       @Nullable String content, long timeStamp, @Nullable String specId,
                       @Nullable String senderName, long destTime) {
        this.sessionId = sessionId;
        this.isBroadcast = isBroadcast;
        this.senderId = senderId;
        this.messageId = messageId;
        this.content = content;
        this.timeStamp = timeStamp;
        this.specId = specId;
        this.senderName = senderName;
        this.destTime = destTime;
    }

    @Nullable public String getSessionId() { return sessionId; }
    public boolean isBroadcast() { return isBroadcast; }
    @Nullable public String getSenderId() { return senderId; }
    public long getMessageId() { return messageId; }
    @Nullable public String getContent() { return content; }
    public long getTimeStamp() { return timeStamp; }
    @Nullable public String getSpecId() { return specId; }
    @Nullable public String getSenderName() { return senderName; }
    public long getDestTime() { return destTime; }

    /** The sender's node id (the sender id as a number), 0 when it is not one. */
    public long getUserId() { return toNodeId(senderId); }

    /** The node id of the user the message went to (its session id as a number), 0 when it is not one. */
    public long getReceiverId() { return toNodeId(sessionId); }

    public long getRelatedUserId() { return getReceiverId(); }

    private static long toNodeId(@Nullable String id) {
        if (id == null) {
            return 0;
        }
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
