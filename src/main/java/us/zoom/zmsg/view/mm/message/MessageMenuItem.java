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
}
