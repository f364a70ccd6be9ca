/*
 * Item with type code 4 that also holds a count and a boolean flag, both fixed at construction;
 * neither takes part in the inherited equals or hashCode.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaCountedItem extends BaseQaItem {
    private int count;
    private boolean flag;

    public QaCountedItem(@Nullable String label, QaItemData data, boolean flag, int count) {
        super(label, data);
        this.itemType = 4;
        this.flag = flag;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
