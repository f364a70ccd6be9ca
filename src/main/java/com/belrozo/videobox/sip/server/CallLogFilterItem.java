package com.belrozo.videobox.sip.server;

/**
 * One call-history filter the user can pick: the filter type and whether it is chosen now.
 */
public class CallLogFilterItem {
    private int filterId;
    private boolean selected;

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
