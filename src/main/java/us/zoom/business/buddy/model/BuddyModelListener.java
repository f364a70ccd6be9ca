package us.zoom.business.buddy.model;

/**
 * Told when the cached contacts (the device's address-book contacts matched to messenger contacts) changed,
 * so lists that show them reload.
 */
public interface BuddyModelListener {
    void onContactsCacheUpdated();
}
