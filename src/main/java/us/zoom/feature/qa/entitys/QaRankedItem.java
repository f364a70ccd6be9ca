/*
 * Item with type code 7 holding a fixed index; it inherits equality unchanged, so two such items
 * with the same label match whatever their index.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaRankedItem extends BaseQaItem {
    private int index;

    public QaRankedItem(@Nullable String label, QaItemData data, int index) {
        super(label, data);
        this.itemType = 7;
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
