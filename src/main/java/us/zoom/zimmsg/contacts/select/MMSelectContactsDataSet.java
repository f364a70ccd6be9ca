/*
 * Keeps the contacts for a select-contacts list in an ordered list plus a map from screen name to
 * item. addItem and updateItem keep deactivated items out, and updateItem matches by item id to
 * add, replace in place or remove, reporting which through UpdateType. Every removal path goes
 * through removeItemAt, which drops the map entry only when it still points at the same JID,
 * because a later item with the same screen name replaces the earlier one in the map. sortItems
 * and filterItems reorder or prune the list in place.
 */
package us.zoom.zimmsg.contacts.select;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zmsg.util.BuddyItemComparator;
import us.zoom.zmsg.view.mm.MMBuddyItem;

public class MMSelectContactsDataSet {
    @NonNull
    private final List<MMSelectContactsListItem> items = new ArrayList<>();
    @NonNull
    private final HashMap<String, MMSelectContactsListItem> itemsByScreenName = new HashMap<>();

    public void addItem(@Nullable MMSelectContactsListItem item) {
        // Deactivated items are never stored; with a repeated screen name both items stay in the
        // list, but the map points at the newest one.
        if (item == null || item.isDeactivated()) return;
        items.add(item);
        itemsByScreenName.put(item.getScreenName(), item);
    }

    public UpdateType updateItem(@Nullable MMSelectContactsListItem newItem) {
        if (newItem == null) {
            return UpdateType.NONE;
        }
        // Matching is by item id, not screen name, so a buddy whose name changed is still found.
        int index = indexOfItemId(newItem.getItemId());
        if (index < 0) {
            // no existing item, add it
            if (newItem.isDeactivated()) {
                return UpdateType.NONE;
            }
            items.add(newItem);
            itemsByScreenName.put(newItem.getScreenName(), newItem);
            return UpdateType.ADD;
        } else {
            // update existing item
            if (newItem.isDeactivated()) {
                removeItemAt(index);
                return UpdateType.REMOVE;
            }
            // Replaces the item at its index so the sorted position is kept. The old name's map
            // entry is dropped if it points at this same buddy.
            removeItemAt(index);
            items.add(index, newItem);
            itemsByScreenName.put(newItem.getScreenName(), newItem);
            return UpdateType.UPDATE;
        }
    }

    /**
     * A case-insensitive linear scan that returns the first matching index; a null or empty email
     * gives -1.
     */
    public int indexOfEmail(@Nullable String email) {
        if (TextUtils.isEmpty(email)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (StringUtils.equalsIgnoreCase(email, items.get(i).getEmail())) {
                return i;
            }
        }

        return -1;
    }

    @Nullable
    public MMSelectContactsListItem findByEmail(@Nullable String email) {
        if (StringUtils.isEmpty(email)) return null;
        for (MMSelectContactsListItem item : items) {
            if (StringUtils.equalsIgnoreCase(email, item.getEmail())) {
                return item;
            }
        }
        return null;
    }

    public void clear() {
        items.clear();
        itemsByScreenName.clear();
    }

    public void sortItems() {
        Collections.sort(items, new BuddyItemComparator(RegionUtils.getCurrentLocale()));
    }

    public int size() {
        return items.size();
    }

    @Nullable
    public MMSelectContactsListItem getByScreenName(@Nullable String screenName, int unreadSection) {
        // unreadSection only gates the lookup: any negative value returns null, and otherwise it
        // is not used.
        return screenName != null && unreadSection >= 0
                && itemsByScreenName.containsKey(screenName)
                ? itemsByScreenName.get(screenName)
                : null;
    }

    /**
     * Keeps the items whose lowercased screen name or email contains filter, flagging them as
     * local search results, and removes the rest. filter itself is not lowercased here, so "ann"
     * matches "Anna" but "Ann" does not. An empty filter leaves the list untouched.
     */
    public void filterItems(@Nullable String filter) {
        if (StringUtils.isEmpty(filter)) return;
        Locale locale = RegionUtils.getCurrentLocale();
        // Iterating from the end lets items.remove(i) run without shifting entries not yet
        // visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            MMSelectContactsListItem item = items.get(i);
            String screenName = item.getScreenName();
            String email = item.getEmail();
            boolean inScreenName =
                    screenName != null && screenName.toLowerCase(locale).contains(filter);
            boolean inEmail = email != null && email.toLowerCase(locale).contains(filter);
            if (!inScreenName && !inEmail) {
                // As in removeItemAt, the map entry is cleared only if it belongs to this item's
                // JID.
                MMSelectContactsListItem itemByName = itemsByScreenName.get(screenName);
                if (itemByName != null && StringUtils.isSameJid(item.getBuddyJid(),
                        itemByName.getBuddyJid())) {
                    itemsByScreenName.remove(screenName);
                }
                items.remove(i);
            } else {
                item.setSearchLocal(true);
            }
        }
    }

    public int indexOfItemId(@Nullable String itemId) {
        if (itemId == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (itemId.equals(items.get(i).getItemId())) {
                return i;
            }
        }

        return -1;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Nullable
    public MMSelectContactsListItem removeItemAt(int index) {
        // Out-of-range indices return null and leave both collections unchanged.
        if (index < 0 || index >= items.size()) {
            return null;
        }

        MMBuddyItem MMBuddyItem = items.get(index);
        if (MMBuddyItem != null) {
            String id = MMBuddyItem.getScreenName();
            MMSelectContactsListItem itemByName = itemsByScreenName.get(id);
            if (itemByName != null && StringUtils.isSameJid(MMBuddyItem.getBuddyJid(),
                    itemByName.getBuddyJid())) {
                itemsByScreenName.remove(id);
            }
        }

        return items.remove(index);
    }

    @Nullable
    public MMSelectContactsListItem getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }

        return items.get(index);
    }

    @NonNull
    public List<MMSelectContactsListItem> getItems() {
        // Returns the live list, so changes made through it bypass the screen-name map.
        return items;
    }

    @Nullable
    public MMSelectContactsListItem findByItemId(@Nullable String itemId) {
        // Empty ids return null; otherwise this returns the first item with an equal id, in list
        // order.
        if (StringUtils.isEmpty(itemId)) return null;
        for (MMSelectContactsListItem item : items) {
            if (itemId.equals(item.getItemId())) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Nullable
    public MMSelectContactsListItem removeByItemId(@Nullable String itemId) {
        if (TextUtils.isEmpty(itemId)) {
            return null;
        }
        int index = indexOfItemId(itemId);
        if (index >= 0) {
            return removeItemAt(index);
        }
        return null;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Nullable
    public MMSelectContactsListItem removeByEmail(@Nullable String email) {
        if (TextUtils.isEmpty(email)) {
            return null;
        }
        int index = indexOfEmail(email);
        if (index >= 0) {
            return removeItemAt(index);
        }
        return null;
    }

    /**
     * The update type after updateItem() action.
     * NONE -- nothing changed
     * ADD -- add the new item
     * REMOVE -- remove the existing item
     * UPDATE -- update the existing item
     */
    public enum UpdateType {
        NONE,
        ADD,
        REMOVE,
        UPDATE
    }
}
