/*
 * List row with view type 6 that carries an optional label and an index, null and 0 by default.
 * The two- and three-argument constructors route through the six-argument one.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class LabeledItem extends BaseListItem {
    @Nullable
    private String label;
    private int index = 0;

    public LabeledItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null, null, 0, 0);
    }

    public LabeledItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this(name, meta, subtitle, null, 0, 0);
    }

    public LabeledItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, @Nullable String label, int extraCount, int index) {
        super(name, meta, subtitle);
        this.label = label;
        this.itemType = 6;
        this.extraCount = extraCount;
        this.index = index;
    }

    public LabeledItem(@Nullable String name) {
        // Calls the base directly, so itemType stays -1 instead of 6 and the label is null.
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
