package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * An entry of a meeting number's menu in a message: its label and action (0 join, 1 call, 2 copy, 3 send a message).
 */
public class MeetingActionItem extends MenuItemModel {
    public MeetingActionItem(@Nullable String label, int action) {
        super(action, label);
    }
}
