/*
 * Header list row with view type 21, set by each constructor whatever name, meta or subtitle is
 * passed.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class HeaderItem extends BaseListItem {
    public HeaderItem(@Nullable String name) {
        super(name, null, null);
        itemType = 21;
    }

    public HeaderItem(@Nullable String name, @Nullable ItemData meta) {
        super(name, meta, null);
        itemType = 21;
    }

    public HeaderItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        super(name, meta, subtitle);
        itemType = 21;
    }
}
