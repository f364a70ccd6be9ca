package com.belrozo.annotate.popup.menubar.cdc;

/**
 * The state of one text-menu item: a value (size, colour, alignment, list type) or a selected flag (bold, italic,
 * ...), and whether the change came from the user and must be sent to the engine (willCallSDK) or only mirrors
 * the engine's state.
 */
public class MenuItemStatus {
    private final int value;
    private final boolean selected;
    private final boolean willCallSDK;

    public MenuItemStatus(int value) {
        this(value, false);
    }

    public MenuItemStatus(int value, boolean willCallSDK) {
        this.value = value;
        this.selected = false;
        this.willCallSDK = willCallSDK;
    }

    public MenuItemStatus(boolean selected) {
        this(selected, false);
    }

    public MenuItemStatus(boolean selected, boolean willCallSDK) {
        this.value = 0;
        this.selected = selected;
        this.willCallSDK = willCallSDK;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getWillCallSDK() {
        return willCallSDK;
    }
}
