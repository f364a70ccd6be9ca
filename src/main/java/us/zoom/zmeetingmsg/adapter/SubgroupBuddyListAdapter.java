/*
 * Backs a quick-search list of SubgroupMember entries, where each member builds its own row view.
 * Members are looked up by key in findItem, getItemByJid, updateItem and getItemId, and by
 * timestamp in removeItem(long), onGroupMemberStatusChanged and
 * checkSetUnsupportUIByFirstSelection. Those last two selection methods set each member's enabled
 * flag from the selected state. getAllItems returns the adapter's own list, so changes made
 * through it change what the adapter shows.
 */
package us.zoom.zmeetingmsg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import us.zoom.libtools.utils.RegionUtils;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.zmsg.util.LruBitmapCache;

public class SubgroupBuddyListAdapter extends QuickSearchListView.QuickSearchListDataAdapter {

    private static final int ITEM_TYPE_NORMAL = 0;

    @Nullable
    private Context mContext = null;

    @NonNull
    private List<SubgroupMember> mItems = new ArrayList<>();

    private boolean mLazyLoadAvatarDisabled = false;

    private LruBitmapCache<String, Bitmap> mAvatarCache;
    @Nullable
    private String mGroupId;

    public SubgroupBuddyListAdapter(@Nullable Context context) {
        mContext = context;
    }

    @Nullable
    private View createNormalItemView(int position, View convertView) {
        if (position < 0 || position >= getCount()) {
            return null;
        }

        SubgroupMember item = (SubgroupMember)getItem(position);
        if (item == null) {
            return null;
        }
        // The member creates or rebinds the row itself from the adapter context and the
        // convertView.
        return item.createView(mContext, convertView);
    }

    public void addItem(@Nullable SubgroupMember item) {
        mItems.add(item);
    }

    public void checkSetUnsupportUIByFirstSelection(@NonNull SubgroupMember selectedItem) {
        // Every member other than selectedItem, matched by timestamp, gets enabled =
        // !selectedItem.selected || !item.selected. If selectedItem is selected, other selected
        // members become disabled and unselected ones enabled; if it is not selected, all others
        // become enabled. selectedItem's own flag is left as it is.
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupMember item = mItems.get(i);
            if (item.timestamp != selectedItem.timestamp) {
                item.enabled = !selectedItem.selected || !item.selected;
            }
        }
    }

    public void clear() {
        mItems.clear();
    }

    public void filter(@NonNull String filterText) {
        // Walks backwards and removes members in place, matching on avatarPath lower-cased with
        // the current locale. filterText must already be lower case, and members with a null
        // avatarPath are always removed.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            SubgroupMember item = mItems.get(i);
            String buddyName = item.avatarPath;
            if (buddyName == null || !buddyName.toLowerCase(RegionUtils.getCurrentLocale()).contains(filterText)) {
                mItems.remove(i);
            }
        }
    }

    public int findItem(@Nullable String key) {
        if (key == null) {
            return -1;
        }
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupMember item = mItems.get(i);
            // key.equals is used, so a member with a null key never matches.
            if (key.equals(item.key)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    public List<SubgroupMember> getAllItems() {
        // The list itself is returned, not a copy.
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Nullable
    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return mItems.get(index);
    }

    @Nullable
    public SubgroupMember getItemByJid(String jid) {
        Iterator iterator = mItems.iterator();

        SubgroupMember entry;
        // Compares keys with Objects.equals, so a null jid matches the first member whose key is
        // null; null is returned when no key matches.
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            entry = (SubgroupMember)iterator.next();
        } while(!Objects.equals(entry.key, jid));

        return entry;
    }

    @Override
    public long getItemId(int position) {
        SubgroupMember item = (SubgroupMember)getItem(position);
        // The id is the key's hash code, so distinct keys can share an id.
        return item.key.hashCode();
    }

    @Override
    @Nullable
    public String getItemSortKey(Object item) {
        if (item instanceof SubgroupMember) {
            String sortKey = ((SubgroupMember) item).sortName;
            return sortKey == null ? "" : sortKey;
        }
        return "";
    }

    @Override
    public int getItemViewType(int position) {
        // The return value must be always being zero, do not change it.
        return ITEM_TYPE_NORMAL;
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= 0 && position < getCount()) {
            if (getItemViewType(position) != ITEM_TYPE_NORMAL) {
                return null;
            }
            return createNormalItemView(position, convertView);
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // A single view type, which agrees with getItemViewType always returning ITEM_TYPE_NORMAL.
        return 1;
    }

    public void onGroupMemberStatusChanged(long timestamp, int status) {
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupMember item = mItems.get(i);
            // Only the first member with this timestamp is updated: status 0 makes it visible, and
            // any other status hides it.
            if (item.timestamp == timestamp) {
                item.onVisibilityChanged(status == 0);
                break;
            }
        }
    }

    public void removeItem(long timestamp) {
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupMember item = mItems.get(i);
            // Members are matched by timestamp, not by key.
            if (item.timestamp == timestamp) {
                mItems.remove(i);
            }
        }
    }

    public void removeItem(@Nullable String key) {
        int index = findItem(key);
        if (index >= 0) {
            removeItemAt(index);
        }
    }

    public void removeItemAt(int index) {
        if (index >= 0 && index < mItems.size()) {
            mItems.remove(index);
        }
    }

    public void resetUnsupportUIByNoSelection() {
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupMember item = mItems.get(i);
            // Sets enabled to false on every member, whatever its selection.
            item.enabled = false;
        }
    }

    public void setAvatarMemCache(LruBitmapCache<String, Bitmap> lruBitmapCache) {
        mAvatarCache = lruBitmapCache;
    }

    public void setGroupId(@Nullable String groupId) {
        mGroupId = groupId;
    }

    public void setLazyLoadAvatarDisabled(boolean disable) {
        mLazyLoadAvatarDisabled = disable;
    }

    public void sort() {
        // Orders members with MemberNameComparator under the current locale.
        Collections.sort(mItems, new MemberNameComparator(RegionUtils.getCurrentLocale()));
    }

    public void updateItem(@Nullable SubgroupMember item) {
        // A member with the same key is replaced at its position; otherwise the new member is
        // appended. The item must be non-null because its key is read directly.
        int index = findItem(item.key);
        if (index >= 0) {
            mItems.set(index, item);
        } else {
            mItems.add(item);
        }
    }
}
