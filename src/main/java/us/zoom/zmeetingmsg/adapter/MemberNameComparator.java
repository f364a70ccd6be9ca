package us.zoom.zmeetingmsg.adapter;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders subgroup members by their sort name in the given locale, ignoring case and accents; a
 * missing name sorts as empty.
 */
public class MemberNameComparator implements Comparator<SubgroupMember> {
    @NonNull
    private final Collator collator;

    public MemberNameComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(SubgroupMember m1, SubgroupMember m2) {
        String n1 = m1.sortName == null ? "" : m1.sortName;
        String n2 = m2.sortName == null ? "" : m2.sortName;
        return collator.compare(n1, n2);
    }
}
