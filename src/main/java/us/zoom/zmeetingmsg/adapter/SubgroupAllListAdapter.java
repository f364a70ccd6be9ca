/*
 * Backs a quick-search list of subgroups with a mutable list of SubgroupItem that callers fill
 * through addItem, updateItem and initEveryoneGroup, narrow with filter and order with sort.
 * getView reuses or creates a MeetingSubgroupAllListItemView and binds the item and the current
 * click listener to it. When TalkBack is on, updateItemDescription stores on each item an
 * accessibility label with its 1-based position and the list size. That data reflects the list at
 * the time of the call, so it goes stale after adds, removals or sorting unless it is called
 * again; filter and initEveryoneGroup call it themselves.
 */
package us.zoom.zmeetingmsg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.TextResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.view.messaging.MeetingSubgroupAllListItemView;
import us.zoom.zmeetingmsg.view.messaging.SubgroupClickListener;

public class SubgroupAllListAdapter extends QuickSearchListView.QuickSearchListDataAdapter {

    private static final long ERROR_ITEM_ID = -1;
    private static final int ITEM_TYPE_NORMAL = 0;

    @Nullable
    private Context mContext = null;

    /**
     * Entries can be null because addItem accepts null; list positions map directly to adapter
     * positions.
     */
    @NonNull
    private List<SubgroupItem> mItems = new ArrayList<>();
    @Nullable
    private SubgroupClickListener mCallbackUI;

    private boolean mLazyLoadAvatarDisabled = false;

    public SubgroupAllListAdapter(@Nullable Context context) {
        mContext = context;
    }


    @Nullable
    private View createNormalItemView(int position, View convertView) {
        if (position < 0 || position >= getCount()) {
            return null;
        }

        SubgroupItem item = (SubgroupItem)getItem(position);
        if (item == null) {
            return null;
        }
        // Hands off to the public overload with the adapter's own context, so a recycled
        // convertView can be reused.
        return getView(mContext, convertView, item);
    }

    public void addItem(@Nullable SubgroupItem item) {
        mItems.add(item);
    }

    public void bindView(@NonNull MeetingSubgroupAllListItemView itemView, @NonNull SubgroupItem item) {
        itemView.setGroupItem(item);
    }

    public void clear() {
        mItems.clear();
    }

    /**
     * Removes non-matching entries in place, walking backwards so a removal does not shift the
     * entries still to be checked. Only the group name is lower-cased, so filterText must already
     * be lower case: "Design" stays for "des" but is removed for "Des". Null entries and entries
     * without a name are always removed, and removed entries come back only if they are added
     * again.
     */
    public void filter(@NonNull String filterText) {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            SubgroupItem item = mItems.get(i);
            String groupName = item == null ? null : item.getGroupName();
            if (groupName == null || !groupName.toLowerCase(RegionUtils.getCurrentLocale()).contains(filterText)) {
                mItems.remove(i);
            }
        }
        updateItemDescription();
    }

    /**
     * Linear scan that skips null entries and returns the first index whose group id equals
     * groupId, or -1 for a null id or no match.
     */
    public int findItem(@Nullable String groupId) {
        if (groupId == null) {
            return -1;
        }
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupItem item = mItems.get(i);
            if (item != null && StringUtils.isEqual(groupId, item.getGroupId())) {
                return i;
            }
        }
        return -1;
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

    @Override
    public long getItemId(int position) {
        SubgroupItem item = (SubgroupItem)getItem(position);
        // Null items and items with no group name share the id -1; otherwise ids are name hashes and can collide.
        if (item == null || item.getGroupName() == null) {
            return ERROR_ITEM_ID;
        }
        return item.getGroupName().hashCode();
    }

    @Override
    public String getItemSortKey(Object item) {
        if (item instanceof SubgroupItem) {
            String sortKey = ((SubgroupItem) item).getSortKey();
            // A missing sort key becomes "" so the quick-search index always gets a string.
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
        // Positions outside the list give null instead of a view.
        if (position >= 0 && position < getCount()) {
            if (getItemViewType(position) != ITEM_TYPE_NORMAL) {
                return null;
            }
            return createNormalItemView(position, convertView);
        }
        return null;
    }

    @Nullable
    public View getView(@Nullable Context context, View view, @NonNull SubgroupItem item) {
        MeetingSubgroupAllListItemView groupAllListItemView;
        // A convertView of any other type is replaced by a new item view built from the given
        // context.
        if (view instanceof MeetingSubgroupAllListItemView) {
            groupAllListItemView = (MeetingSubgroupAllListItemView)view;
        } else {
            groupAllListItemView = new MeetingSubgroupAllListItemView(context);
        }
        // The listener is set on every bind so a recycled view picks up the one set most recently
        // through setUICallBack.
        groupAllListItemView.setOnSubgroupClickListener(mCallbackUI);
        bindView(groupAllListItemView, item);
        return groupAllListItemView;
    }

    public void initEveryoneGroup(@Nullable String groupName) {
        // Nothing is added without a group name or a context. Nothing checks for an existing entry
        // either, so each call prepends another main-chat item.
        if (StringUtils.isEmpty(groupName) || mContext == null) {
            return;
        }
        String showName = mContext.getString(R.string.zm_subgroup_mainchat_649291);
        String description = SubgroupUtils.buildDescription(groupName);
        SubgroupItem item =
                new SubgroupItem("MAIN_GROUP_EVERYONE", groupName, showName, description, false, true);
        // Inserting at index 0 keeps the main-chat entry first until sort reorders the list.
        mItems.add(0, item);
        updateItemDescription();
    }

    public void removeItem(@Nullable String groupId) {
        // Only the first entry with this group id is removed.
        int index = findItem(groupId);
        if (index >= 0) {
            removeItemAt(index);
        }
    }

    public void removeItemAt(int index) {
        // An out-of-range index is ignored.
        if (index >= 0 && index < mItems.size()) {
            mItems.remove(index);
        }
    }

    public void setLazyLoadAvatarDisabled(boolean disable) {
        mLazyLoadAvatarDisabled = disable;
    }

    public void setUICallBack(@Nullable SubgroupClickListener callbackUI) {
        mCallbackUI = callbackUI;
    }

    public void sort() {
        // Orders entries with GroupNameComparator under the current locale; position info is not
        // refreshed here.
        Collections.sort(mItems, new GroupNameComparator(RegionUtils.getCurrentLocale()));
    }

    public void updateItem(@Nullable SubgroupItem item) {
        // An entry with the same group id is replaced at its position; an unknown id is appended
        // at the end. The item must be non-null because its id is read directly.
        int index = findItem(item.getGroupId());
        if (index >= 0) {
            mItems.set(index, item);
        } else {
            mItems.add(item);
        }
    }

    public void updateItemDescription() {
        // Labels are built only with a context and TalkBack on; otherwise items keep whatever
        // position info they had.
        if (mContext == null || !AccessibilityUtils.isTalkBackEnabled(mContext)) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            SubgroupItem item = mItems.get(i);
            if (item != null) {
                StringBuilder builder = new StringBuilder().append(item.getGroupName()).append(", ");
                String tips = TextResolver.resolveText(mContext, R.string.zm_msg_button_292937, builder);
                // Positions are 1-based and null entries still count: the third of five entries
                // gets 3 and 5.
                item.setPositionInfo(tips, i + 1, mItems.size());
            }
        }
    }
}
