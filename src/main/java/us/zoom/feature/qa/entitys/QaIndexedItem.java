/*
 * Item with type code 3 carrying an index that can be changed after construction and that, unlike
 * the other subclass fields, is part of equality and hashing.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaIndexedItem extends BaseQaItem {
    private int index;

    public QaIndexedItem(@Nullable String label, QaItemData data, int index) {
        super(label, data);
        this.itemType = 3;
        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        return this.index == ((QaIndexedItem) obj).index;
    }

    @Override
    public int hashCode() {
        // Base hash times 31 plus the index: a null label, type 3 and index 2 give (0*31+3)*31+2 =
        // 95.
        return (super.hashCode() * 31) + this.index;
    }
}
