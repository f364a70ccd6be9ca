/*
 * Placeholder list row with view type 25; each of the three constructors sets it, so they differ
 * only in name, meta and subtitle.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class EmptyItem extends BaseListItem {
    public EmptyItem(@Nullable String name) {
        super(name, null, null);
        itemType = 25;
    }

    public EmptyItem(@Nullable String name, @Nullable ItemData meta) {
        super(name, meta, null);
        itemType = 25;
    }

    public EmptyItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        super(name, meta, subtitle);
        itemType = 25;
    }
}
