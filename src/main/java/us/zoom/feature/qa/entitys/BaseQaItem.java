/*
 * Common base for the item classes: it stores an optional label and QaItemData, and each subclass
 * constructor sets the type code after this constructor runs. Equality and hashing use only the
 * runtime class, the type code and the label, so the data plays no part in either.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;
import us.zoom.uicommon.widget.recyclerview.MultiTypeItem;

public abstract class BaseQaItem implements MultiTypeItem {
    /**
     * Type code returned by getItemType; it stays 0 unless a subclass constructor sets it.
     */
    protected int itemType;
    @Nullable
    private String label;
    @Nullable
    private QaItemData data;

    public BaseQaItem(@Nullable String label, @Nullable QaItemData data) {
        this.label = label;
        this.data = data;
    }

    @Nullable
    public QaItemData getData() {
        return this.data;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseQaItem baseQaItem = (BaseQaItem) obj;
        if (this.itemType != baseQaItem.itemType) {
            return false;
        }
        String label = this.label;
        String otherLabel = baseQaItem.label;
        return label != null ? label.equals(otherLabel) : otherLabel == null;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public int hashCode() {
        String label = this.label;
        // Label hash, or 0 if the label is null, times 31 plus the type; a null label with type 5
        // gives 5.
        return ((label != null ? label.hashCode() : 0) * 31) + this.itemType;
    }
}
