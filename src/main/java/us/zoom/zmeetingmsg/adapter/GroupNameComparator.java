package us.zoom.zmeetingmsg.adapter;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders subgroup list rows: the main chat first, then by sort key (the group name) in the given
 * locale, ignoring case and accents.
 */
public class GroupNameComparator implements Comparator<SubgroupItem> {
    @NonNull
    private final Collator collator;

    public GroupNameComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(SubgroupItem g1, SubgroupItem g2) {
        if (g1.isMainGroup() != g2.isMainGroup()) {
            return g1.isMainGroup() ? -1 : 1;
        }
        return collator.compare(g1.getSortKey(), g2.getSortKey());
    }
}
