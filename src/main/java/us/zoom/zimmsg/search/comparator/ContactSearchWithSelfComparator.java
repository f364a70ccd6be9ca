/*
 * Sorts search results with the same contact, local-search and display-name rules as
 * ContactSearchComparator, repeated inline rather than delegated. Pairs those rules leave tied are
 * then split by the current-user flag. Only pairs equal on every rule, including that flag,
 * compare as 0.
 */
package us.zoom.zimmsg.search.comparator;

import androidx.annotation.NonNull;

import java.util.Comparator;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.SearchResultItem;

public class ContactSearchWithSelfComparator implements Comparator<SearchResultItem> {
    @NonNull
    String searchText;

    public ContactSearchWithSelfComparator(@NonNull String str) {
        // Trimmed once at construction; a null argument throws NullPointerException here.
        this.searchText = str.trim();
    }

    // Same ordering as ContactSearchComparator, with the current user placed first on ties.
    @Override
    public int compare(SearchResultItem first, SearchResultItem second) {
        boolean isContact = first.isContact();
        boolean isContact2 = second.isContact();
        if (isContact && !isContact2) {
            return -1;
        }
        if (!isContact && isContact2) {
            return 1;
        }
        if (!isContact && !isContact2) {
            if (first.isLocalSearch() && !second.isLocalSearch()) {
                return -1;
            }
            if (!first.isLocalSearch() && second.isLocalSearch()) {
                return 1;
            }
        }
        if (isContact && isContact2) {
            String displayName = first.getDisplayName();
            String displayName2 = second.getDisplayName();
            if (StringUtils.isMatch(displayName, this.searchText) && !StringUtils.isMatch(displayName2, this.searchText)) {
                return -1;
            }
            if (!StringUtils.isMatch(displayName, this.searchText) && StringUtils.isMatch(displayName2, this.searchText)) {
                return 1;
            }
            if (StringUtils.isMatch(displayName, this.searchText) && StringUtils.isMatch(displayName2, this.searchText)) {
                if (first.isLocalSearch() && !second.isLocalSearch()) {
                    return -1;
                }
                if (!first.isLocalSearch() && second.isLocalSearch()) {
                    return 1;
                }
                if (StringUtils.isMatchWithOption(this.searchText, displayName, false) && !StringUtils.isMatchWithOption(this.searchText, displayName2, false)) {
                    return -1;
                }
                if (!StringUtils.isMatchWithOption(this.searchText, displayName, false) && StringUtils.isMatchWithOption(this.searchText, displayName2, false)) {
                    return 1;
                }
            }
        }
        // Reached only when the earlier rules tie, for example two non-contacts that are both
        // local, or two contacts whose names both fail to match; the item for the current user
        // then sorts first.
        if (first.isMyself() && !second.isMyself()) {
            return -1;
        }
        if (!first.isMyself() && second.isMyself()) {
            return 1;
        }
        // Both or neither item is the current user and all earlier rules tied.
        return 0;
    }
}
