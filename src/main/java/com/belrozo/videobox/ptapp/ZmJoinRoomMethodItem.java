/*
 * Mutable row model holding an int type code, an optional display name and a selected flag. The
 * constructor sets all three and the setters replace them in place. No value is checked, so any
 * int and a null name are accepted.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

public class ZmJoinRoomMethodItem {
    @Nullable
    private String name;
    private boolean select;
    private int mType;

    public ZmJoinRoomMethodItem(int type, @Nullable String name, boolean select) {
        this.mType = type;
        this.name = name;
        this.select = select;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public int getmType() {
        return this.mType;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
