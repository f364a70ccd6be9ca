/*
 * Item with only a label and data, whose type code is 2.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaNoteItem extends BaseQaItem {
    public QaNoteItem(@Nullable String label, QaItemData data) {
        super(label, data);
        this.itemType = 2;
    }
}
