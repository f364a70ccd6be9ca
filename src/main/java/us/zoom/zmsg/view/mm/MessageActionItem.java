package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * An action a message's menus offer: a label and the action id the handlers switch on. The menus' lists hold these
 * (the message menu items among them).
 */
public class MessageActionItem extends MenuItemModel {
    public MessageActionItem(@Nullable String label, int action) {
        super(action, label);
    }
}
