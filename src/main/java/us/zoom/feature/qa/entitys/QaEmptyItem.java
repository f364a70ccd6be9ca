/*
 * Item with only a label and data, whose type code is 8.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaEmptyItem extends BaseQaItem {
    public QaEmptyItem(@Nullable String label, QaItemData data) {
        super(label, data);
        this.itemType = 8;
    }
}
