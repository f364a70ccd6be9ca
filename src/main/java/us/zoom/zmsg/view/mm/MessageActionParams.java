package us.zoom.zmsg.view.mm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.zmsg.chatapp.model.ChatMessageDetail;

/**
 * The action data of a tap on a message's reaction bar: the tapped view, the message, the reaction
 * label (and whether it was selected), or the thread shortcut(s) the tap is on.
 */
public class MessageActionParams implements MessageActionArgs {
    @Nullable
    private final View eventView;
    @Nullable
    private final MessageItem messageItem;
    @Nullable
    private final MessageReaction reaction;
    private final boolean selected;
    @Nullable
    private final ChatMessageDetail threadShortcut;
    @Nullable
    private final List<ChatMessageDetail> threadShortcuts;

    public MessageActionParams(@Nullable View eventView, @Nullable MessageItem messageItem,
            @Nullable MessageReaction reaction, boolean selected,
            @Nullable ChatMessageDetail threadShortcut, @Nullable List<ChatMessageDetail> threadShortcuts) {
        this.eventView = eventView;
        this.messageItem = messageItem;
        this.reaction = reaction;
        this.selected = selected;
        this.threadShortcut = threadShortcut;
        this.threadShortcuts = threadShortcuts;
    }

    /** A tap on the message's bar itself (add reaction, reply, more). */
    public MessageActionParams(@Nullable View eventView, @NonNull MessageItem messageItem) {
        this(eventView, messageItem, null, false, null, null);
    }

    @Nullable
    public View getEventView() {
        return eventView;
    }

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Nullable
    public MessageReaction getReaction() {
        return reaction;
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public ChatMessageDetail getThreadShortcut() {
        return threadShortcut;
    }

    @Nullable
    public List<ChatMessageDetail> getThreadShortcuts() {
        return threadShortcuts;
    }
}
