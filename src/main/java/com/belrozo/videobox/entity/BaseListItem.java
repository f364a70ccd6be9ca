/*
 * Base model for rows in a multi-type recycler list, holding a name, subtitle, metadata, an extra
 * count, visible and checked flags and a view-type code. Subclass constructors set itemType.
 * Equality and hashing use only the concrete class, itemType and meta. Name, subtitle and flags
 * are therefore ignored when items are compared or kept in hash collections.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;

import java.util.Objects;

import us.zoom.uicommon.widget.recyclerview.MultiTypeItem;

public abstract class BaseListItem implements MultiTypeItem {
    // name of the item
    @Nullable
    private String name;

    // subtitle of the item
    @Nullable
    private String subtitle;

    // the meta data of the item
    @Nullable
    private ItemData meta;

    /**
     * Defaults to 0; subclass constructors overwrite it.
     */
    protected int extraCount = 0;

    private boolean visible = false;

    // default type
    protected int itemType = -1;

    private boolean checked = false;

    public BaseListItem(@Nullable String name) {
        this(name, null, null);
    }

    public BaseListItem(@Nullable String name, @Nullable ItemData meta) {
        this(name, meta, null);
    }

    public BaseListItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        this.name = name;
        this.meta = meta;
        this.subtitle = subtitle;
    }

    @Nullable
    public ItemData getMeta() {
        return meta;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getExtraCount() {
        return extraCount;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean bChecked){
        checked = bChecked;
    }

    public void setName(@NonNull String name){
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Uses the same inputs as equals: the meta hash (0 when meta is missing) times 31 plus
        // itemType; a null meta with type 1 hashes to 1.
        return (meta != null ? meta.hashCode() : 0) * 31 + itemType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // Compares getClass rather than using instanceof, so a BasicItem and a SimpleItem with the
        // same meta and type are never equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseListItem otherItem = (BaseListItem) obj;
        if (this.itemType != otherItem.itemType) return false;
        return Objects.equals(this.meta, otherItem.meta);
    }

}
