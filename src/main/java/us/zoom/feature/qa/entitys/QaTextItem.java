/*
 * Item with only a label and data, whose type code is 1.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaTextItem extends BaseQaItem {
    public QaTextItem(@Nullable String label, QaItemData data) {
        super(label, data);
        this.itemType = 1;
    }
}
