package com.belrozo.videobox.eventbus;

/**
 * Posted when the selection of a phone-tab call-log list changes: how many rows are selected, whether every row is
 * undeletable, and the select type (0: some selected, 2: all deletable rows selected, 3: none selected).
 */
public class CallLogSelectEvent {

    private int selectedCount;
    private boolean allUndeletable;
    private int selectType;

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public boolean isAllUndeletable() {
        return allUndeletable;
    }

    public void setAllUndeletable(boolean allUndeletable) {
        this.allUndeletable = allUndeletable;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
