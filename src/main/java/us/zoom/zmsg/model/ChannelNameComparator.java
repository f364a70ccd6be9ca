package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;

import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Orders chat sessions by title in the current locale's order (byName) or by their newest
 * message first, the other key breaking ties. Two comparators are equal when they sort the same
 * way, so a list can tell whether its ordering settings changed.
 */
public class ChannelNameComparator implements Comparator<ChatChannelItem> {
    @NonNull
    private final NavigationComponent navigation;
    private final boolean byName;
    @NonNull
    private final Locale locale;
    @NonNull
    private final Collator collator;

    public ChannelNameComparator(@NonNull NavigationComponent navigation, boolean byName) {
        this.navigation = navigation;
        this.byName = byName;
        this.locale = Locale.getDefault();
        this.collator = Collator.getInstance(locale);
        this.collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(@Nullable ChatChannelItem a, @Nullable ChatChannelItem b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        int byTitle = collator.compare(a.getTitle() == null ? "" : a.getTitle(),
                b.getTitle() == null ? "" : b.getTitle());
        int byTime = Long.compare(b.getTimeStamp(), a.getTimeStamp());
        if (byName) {
            return byTitle != 0 ? byTitle : byTime;
        }
        return byTime != 0 ? byTime : byTitle;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChannelNameComparator that = (ChannelNameComparator) o;
        return byName == that.byName && locale.equals(that.locale) && navigation == that.navigation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(byName, locale, System.identityHashCode(navigation));
    }
}
