/*
 * Orders buddy items for display. Deactivated users go after active ones, then audit robots after
 * everyone else, then robots, and items left in the same group are ordered by a locale-aware
 * comparison of their sort key, falling back to their email.
 */
package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.view.mm.MMBuddyItem;

public class BuddyItemComparator implements Comparator<MMBuddyItem> {
    @NonNull
    private final Collator collator;

    public BuddyItemComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        // PRIMARY strength ignores case and accent differences, so "anna" and "Änna" compare as
        // equal.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(MMBuddyItem item1, MMBuddyItem item2) {
        if (item1 == item2) {
            return 0;
        }

        // deactivated user list to end.
        if (item1.isDeactivated() && !item2.isDeactivated()) {
            // Each flag check decides only when exactly one side has the flag; when both share it,
            // the next criterion is tried.
            return 1;
        }
        if (!item1.isDeactivated() && item2.isDeactivated()) {
            return -1;
        }
        // auditbot list to last
        if (item1.isAuditRobot() && !item2.isAuditRobot()) {
            return 1;
        }
        if (!item1.isAuditRobot() && item2.isAuditRobot()) {
            return -1;
        }

        // robot list to last
        if (item1.isRobot() && !item2.isRobot()) {
            return 1;
        }
        if (!item1.isRobot() && item2.isRobot()) {
            return -1;
        }

        // and the rest alphabetical order
        String key1 = getSortKeyOrEmail(item1);
        String key2 = getSortKeyOrEmail(item2);
        return collator.compare(key1, key2);
    }

    @NonNull
    private String getSortKeyOrEmail(@NonNull MMBuddyItem item) {
        String sortKey = item.getSortKey();
        // An empty sort key falls back to the email, and a null email becomes "", so the collator
        // never receives null.
        if (StringUtils.isEmpty(sortKey)) {
            String email = item.getEmail();
            return email == null ? "" : email;
        }
        return sortKey;
    }
}
