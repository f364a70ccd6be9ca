package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * One place a file was shared to: the session it went to (the sharee) and the message that carries it there, with
 * that message's send time and, for a reply, its thread's id and time.
 */
public class MMZoomShareAction implements Serializable {
    @Nullable
    private final String sharee;
    @Nullable
    private final String msgId;
    private final long msgSendTime;
    private final boolean msgIsComment;
    @Nullable
    private final String msgThreadId;
    private final long msgThreadTime;

    public MMZoomShareAction(@Nullable String sharee, @Nullable String msgId, long msgSendTime, boolean msgIsComment,
            @Nullable String msgThreadId, long msgThreadTime) {
        this.sharee = sharee;
        this.msgId = msgId;
        this.msgSendTime = msgSendTime;
        this.msgIsComment = msgIsComment;
        this.msgThreadId = msgThreadId;
        this.msgThreadTime = msgThreadTime;
    }

    /** The session (buddy JID or group id) the file was shared to. */
    @Nullable
    public String getSharee() {
        return sharee;
    }

    @Nullable
    public String getMsgId() {
        return msgId;
    }

    public long getMsgSendTime() {
        return msgSendTime;
    }

    public boolean getMsgIsComment() {
        return msgIsComment;
    }

    @Nullable
    public String getMsgThreadId() {
        return msgThreadId;
    }

    public long getMsgThreadTime() {
        return msgThreadTime;
    }
}
