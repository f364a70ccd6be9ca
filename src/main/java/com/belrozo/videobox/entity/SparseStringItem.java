/*
 * List row with view type 23 that exposes an int-keyed table of strings and an index.
 */
package com.belrozo.videobox.entity;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class SparseStringItem extends BaseListItem {
    @NonNull
    private SparseArray<String> values = new SparseArray<>();

    int index = 0;

    public SparseStringItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, @NonNull SparseArray<String> values, int index) {
        super(name, meta, subtitle);
        itemType = 23;
        // Keeps the caller's SparseArray itself, so later changes by either side are visible to
        // both; the default empty array is always replaced.
        this.values = values;
        this.index = index;
    }

    @NonNull
    public SparseArray<String> getValues() {
        return values;
    }

    public int getIndex() {
        return index;
    }
}
