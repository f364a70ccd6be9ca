/*
 * Pairs a share action with the chat session it targets, and sorts lists of such pairs. The
 * comparator orders entries only by their sessions, delegating to a ChatSessionComparator, and the
 * share action plays no part in ordering.
 */
package us.zoom.zimmsg.view.mm.contentfile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.model.MMZoomShareAction;
import us.zoom.zmsg.model.ChatSessionComparator;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class ShareActionEntry {
    @NonNull
    final MMZoomShareAction shareAction;

    @NonNull
    final ChatChannelItem session;

    public static class ShareActionComparator implements Comparator<ShareActionEntry> {
        @NonNull
        private final ChatSessionComparator sessionComparator;

        public ShareActionComparator() {
            // The locale is read once per comparator. sortEntries builds a new comparator on every
            // call, so each sort uses the locale current at that time.
            sessionComparator = new ChatSessionComparator(RegionUtils.getCurrentLocale());
        }

        @Override
        public int compare(@Nullable ShareActionEntry arg0, @Nullable ShareActionEntry arg1) {
            // The same reference, including both null, compares equal. A null entry sorts before
            // any non-null entry.
            if (arg0 == arg1) {
                return 0;
            } else if (arg0 == null) {
                return -1;
            } else if (arg1 == null) {
                return 1;
            }

            return sessionComparator.compare(arg0.session, arg1.session);
        }

    }

    public ShareActionEntry(@NonNull ChatChannelItem session,
                            @NonNull MMZoomShareAction shareAction) {
        this.session = session;
        this.shareAction = shareAction;
    }

    public static void sortEntries(@NonNull List<ShareActionEntry> items) {
        // An empty list returns without sorting. Otherwise the caller's list is reordered in
        // place.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        Collections.sort(items, new ShareActionComparator());
    }
}
