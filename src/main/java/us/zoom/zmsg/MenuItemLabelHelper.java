package us.zoom.zmsg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The text a chat menu list shows for one of its items.
 */
public final class MenuItemLabelHelper {

    private MenuItemLabelHelper() {
    }

    /** The menu item's own label; "" for anything that is not a menu item or has no label. */
    @NonNull
    public static String getLabel(@Nullable MessengerInstance inst, @Nullable Object item) {
        if (item instanceof MenuItemModel) {
            String label = ((MenuItemModel) item).getLabel();
            return label == null ? "" : label;
        }
        return "";
    }
}
