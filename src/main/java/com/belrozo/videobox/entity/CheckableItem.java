/*
 * Checkable list row with view type 7 and a nesting level; the constructor chain sets level and
 * extra count to 0 unless they are given.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class CheckableItem extends BaseListItem {
    private int level;
    /**
     * Visibility is tracked here instead of in the base field; both overridden accessors use it,
     * so the base flag stays false.
     */
    boolean visible2 = false;

    public CheckableItem(@Nullable String name) {
        // Skips the full constructor, so itemType stays -1 rather than 7.
        super(name, null, null);
        level = 0;
    }

    public CheckableItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null, 0, 0);
    }

    public CheckableItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this(name, meta, subtitle, 0, 0);
    }

    public CheckableItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, int level) {
        this(name, meta, subtitle, level, 0);
    }

    public CheckableItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, int level, int extraCount) {
        super(name, meta, subtitle);
        itemType = 7;
        this.level = level;
        this.extraCount = extraCount;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible2 = visible;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isVisible() {
        return this.visible2;
    }

    public int getLevel() {
        return level;
    }
}
