/*
 * List row with view type 24 that wraps a list of strings.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

import java.util.ArrayList;
import java.util.List;

public class StringListItem extends BaseListItem{
    @NonNull
    List<String> items = new ArrayList<>();

    public StringListItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, @NonNull List<String> values) {
        super(name, meta, subtitle);
        itemType = 24;
        // Stores the passed list reference, not a copy, so getItems returns the caller's own list.
        items = values;
    }

    @NonNull
    public List<String> getItems() {
        return items;
    }
}
