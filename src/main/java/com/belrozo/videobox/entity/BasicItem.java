/*
 * List row with view type 1 that carries an optional extra count, 0 unless the four-argument
 * constructor is used.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class BasicItem extends BaseListItem {
    public BasicItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null);
    }

    public BasicItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        super(name, meta, subtitle);
        this.itemType = 1;
        this.extraCount = 0;
    }

    public BasicItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, int extraCount) {
        super(name, meta, subtitle);
        this.itemType = 1;
        this.extraCount = extraCount;
    }

    /**
     * This form calls the base directly, so itemType stays at the base default of -1.
     */
    public BasicItem(@Nullable String name) {
        super(name, null, null);
    }
}
