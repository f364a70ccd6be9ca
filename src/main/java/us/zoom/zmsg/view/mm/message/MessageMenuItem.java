package us.zoom.zmsg.view.mm.message;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

public class MessageMenuItem extends MenuItemModel {
    public MessageMenuItem(@Nullable String label, int action) {
        super(action, label);
    }
}
