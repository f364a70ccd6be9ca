package us.zoom.uicommon.interfaces;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * One entry of a top bar's overflow menu: its action id, label, icon and whether it can be chosen.
 */
public class MenuItem2 extends MenuItemModel {
    public MenuItem2(int action, @Nullable String label, @DrawableRes int iconRes, boolean enabled) {
        super(action, label, enabled, iconRes);
    }
}
