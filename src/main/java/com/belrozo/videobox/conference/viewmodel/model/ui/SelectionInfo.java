/*
 * Describes a selection over totalCount entries: whether selecting is allowed, the selected index
 * and an optional label. selectable and totalCount are fixed at construction, while selectedIndex
 * starts at 0 and can change; nothing checks it against totalCount.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class SelectionInfo {

    @Nullable
    String label;

    int selectedIndex;

    final boolean selectable;

    final int totalCount;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public SelectionInfo(boolean selectable, int totalCount) {
        this.selectable = selectable;
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
