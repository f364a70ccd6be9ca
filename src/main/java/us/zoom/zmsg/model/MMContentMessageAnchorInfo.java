/*
 * Mutable holder filled field by field through setters and carried as a Serializable value; every
 * field starts at null, 0 or false, so an unset field reads as none. With no declared
 * serialVersionUID, the runtime derives one from the class's structure, so a stored instance reads
 * back only into a matching class shape.
 */
package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Where a chat screen opens: the session and the message (by guid and time) to scroll to, and the
 * thread it belongs to when it is a comment.
 */
public class MMContentMessageAnchorInfo implements Serializable {
    @Nullable
    private String sessionId;
    @Nullable
    private String msgGuid;
    private long sendTime;
    private long serverTime;
    @Nullable
    private String thrId;
    private long thrSvr;
    /**
     * These flags default to false; this class only carries them and never acts on them.
     */
    private boolean comment;
    private boolean fromPin;
    private boolean fromMarkUnread;
    /** How the anchor message is found: 0 by its guid, 1 by its server time. */
    private int mType;

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public String getMsgGuid() {
        return msgGuid;
    }

    public void setMsgGuid(@Nullable String msgGuid) {
        this.msgGuid = msgGuid;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Stored as given; a time that is never set stays 0.
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Nullable
    public String getThrId() {
        return thrId;
    }

    public void setThrId(@Nullable String thrId) {
        this.thrId = thrId;
    }

    public long getThrSvr() {
        return thrSvr;
    }

    public void setThrSvr(long thrSvr) {
        this.thrSvr = thrSvr;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean isFromPin() {
        return fromPin;
    }

    public void setFromPin(boolean fromPin) {
        this.fromPin = fromPin;
    }

    public boolean isFromMarkUnread() {
        return fromMarkUnread;
    }

    public void setFromMarkUnread(boolean fromMarkUnread) {
        this.fromMarkUnread = fromMarkUnread;
    }

    public int getmType() {
        return mType;
    }

    /**
     * Stores any int without checking it against the two values listed in the field comment.
     */
    public void setmType(int type) {
        this.mType = type;
    }
}
