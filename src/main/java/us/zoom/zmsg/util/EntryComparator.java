/*
 * Orders unread message entries by passing each pair to MMMessageHelper.compareEntriesByTime, so a
 * sort using it follows that method's time order.
 */
package us.zoom.zmsg.util;

import java.util.Comparator;

public final class EntryComparator implements Comparator<MMMessageHelper.UnreadMessageEntry> {
    public EntryComparator() {
    }

    public EntryComparator(int i) {
    }

    @Override
    public final int compare(MMMessageHelper.UnreadMessageEntry o1, MMMessageHelper.UnreadMessageEntry o2) {
        return MMMessageHelper.compareEntriesByTime(o1, o2);
    }
}
