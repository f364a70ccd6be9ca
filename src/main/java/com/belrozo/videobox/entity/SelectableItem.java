/*
 * Standalone multi-type list item with a title, subtitle, selected flag and enabled flag; it does
 * not extend BaseListItem, so it has none of that class's equality rules.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.recyclerview.MultiTypeItem;

public class SelectableItem implements MultiTypeItem {
    public static final int DEFAULT_ITEM_TYPE = 0;

    // enabled
    private boolean enabled;

    // selected
    private boolean selected;

    // title
    @Nullable
    private String title;

    // subtitle
    @Nullable
    private String subtitle;

    // item type
    private int itemType = DEFAULT_ITEM_TYPE;

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SelectableItem(@Nullable String title, @Nullable String subTitle) {
        this.subtitle = title;
        this.title = subTitle;
        // Items start disabled and unselected until setEnabled and setSelected are called.
        this.enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns DEFAULT_ITEM_TYPE, 0, because nothing in this class assigns itemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
