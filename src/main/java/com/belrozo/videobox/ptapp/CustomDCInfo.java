package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * One custom data center (region) the meeting data may be routed through: its code (dc) and the
 * name shown, and whether it is selected in the picker. Pseudo entries ("never", "allow all") have
 * an empty code.
 */
public class CustomDCInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @NonNull
    private String dc;
    @Nullable
    private String name;
    private boolean select;

    public CustomDCInfo(@Nullable String dc, @Nullable String name) {
        this.dc = dc == null ? "" : dc;
        this.name = name;
    }

    @NonNull
    public String getDc() {
        return dc;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
