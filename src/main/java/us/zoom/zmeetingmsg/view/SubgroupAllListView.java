/*
 * Shows the meeting's sub-chat groups as a quick-search list. loadSubgroups clears the adapter,
 * calls initEveryoneGroup, then adds the groups from SubChatMgr that getSubgroupsListInfo keeps
 * and that match the filter, and sorts them. applyFilter lowercases the filter, then either
 * narrows the adapter in place or rebuilds it through reloadAllGroupsItems. The adapter is created
 * in init by every constructor but only attached in onAttachedToWindow, which also scrolls to the
 * top row stored by onSaveInstanceState and read back by onRestoreInstanceState.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.adapter.SubgroupAllListAdapter;
import us.zoom.zmeetingmsg.adapter.SubgroupItem;
import us.zoom.zmeetingmsg.view.messaging.SubgroupClickListener;

public class SubgroupAllListView extends QuickSearchListView implements AdapterView.OnItemClickListener {
    private static final String TAG = "SubgroupAllListView";

    @Nullable
    SubgroupClickListener uiCallBack;
    @Nullable
    private String mainSessionId;
    @Nullable
    private SubgroupAllListAdapter adapter;
    @Nullable
    protected String filter;
    @Nullable
    protected SubgroupBuddyListView.BuddyListCallback listener;
    /**
     * The row scrolled to on attach; onRestoreInstanceState sets it to -1 when the key is missing,
     * and a negative value skips the scroll.
     */
    protected int topPosition = 0;
    protected TextView headerView;

    public SubgroupAllListView(@NonNull Context context) {
        super(context);
        init();
    }

    public SubgroupAllListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubgroupAllListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setMainSessionId(@Nullable String sessionID) {
        mainSessionId = sessionID;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Lowercases the group name with the current locale and looks for the filter as a substring,
     * e.g. "Design Team" matches "team"; the filter is used as stored, and only applyFilter
     * lowercases it. Either value being null gives false.
     */
    public boolean matchesFilter(@NonNull SubgroupItem buddy) {
        if (buddy.getGroupName() != null && filter != null) {
            String screenname = buddy.getGroupName().toLowerCase(RegionUtils.getCurrentLocale());
            return screenname.contains(filter);
        } else {
            return false;
        }
    }

    /**
     * Run by every constructor, so the adapter exists before any load, filter or save call.
     */
    public void init() {
        adapter = new SubgroupAllListAdapter(getContext());
        setOnItemClickListener(this);
        setupViews();
    }

    private void setupViews() {

    }

    /**
     * Skips null entries, entries with a null group id, groups SubgroupUtils.shouldHideGroup hides
     * by their creator join index, and groups with no member id. Returns an empty list, not null,
     * when there are no groups.
     */
    @NonNull
    private List<SubgroupItem> getSubgroupsListInfo() {
        List<SubgroupItem> res = new ArrayList<>();
        SubgroupItem groupInfoItem;
        ConfAppProtos.SubChatGroupList subChatGroupList = SubChatMgr.getInstance().getSubChatGroupList();
        if (subChatGroupList != null && !subChatGroupList.getGroupsList().isEmpty()) {
            for (ConfAppProtos.CmmSubChatGroupInfo groupInfo : subChatGroupList.getGroupsList()) {
                if (groupInfo == null) {
                    continue;
                }
                String groupId = groupInfo.getGroupId();
                if (groupId != null && !SubgroupUtils.shouldHideGroup(groupInfo.getCreaterJoinIndex())) {
                    String memberId = SubgroupUtils.getMemberId(groupId);
                    if (memberId != null) {
                        String memberCount = SubgroupUtils.getMemberCount(groupInfo);
                        String groupName = SubgroupUtils.getGroupName(groupId, groupInfo.getGroupName());
                        String initials = SubgroupUtils.getInitials(memberId);
                        groupInfoItem = new SubgroupItem(groupId, memberId, groupName,
                                initials, false, false, memberCount, groupInfo.getGroupType());
                        res.add(groupInfoItem);
                    }
                }
            }
        }
        return res;
    }

    /**
     * The everyone entry is set up even when no subgroups come back; sorting and description
     * updates happen only when there are subgroups. Notifying the list is left to sortAdapter or
     * to the caller.
     */
    public void loadSubgroups() {
        setQuickSearchEnabled(true);
        if (adapter != null) {
            adapter.clear();
            adapter.initEveryoneGroup(mainSessionId);
            List<SubgroupItem> subgroupsItemsList = getSubgroupsListInfo();
            if (!subgroupsItemsList.isEmpty()) {
                // A null or empty filter means every group is added without calling matchesFilter.
                boolean isFilterEmpty = StringUtils.isEmptyOrNull(filter);
                for (SubgroupItem subgroupsItem : subgroupsItemsList) {
                    if (isFilterEmpty) {
                        adapter.addItem(subgroupsItem);
                    } else if (matchesFilter(subgroupsItem)) {
                        adapter.addItem(subgroupsItem);
                    }

                }
                sortAdapter();
                adapter.updateItemDescription();
            }
        }
    }

    /**
     * Null becomes "", then the value is trimmed and lowercased; nothing happens if the result
     * equals the old filter. When both are non-empty and the new one contains the old, e.g. "de"
     * to "des", the adapter's current items are narrowed in place. Any other change, e.g. "des"
     * back to "de" or clearing the filter, reloads everything, because items dropped earlier must
     * come back.
     */
    public void applyFilter(@Nullable String filterStr) {
        if (filterStr == null) {
            filterStr = "";
        }
        filterStr = filterStr.trim().toLowerCase(RegionUtils.getCurrentLocale());
        String oldFilter = this.filter;
        this.filter = filterStr;
        if (oldFilter == null) {
            oldFilter = "";
        }

        if (!oldFilter.equals(filterStr)) {
            if (adapter != null && !StringUtils.isEmptyOrNull(filterStr) && !StringUtils.isEmptyOrNull(oldFilter)
                    && filterStr.contains(oldFilter)) {
                adapter.filter(filterStr);
                adapter.notifyDataSetChanged();
            } else {
                reloadAllGroupsItems();
            }

            // Runs on every filter change, whichever path was taken.
            this.setEmptyViewText("");
        }
    }

    /**
     * Rebuilds the list from SubChatMgr, notifies the adapter and logs the time taken in
     * milliseconds; with no adapter only the log line is written.
     */
    public void reloadAllGroupsItems() {
        long start = System.currentTimeMillis();
        if (adapter != null) {
            adapter.clear();
            loadSubgroups();
            adapter.notifyDataSetChanged();
        }
        LogHelper.e(TAG, "reloadAllGroupsItems, timeUsed=%d", System.currentTimeMillis() - start);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter is attached only here, so the list shows nothing until the view is in a
        // window.
        this.setAdapter(adapter);
        if (this.topPosition >= 0) {
            this.scrollToPosition(this.topPosition, 0);
        }
    }

    /**
     * Reads the same keys that onSaveInstanceState writes; state that is not a Bundle goes to the
     * superclass unchanged.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        if (state instanceof Bundle) {
            Bundle map = (Bundle) state;
            superState = map.getParcelable("SubgroupAllListView.superState");
            this.filter = map.getString("SubgroupAllListView.mFilter");
            this.topPosition = map.getInt("SubgroupAllListView.topPosition", -1);
        }

        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle map;
        Parcelable superState = super.onSaveInstanceState();
        map = new Bundle();
        map.putParcelable("SubgroupAllListView.superState", superState);
        map.putString("SubgroupAllListView.mFilter", this.filter);
        // The top row from findTopPosition is saved so that onAttachedToWindow can scroll back to
        // it after a restore.
        int topPosition = this.findTopPosition(10, 10);
        map.putInt("SubgroupAllListView.topPosition", topPosition);
        return map;
    }

    /**
     * When true, lazy avatar loading is turned off now and back on after 1000 ms; the delayed task
     * reads the adapter field when it runs and does nothing if it is null. Either way the adapter
     * is refreshed once right away.
     */
    public void setAvatarsLazyLoad(boolean lazyLoad) {
        if (this.adapter != null) {
            if (lazyLoad) {
                this.adapter.setLazyLoadAvatarDisabled(true);
                this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SubgroupAllListAdapter zmSubgroupBuddyListAdapter = SubgroupAllListView.this.adapter;
                        if (zmSubgroupBuddyListAdapter != null) {
                            zmSubgroupBuddyListAdapter.setLazyLoadAvatarDisabled(false);
                        }

                    }
                }, 1000L);
            }

            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Kept on the view and also handed to the adapter, if it exists.
     */
    public void setUICallBack(@Nullable SubgroupClickListener uiCallBack) {
        this.uiCallBack = uiCallBack;
        if (this.adapter != null) {
            this.adapter.setUICallBack(uiCallBack);
        }
    }

    public void sortAdapter() {
        if (adapter != null) {
            adapter.sort();
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Nullable
    public String getFilter() {
        return this.filter;
    }

    /**
     * A static accessor to the private adapter; it returns null when no adapter has been created.
     */
    @Nullable
    public static SubgroupAllListAdapter getAdapter(SubgroupAllListView subgroupAllListView) {
        return subgroupAllListView.adapter;
    }

}
