/*
 * A raw Comparator that casts both arguments to MessageInfoHolder and leaves the ordering to
 * SentMessagesViewModel.compareMessages. It therefore works only on collections of those holders.
 */
package us.zoom.zimmsg.viewmodel;

import java.util.Comparator;

import us.zoom.zimmsg.viewmodel.bo.MessageInfoHolder;

public final class SentMessageComparator implements Comparator {

    public SentMessageComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return SentMessagesViewModel.compareMessages((MessageInfoHolder) o1, (MessageInfoHolder) o2);
    }

    // The argument is ignored.
    public SentMessageComparator(int unused) {
    }
}
