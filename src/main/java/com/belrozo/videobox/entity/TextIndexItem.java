/*
 * List row with view type 2 that holds an optional label and an integer index. The two- and
 * three-argument constructors pass a null label, zero extra count and zero index to the full one.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class TextIndexItem extends BaseListItem {
    @Nullable
    private String label;
    private int index = 0;

    public TextIndexItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null, null, 0, 0);
    }

    public TextIndexItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this(name, meta, subtitle, null, 0, 0);
    }

    public TextIndexItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, @Nullable String label, int extraCount, int index) {
        super(name, meta, subtitle);
        this.label = label;
        this.itemType = 2;
        this.extraCount = extraCount;
        this.index = index;
    }

    public TextIndexItem(@Nullable String name) {
        // Bypasses the full constructor, so itemType stays -1 rather than 2.
        super(name, null, null);
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

}
