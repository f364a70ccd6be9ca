/*
 * Metadata for a list entry: a name, an integer flag set, an enabled switch that defaults to true,
 * and an optional owning ActivityResultData.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ActivityResultData;

public class ItemMeta {
    @Nullable
    private String name;

    private int flags;

    private boolean enabled = true;

    @Nullable
    private ActivityResultData owner;

    public ItemMeta(@Nullable String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setOwner(@Nullable ActivityResultData owner) {
        this.owner = owner;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ItemMeta(@Nullable String name, int flags, @Nullable ActivityResultData owner) {
        this.name = name;
        this.flags = flags;
        this.owner = owner;
    }

    public int getFlags() {
        return flags;
    }

    @Nullable
    public ActivityResultData getOwner() {
        return owner;
    }

    public boolean isHidden() {
        // Tests only bit 0x100; flags 0x101 gives true and 0x0FF gives false.
        return (flags & 0x100) == 256;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
