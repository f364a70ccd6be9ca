/*
 * Item with only a label and data, whose type code is 6.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.Nullable;

import us.zoom.feature.qa.QaItemData;

public class QaLinkItem extends BaseQaItem {
    public QaLinkItem(@Nullable String label, QaItemData data) {
        super(label, data);
        this.itemType = 6;
    }
}
