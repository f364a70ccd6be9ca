/*
 * List row with view type 8 and a mutable flagged marker, false by default. Each constructor
 * delegates to the four-argument one, which also sets the extra count, 0 when not given.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

public class FlaggedItem extends BaseListItem {
    boolean flagged = false;

    public FlaggedItem(@Nullable String name) {
        this(name, null);
    }

    public FlaggedItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null);
    }

    public FlaggedItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this(name, meta, subtitle, 0);
    }

    public FlaggedItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle, int extraCount) {
        super(name, meta, subtitle);
        this.itemType = 8;
        this.extraCount = extraCount;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
