package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zmsg.tempbean.ActionButton;

/**
 * The action data of a template card's app shortcut button: the card's message, the button, whether
 * the shortcut acts on the message (the card's option is checked) and the button's position.
 */
public class AppShortcutArgs implements MessageActionArgs {
    @NonNull
    private final MessageItem messageItem;
    @NonNull
    private final ActionButton actionButton;
    private final boolean msgAction;
    private final int index;

    public AppShortcutArgs(@NonNull MessageItem messageItem, @NonNull ActionButton actionButton,
            boolean msgAction, int index) {
        this.messageItem = messageItem;
        this.actionButton = actionButton;
        this.msgAction = msgAction;
        this.index = index;
    }

    @NonNull
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @NonNull
    public ActionButton getActionButton() {
        return actionButton;
    }

    public boolean isMsgAction() {
        return msgAction;
    }

    public int getIndex() {
        return index;
    }
}
