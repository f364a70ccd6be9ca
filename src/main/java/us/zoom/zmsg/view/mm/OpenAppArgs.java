package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zmsg.tempbean.ActionButton;

/**
 * The action data of a template card's open-app button: the card's message and the button, which names the app.
 */
public class OpenAppArgs implements MessageActionArgs {
    @NonNull
    private final MessageItem messageItem;
    @NonNull
    private final ActionButton appAction;

    public OpenAppArgs(@NonNull MessageItem messageItem, @NonNull ActionButton appAction) {
        this.messageItem = messageItem;
        this.appAction = appAction;
    }

    @NonNull
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @NonNull
    public ActionButton getAppAction() {
        return appAction;
    }

    /** The message the button belongs to, which opens the app. */
    @NonNull
    public MessageItem getMessageContext() {
        return messageItem;
    }
}
