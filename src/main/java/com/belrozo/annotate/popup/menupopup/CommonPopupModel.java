package com.belrozo.annotate.popup.menupopup;

/**
 * One choice of a whiteboard menu popup: its value (a tool type, size or colour), what it shows
 * (a drawable, or the colour itself for colour items) and its accessibility description.
 */
public class CommonPopupModel {
    private final int value;
    private final int srcResId;
    private final int desResId;

    public CommonPopupModel(int value, int srcResId, int desResId) {
        this.value = value;
        this.srcResId = srcResId;
        this.desResId = desResId;
    }

    public int getValue() {
        return value;
    }

    public int getSrcResId() {
        return srcResId;
    }

    public int getDesResId() {
        return desResId;
    }
}
