/*
 * Item with only a label and data, whose type code is 5.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaAlertItem extends BaseQaItem {
    public QaAlertItem(@Nullable String label, QaItemData data) {
        super(label, data);
        this.itemType = 5;
    }
}
