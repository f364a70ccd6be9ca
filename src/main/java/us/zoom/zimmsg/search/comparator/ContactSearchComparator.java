/*
 * Sorts search results with contacts before non-contacts, then by local-search flag or by how the
 * display name matches the trimmed query. The rules are tried in order and the first one that
 * tells the two items apart decides. Items that no rule separates compare as 0, so a stable sort
 * such as Collections.sort keeps them in their incoming order.
 */
package us.zoom.zimmsg.search.comparator;

import androidx.annotation.NonNull;

import java.util.Comparator;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.SearchResultItem;

public class ContactSearchComparator implements Comparator<SearchResultItem> {
    @NonNull
    String searchText;

    public ContactSearchComparator(@NonNull String str) {
        // Trimmed once here, so every compare call matches against the same query with no
        // surrounding spaces; a null argument throws NullPointerException on trim.
        this.searchText = str.trim();
    }

    // Contacts come first; among non-contacts local results win; among contacts,
    // display-name matches are preferred, then local results.
    @Override
    public int compare(SearchResultItem first, SearchResultItem second) {
        boolean isContact = first.isContact();
        boolean isContact2 = second.isContact();
        // Contact status is checked first: a contact paired with a non-contact returns -1,
        // whatever their local-search flags or names are.
        if (isContact && !isContact2) {
            return -1;
        }
        if (!isContact && isContact2) {
            return 1;
        }
        // Two non-contacts are ordered only by local-search flag; their names are never read.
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
                // Reached only when both names match and both items share a local-search flag;
                // isMatchWithOption takes the query first, the reverse of isMatch above.
                if (StringUtils.isMatchWithOption(this.searchText, displayName, false) && !StringUtils.isMatchWithOption(this.searchText, displayName2, false)) {
                    return -1;
                }
                if (!StringUtils.isMatchWithOption(this.searchText, displayName, false) && StringUtils.isMatchWithOption(this.searchText, displayName2, false)) {
                    return 1;
                }
            }
        }
        // Ties land here, for example two non-contacts with equal local-search flags.
        return 0;
    }
}
