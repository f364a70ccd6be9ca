/*
 * Callbacks for selection changes, carrying each item's checked state and the item itself.
 */
package us.zoom.zimmsg.contacts.select;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;

public interface SelectionListener {
    void onSelectionChanged();
    void onItemSelected(boolean isChecked, MMSelectContactsListItem item);
}
