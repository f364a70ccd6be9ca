/*
 * Plain list row with view type 9, set by both meta-taking constructors; the one-argument form
 * delegates to them.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class SimpleItem extends BaseListItem {
    public SimpleItem(@Nullable String name) {
        this(name, null);
    }

    public SimpleItem(@Nullable String name, @Nullable ItemData meta) {
        super(name, meta, null);
        this.itemType = 9;
    }

    public SimpleItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        super(name, meta, subtitle);
        this.itemType = 9;
    }
}
