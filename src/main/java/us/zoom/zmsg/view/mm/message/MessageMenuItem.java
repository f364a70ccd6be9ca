package us.zoom.zmsg.view.mm.message;

import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageActionItem;

/**
 * An entry of a message's context menu, made from its label and action id.
 */
public class MessageMenuItem extends MessageActionItem {
    public MessageMenuItem(@Nullable String label, int action) {
        super(label, action);
    }

    /** An entry with a picture (path or url) that carries data for its action, such as a chat app shortcut's details. */
    public MessageMenuItem(@Nullable String label, int action, @Nullable String iconPath, @Nullable Object data) {
        super(label, action);
        setIconPath(iconPath);
        setTag(data);
    }

    /** The data the entry carries for its action (null when none). */
    @Nullable
    public Object getData() {
        return getTag();
    }
}
