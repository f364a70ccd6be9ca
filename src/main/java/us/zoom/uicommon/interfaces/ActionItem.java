package us.zoom.uicommon.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * One entry of an action list or context menu: what it shows (label, description, icon or icon
 * path, text colour), its state, the action it stands for, and a caller's tag. A divider entry
 * only separates the entries around it.
 */
public interface ActionItem {

    @Nullable
    Object getTag();

    boolean isChecked();

    @Nullable
    String getDescription();

    int getAction();

    @Nullable
    Drawable getIcon();

    @Nullable
    String getIconPath();

    @Nullable
    String getLabel();

    int getTextColor();

    boolean isClickable();

    boolean isSelected();

    boolean isDivider();

    /**
     * One entry of the next menu level an item opens; an item with sub-items keeps its menu open
     * when chosen.
     */
    class SubItem {
    }
}
