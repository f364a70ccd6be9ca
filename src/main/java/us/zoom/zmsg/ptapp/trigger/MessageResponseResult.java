/*
 * Mutable pair of a message id and an integer XMPP code. With the no-argument constructor, the id
 * stays null and the code 0 until the setters fill them.
 */
package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

/**
 * this class defines message response result
 */
public class MessageResponseResult {
    /**
     * Null when unset or when null was given.
     */
    @Nullable
    private String messageId;
    private int xmppCode;

    public MessageResponseResult(@Nullable String messageId, int xmppCode) {
        this.messageId = messageId;
        this.xmppCode = xmppCode;
    }

    public MessageResponseResult() {
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    public int getXmppCode() {
        return xmppCode;
    }

    public void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    public void setXmppCode(int xmppCode) {
        this.xmppCode = xmppCode;
    }
}
