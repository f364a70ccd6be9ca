/*
 * Holds the same three mutable values as ZmJoinRoomMethodItem: an int type code, a nullable name
 * and a selected flag, with no checks in the constructor or setters. The selection is changed in
 * place through setSelect rather than by replacing the item.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

public class ZmMeetingReminderItem {
    @Nullable
    private String name;
    private boolean select;
    private int mType;

    public ZmMeetingReminderItem(int type, @Nullable String name, boolean select) {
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
