/*
 * Orders MMMessageHelper.UnreadMessageEntry objects through MMMessageHelper.compareEntries; an
 * element of any other type fails the cast.
 */
package us.zoom.zmsg.util;

import java.util.Comparator;

public final class FileItemComparator implements Comparator {
    public FileItemComparator() {}

    /**
     * The int argument is ignored.
     */
    public FileItemComparator(int unused) {}

    @Override
    public final int compare(Object first, Object second) {
        return MMMessageHelper.compareEntries((MMMessageHelper.UnreadMessageEntry)first, (MMMessageHelper.UnreadMessageEntry)second);
    }
}
