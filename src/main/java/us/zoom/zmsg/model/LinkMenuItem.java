package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * An entry of a link's menu in a message: its label and action (0 open the link, 1 copy it).
 */
public class LinkMenuItem extends MenuItemModel {
    public LinkMenuItem(@Nullable String label, int action) {
        super(action, label);
    }
}
