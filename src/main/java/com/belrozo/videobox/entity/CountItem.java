/*
 * List row with view type 5 that stores an extra count plus a width and height. All three are 0
 * unless the six-argument constructor supplies them. Every shorter constructor funnels into that
 * one, so each CountItem has type 5.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class CountItem extends BaseListItem {
    private int height;
    private int width;

    public CountItem(@Nullable String name) {
        this(name, null);
    }

    public CountItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null, 0, 0, 0);
    }

    public CountItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this(name, meta, subtitle, 0, 0, 0);
    }

    public CountItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, int extraCount, int width, int height) {
        super(name, meta, subtitle);
        itemType = 5;
        this.extraCount = extraCount;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
