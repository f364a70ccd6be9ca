package us.zoom.module.api.chat;

import androidx.annotation.Nullable;

/**
 * One result of a contact search, as the result comparators rank it: contacts before others,
 * names matching the typed text first, local results before server ones, the user themself
 * placed by the caller.
 */
public interface SearchResultItem {
    /** The result is one of the user's contacts. */
    boolean isContact();

    /** The result came from the local (on-device) search rather than the server. */
    boolean isLocalSearch();

    /** The result is the signed-in user. */
    boolean isMyself();

    @Nullable
    String getDisplayName();
}
