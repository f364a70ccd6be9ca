package us.zoom.feature.bo.model;

import androidx.annotation.Nullable;

import us.zoom.feature.bo.BOObject;

/**
 * A row of the classic room picker: the room and whether it is the selected one.
 */
public class BORoomItem {

    @Nullable
    private BOObject boObject;

    private boolean selected;

    @Nullable
    public BOObject getBOObject() {
        return boObject;
    }

    public void setBOObject(@Nullable BOObject boObject) {
        this.boObject = boObject;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
