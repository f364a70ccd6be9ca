package us.zoom.zmsg.eventbus;

import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Event-bus event posted when a mention of someone who is not in the channel is clicked in a
 * message: the mentioned jid and the message it is in.
 */
public class AtChannelClickEvent {

    @Nullable
    public final String jid;
    @Nullable
    public final MessageItem messageItem;

    public AtChannelClickEvent(@Nullable String jid, @Nullable MessageItem messageItem) {
        this.jid = jid;
        this.messageItem = messageItem;
    }
}
