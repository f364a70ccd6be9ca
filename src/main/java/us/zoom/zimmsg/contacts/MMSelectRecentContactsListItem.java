/*
 * Marks recent-contact entries as unsorted, both per item and per section, and hides their section
 * header; all other behaviour comes from MMSelectContactsListItem.
 */
package us.zoom.zimmsg.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.recyclerview.SortMode;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class MMSelectRecentContactsListItem extends MMSelectContactsListItem {

    public MMSelectRecentContactsListItem(@Nullable ZmBuddyMetaInfo item) {
        super(item);
    }

    @NonNull
    @Override
    public SortMode getSortMode() {
        return SortMode.SORT_NONE;
    }
    
    @NonNull
    @Override
    public SortMode getSectionSortMode() {
        return SortMode.SORT_NONE;
    }

    @Override
    public boolean showSectionHeader() {
        return false;
    }
}
