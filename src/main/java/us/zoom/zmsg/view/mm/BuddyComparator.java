/*
 * Comparator for sorting buddy lists by screen name with a locale-aware Collator.
 */
package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Orders buddies by screen name as the given locale sorts text (case and accents aside).
 */
public class BuddyComparator implements Comparator<ZmBuddyMetaInfo> {

    @NonNull
    private final Collator collator;

    public BuddyComparator(@NonNull Locale locale) {
        collator = Collator.getInstance(locale);
        // PRIMARY strength compares base letters only, so "anna", "Anna" and "Änna" compare as
        // equal.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(ZmBuddyMetaInfo o1, ZmBuddyMetaInfo o2) {
        // A null buddy or a null name sorts as the empty string, so neither throws during sorting.
        String name1 = o1 == null || o1.getScreenName() == null ? "" : o1.getScreenName();
        String name2 = o2 == null || o2.getScreenName() == null ? "" : o2.getScreenName();
        return collator.compare(name1, name2);
    }
}
