/*
 * List row with view type 20 that holds a label, a width, a limit and a selected count read once
 * from meta when the item is built.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class SelectionItem extends BaseListItem {
    private int selectedCount;
    @Nullable
    private String label;
    private int width;
    private int limit;

    public SelectionItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, @Nullable String label, int width, int limit) {
        super(name, meta, subtitle);
        itemType = 20;
        this.width = width;
        this.label = label;
        this.limit = limit;
        // Without meta the selected count stays 0; the count is copied here, so later changes to
        // meta are not reflected.
        if (meta == null)
            return;
        this.selectedCount = meta.getSelectedCount();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return width;
    }

    public int getLimit() {
        return limit;
    }
}
