/*
 * Abstract searchable list view that lets the user pick meeting members for a subgroup chat. A
 * click first passes checkChatRestriction, then toggles the item's `expanded` flag and adds it to
 * or removes it from `selectedBuddies`, reporting each change through BuddyListCallback.
 * Subclasses supply rows through loadBuddyItems, which reloadAllBuddyItems pours into the adapter;
 * applyFilter chooses between incremental adapter filtering and a full reload. A RetainedFragment,
 * found by its class-name tag or added later through a deferred transaction, holds a reference to
 * the selection list across activity recreation and reloads the list when the contacts cache
 * changes. Every constructor runs init, so the adapter exists before onAttachedToWindow binds it.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.business.buddy.BuddyManager;
import us.zoom.business.buddy.model.BuddyModelListener;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.adapter.MemberNameComparator;
import us.zoom.zmeetingmsg.adapter.SubgroupBuddyListAdapter;
import us.zoom.zmeetingmsg.adapter.SubgroupMember;
import us.zoom.zmsg.util.LruBitmapCache;

/**
 * Generic View class for Selecting Buddies.
 *
 */
public abstract class SubgroupBuddyListView extends QuickSearchListView
        implements AdapterView.OnItemClickListener {
    /**
     * Used only as the tag of the reload timing log.
     */
    private static final String TAG = "SubgroupInviteBuddyListView";

    /**
     * Keys for the Bundle built in onSaveInstanceState; the parent's state is nested under its own
     * key so onRestoreInstanceState can hand it back to the superclass.
     */
    private static final String BUNDLE_KEY_SUPER_STATE =
            "SubgroupInviteBuddyListView.superState";
    private static final String BUNDLE_KEY_FILTER =
            "SubgroupInviteBuddyListView.mFilter";
    private static final String BUNDLE_KEY_TOP_POSITION =
            "SubgroupInviteBuddyListView.topPosition";

    /**
     * Adapter position scrolled to on attach; restored from saved state, where a missing key gives
     * -1 and any negative value skips the scroll.
     */
    protected int topPosition = 0;

    /**
     * Current query, stored trimmed and lowercased by applyFilter; null until a filter is applied
     * or restored, and setFilter stores its argument unchanged.
     */
    @Nullable
    protected String filter;

    @Nullable
    protected SubgroupBuddyListAdapter adapter;

    /**
     * Kept in name order after each selection; getSelectedBuddies returns this live list, and
     * initRetainedFragment may replace it with the list the retained fragment holds.
     */
    @NonNull
    protected List<SubgroupMember> selectedBuddies = new ArrayList<>();

    /**
     * Created in init and passed to the chat permission check for every clicked item.
     */
    @NonNull
    protected ConfInstInfo meetingContext;

    /**
     * footer button for viewing more search results.
     */
    protected TextView moreButton;

    @Nullable
    protected BuddyListCallback listener;

    /**
     * Reference item for the timestamp comparison in checkChatRestriction; tracked only while no
     * groupId is set.
     */
    @Nullable
    protected SubgroupMember firstSelectedBuddy;

    /**
     * When non-null, selection skips first-pick tracking and checkChatRestriction applies its
     * per-item rule instead of the first-pick comparison.
     */
    @Nullable
    protected String groupId;
    /**
     * Must be nonzero, together with a groupId, for isMemberInGroup to look up the group.
     */
    protected int groupType;

    /**
     * Cached after initRetainedFragment so getRetainedFragment returns it without a fragment
     * manager lookup.
     */
    @Nullable
    protected RetainedFragment retainedFragment;


    /**
     * Each constructor runs init, which needs the meeting container from MeetingSdkManager to be
     * available.
     */
    public SubgroupBuddyListView(@NonNull Context context) {
        super(context);
        init();
    }

    public SubgroupBuddyListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubgroupBuddyListView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * callbacks for the selection events of this list.
     */
    public interface BuddyListCallback {
        /**
         * Fired once per item actually added (true) or removed (false); the removed call receives
         * the stored entry.
         */
        void onSelected(boolean isSelected, @Nullable SubgroupMember buddyItem);

        /**
         * Returning true blocks the selection before any state changes.
         */
        boolean onCheckSelectLimit(@NonNull SubgroupMember buddyItem);

        /**
         * Fired after every click that passes the restriction check, even when nothing changed,
         * and after clearSelection and removeSelectedBuddy.
         */
        void onSelectionChanged();

        void onReachInviteLimit(int selectLimit);

        void onViewMoreClick();

        void onShowTip(@Nullable String msg);
    }

    public void setListener(@Nullable BuddyListCallback callback) {
        this.listener = callback;
    }

    /**
     * provide method for itself to initialize it.
     */
    public void init() {
        // Builds the meeting context first, then the adapter, the click listener and the footer;
        // the adapter is only bound to the list in onAttachedToWindow.
        meetingContext = MeetingSdkManager.instance.getMeetingContainer()
                .getConfInst()
                .newConfInstInfo(ConfInstMgr.getInstance().getCurrentConfInstType(), 65535);
        adapter = new SubgroupBuddyListAdapter(getContext());

        setOnItemClickListener(this);
        addSearchMoreFooter();

        // The retained fragment needs a hosting ZMActivity, so it is skipped in the layout editor
        // preview.
        if (!isInEditMode()) {
            initRetainedFragment();
        }
    }

    /**
     * get all selected items.
     */
    @NonNull
    public List<SubgroupMember> getSelectedBuddies() {
        return selectedBuddies;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        isInEditMode();
        // The adapter is bound here, on every attach, rather than in init.
        setAdapter(adapter);

        // A restored position of -1 (nothing under the probe point, or no saved value) leaves the
        // scroll position alone.
        if (topPosition >= 0) {
            setSelectionFromTop(topPosition, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer and any other non-member rows fail the type check and are ignored.
        Object obj = getItemAtPosition(position);
        if (!(obj instanceof SubgroupMember)) {
            return;
        }

        SubgroupMember buddyItem = (SubgroupMember) obj;

        if (checkChatRestriction(buddyItem)) {
            return;
        }
        boolean isDataChanged = false;
        // `expanded` is the selection marker: an unselected item is selected, a selected one is
        // deselected.
        if (!buddyItem.expanded) {
            isDataChanged = selectBuddy(buddyItem);
        } else {
            isDataChanged = deselectBuddy(buddyItem);
        }
        // Only a real change redraws the rows; a blocked or duplicate selection returns false.
        if (isDataChanged && adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    // returns true when the clicked item must not change its selection
    private boolean checkChatRestriction(@NonNull SubgroupMember buddyItem) {
        // Without a listener or context every click is refused, since tips could not be shown.
        if (listener == null || getContext() == null) {
            return true;
        }
        // Only CmmUserBuddyItem rows can change selection; any other member type is refused
        // silently.
        if (!(buddyItem instanceof CmmUserBuddyItem)) {
            return true;
        }
        CmmUserBuddyItem sipBuddyItem = (CmmUserBuddyItem) buddyItem;
        // Codes 1 to 4 each show a tip and refuse the click; any other code falls through to the
        // group rules below.
        int errorCode =
                MeetingSdkManager.instance.getMeetingContainer().getChatService().getChatPermissionChecker()
                        .checkChatPermission(meetingContext, sipBuddyItem.getUser().getZmUserInfo(), null);

        // Codes 1, 2 and 4 format their tip with the item's avatarPath text; code 3 formats with
        // the "you" label instead.
        switch (errorCode) {
            case 1:
                listener.onShowTip(getContext().getString(R.string.zm_subgroup_subchat_external_user_cannot_chat_862502, sipBuddyItem.avatarPath));
                return true;
            case 2:
                listener.onShowTip(getContext().getString(R.string.zm_webinar_msg_chat_restricted_391575, sipBuddyItem.avatarPath));
                return true;
            case 3:
                listener.onShowTip(getContext().getString(R.string.zm_webinar_msg_chat_restricted_391575, getContext().getString(R.string.zm_lbl_content_you)));
                return true;
            case 4:
                listener.onShowTip(getContext().getString(R.string.zm_meeting_chat_dlp_disable_chat_859481, sipBuddyItem.avatarPath));
                return true;
            default:
                break;
        }
        // In group mode a row whose `selected` flag is false is refused with the warning tip.
        if (groupId != null) {
            if (!sipBuddyItem.selected) {
                listener.onShowTip(getContext().getString(R.string.zm_subgroup_older_version_user_warning_tip_795398));
                return true;
            }
        } else if (firstSelectedBuddy != null && sipBuddyItem.timestamp != firstSelectedBuddy.timestamp) {
            if (!firstSelectedBuddy.selected) {
                listener.onShowTip(getContext().getString(R.string.zm_subgroup_unable_to_add_user_to_group_795398));
                return true;
            }
            if (!sipBuddyItem.selected) {
                listener.onShowTip(getContext().getString(R.string.zm_subgroup_older_version_user_warning_tip_795398));
                return true;
            }
        }
        return false;
    }

    private void setFirstSelectedBuddy(@Nullable SubgroupMember buddy) {
        firstSelectedBuddy = buddy;
    }

    /**
     * Adds the item after the listener's limit check; returns true only when a new entry was
     * appended.
     */
    private boolean selectBuddy(@NonNull SubgroupMember buddy) {
        //check first
        if (listener == null || listener.onCheckSelectLimit(buddy)) {
            return false;
        }
        // The flag is set before the duplicate scan, so a duplicate key still ends up marked
        // selected.
        buddy.expanded = true;
        //check duplicate
        for (int i = selectedBuddies.size() - 1; i >= 0; i--) {
            SubgroupMember tempBuddy = selectedBuddies.get(i);
            // An entry with the same key is replaced by the clicked instance; returning false
            // skips onSelected and the adapter refresh.
            if (buddy.key != null && buddy.key.equals(tempBuddy.key)) {
                selectedBuddies.set(i,buddy);
                return false;
            }
        }
        selectedBuddies.add(buddy);
        // The first entry added without a group drives the adapter's first-selection UI and
        // becomes the timestamp reference.
        if (groupId == null) {
            if (selectedBuddies.size() == 1) {
                checkFirstSelection(buddy);
                setFirstSelectedBuddy(buddy);
            }
        }
        if (listener != null) {
            listener.onSelected(true, buddy);
        }
        // Sorting by display name in the current locale runs after onSelected, so the listener
        // sees the list before reordering.
        Collections.sort(selectedBuddies,
                new MemberNameComparator(RegionUtils.getCurrentLocale()));
        return true;
    }

    /**
     * Matches by key, so the passed instance may differ from the stored one; always returns true,
     * even when no entry matched.
     */
    private boolean deselectBuddy(@NonNull SubgroupMember buddy) {
        for(int i = selectedBuddies.size() - 1; i >= 0; i--) {
            SubgroupMember fullBuddy = selectedBuddies.get(i);
            if (buddy.key != null && buddy.key.equals(fullBuddy.key)) {
                buddy.expanded = false;
                selectedBuddies.remove(i);
                if (selectedBuddies.isEmpty()) {
                    // Removing the last entry clears the adapter's unsupported-row state.
                    resetUnsupportedUI();
                }
                if (listener != null) {
                    listener.onSelected(false, fullBuddy);
                }
                break;
            }
        }

        if (groupId == null) {
            // The reference becomes the head of the name-sorted list, not the next item picked;
            // for example with picks Cara, Ann, Ben, removing Cara makes Ann the reference.
            SubgroupMember firstBuddy = selectedBuddies.isEmpty() ? null : selectedBuddies.get(0);
            setFirstSelectedBuddy(firstBuddy);
        }
        return true;
    }

    private void checkFirstSelection(@Nullable SubgroupMember buddy) {
        if (buddy != null && adapter != null) {
            adapter.checkSetUnsupportUIByFirstSelection(buddy);
        }
    }

    /**
     * This sends no onSelected(false) for each entry.
     */
    public void clearSelection() {
        // Clears every selection at once and unmarks every adapter row, without per-item
        // onSelected(false) calls.
        selectedBuddies.clear();
        setFirstSelectedBuddy(null);
        if (adapter != null) {
            adapter.resetUnsupportUIByNoSelection();
            for (int i = 0; i < adapter.getCount(); i++) {
                SubgroupMember buddy = (SubgroupMember) adapter.getItem(i);
                if (buddy != null) {
                    buddy.expanded = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    /**
     * remove the specified buddy from select list.
     */
    public void removeSelectedBuddy(@Nullable SubgroupMember buddy) {
        // The adapter's own row for the key is unmarked too, since the passed object may be a
        // different instance.
        if (buddy != null && adapter != null) {
            SubgroupMember buddyItem = adapter.getItemByJid(buddy.key);
            if (buddyItem != null) {
                buddyItem.expanded = false;
                adapter.notifyDataSetChanged();
            }
            // deselectBuddy also clears `expanded` on the passed object and fires
            // onSelected(false) if the key was selected.
            deselectBuddy(buddy);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * return all in the meeting buddy items which can be scrolled.
     */
    @Nullable
    public List<SubgroupMember> getAllListItems() {
        if (adapter != null) {
            return adapter.getAllItems();
        }
        return null;
    }

    // --------------------------------------------------------------------------------------------

    /**
     * Bind a new adapter instance to this view.
     * The returned adapter instance type depends on which view you subclass.
     */
    public abstract void bindAdapter(@Nullable SubgroupBuddyListAdapter adapter);

    /**
     * Left empty so quick-search typing does not trigger any reload here.
     */
    @Override
    public void onQuickSearchChanged() {

    }

    // --------------------------------------------------------------------------------------------

    /**
     * invoked when the adapter is ready.
     */
    public void onAdapterReady(@NonNull SubgroupBuddyListAdapter adapter) {
        //enable search as default overriding the super class
        setQuickSearchEnabled(true);
    }

    /**
     * apply the specified filter to the list.
     */
    public void applyFilter(@Nullable String filter) {
        // A null filter is treated as the empty string.
        if (filter == null) {
            filter = "";
        }
        //pre-handle filter string
        filter = filter.trim().toLowerCase(RegionUtils.getCurrentLocale());

        //the old one, lowercase, already checked
        String oldFilter = this.filter;
        // The normalized value is stored before the comparison, so even an unchanged query is kept
        // in normalized form.
        this.filter = filter;

        if (oldFilter == null) {
            oldFilter = "";
        }
        // Same query as before: the list is left as it is.
        if (oldFilter.equals(filter)) {
            return;
        }

        // Narrowing a non-empty query, for example "an" to "ann", filters the adapter's current
        // rows; widening ("ann" to "an"), starting or clearing a query reloads every item.
        if (adapter != null && !StringUtils.isEmpty(filter) && !StringUtils.isEmpty(oldFilter)
                && filter.contains(oldFilter)) {
            //incremental search
            adapter.filter(filter);
            adapter.notifyDataSetChanged();
        } else {
            //refresh the whole view when we begin a new search
            reloadAllBuddyItems();
        }
        // Cleared after each changed query.
        setEmptyViewText("");
    }

    /**
     * check if filter string matches the given buddy item.
     */
    public boolean matchesFilter(@NonNull SubgroupMember item) {
        //we only check the string that shown to the end user, must be lowercase
        CharSequence nameSeq = item.avatarPath;
        // A null filter matches nothing; the empty string matches every item with non-null
        // avatarPath text. The filter is expected lowercase, as applyFilter stores it.
        return (nameSeq != null && filter != null && nameSeq.toString()
                .toLowerCase(RegionUtils.getCurrentLocale())
                .contains(filter));
    }

    @Nullable
    public String getFilter() {
        return this.filter;
    }

    /**
     * Stores the value as given, without trimming, lowercasing or reloading.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Load all available buddy items.
     */
    @Nullable
    public abstract List<SubgroupMember> loadBuddyItems(boolean sort);

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle bundle = new Bundle();

        bundle.putParcelable(BUNDLE_KEY_SUPER_STATE, superState);
        bundle.putString(BUNDLE_KEY_FILTER, filter);

        // Saves the adapter position of the row under the point (10, 10) near the top; no row
        // there yields -1, which onAttachedToWindow treats as no scroll.
        bundle.putInt(BUNDLE_KEY_TOP_POSITION, pointToPosition(10, 10));

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            superState = bundle.getParcelable(BUNDLE_KEY_SUPER_STATE);
            String filter = bundle.getString(BUNDLE_KEY_FILTER);
            this.filter = filter;

            // A missing key gives -1, so no scroll is applied on attach.
            topPosition = bundle.getInt(BUNDLE_KEY_TOP_POSITION, -1);
        }
        // Non-Bundle state is passed to the superclass unchanged.
        super.onRestoreInstanceState(superState);
    }

    /**
     * Add the view more footer to the list view(invisible by default).
     */
    private void addSearchMoreFooter() {
        // Inflated without a parent; the footer is attached to the list below.
        View footer = View.inflate(getContext(),
                R.layout.zm_subgroup_search_view_more, null);
        moreButton = footer.findViewById(R.id.btnSearchMore);

        // The footer click only forwards to the listener, doing nothing when none is set.
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewMoreClick();
                }
            }
        });

        // Hidden until a caller makes moreButton visible.
        moreButton.setVisibility(View.GONE);
        getListView().addFooterView(footer);
    }

    /**
     * Load all available buddy items and updates the whole list.
     */
    public void reloadAllBuddyItems() {
        // Start time for the elapsed-time log at the end.
        long start = System.currentTimeMillis();
        if (adapter != null) {
            adapter.clear();
            // Requests sorted items from the subclass; a null result leaves the adapter empty.
            List<SubgroupMember> items = loadBuddyItems(true);
            if (items != null) {
                for (SubgroupMember item : items) {
                    adapter.addItem(item);
                }
            }
            // Called on every reload, so quick search is re-enabled each time.
            onAdapterReady(adapter);
            adapter.notifyDataSetChanged();
        }

        long timeUsed = System.currentTimeMillis() - start;
        // The elapsed milliseconds are logged at error level.
        LogHelper.e(TAG, "reloadAllBuddyItems, timeUsed=%d", timeUsed);
    }

    /**
     * You must invoke {@link RetainedFragment#setParentListView(SubgroupBuddyListView)}
     * when this new instance is created.
     *
     * @see RetainedFragment#restoreSelectedItems()
     */
    @Nullable
    private RetainedFragment getRetainedFragment() {
        // The cached fragment comes first; otherwise the support fragment manager is searched by
        // class-name tag, which requires a ZMActivity context.
        if (retainedFragment != null) {
            return retainedFragment;
        }

        if (!(getContext() instanceof ZMActivity)) {
            return null;
        }
        Fragment fragment = ((ZMActivity) getContext()).getSupportFragmentManager().
                findFragmentByTag(RetainedFragment.class.getName());
        return (fragment instanceof SubgroupBuddyListView.RetainedFragment)
                ? (RetainedFragment) fragment : null;
    }

    /**
     * Retained fragment that keeps the selected items when the Activity is recreated.
     */
    public static class RetainedFragment extends ZMFragment implements BuddyModelListener {

        /**
         * Holds the same list object the view passed to saveSelectedItems, so it reflects later
         * changes made to that list.
         */
        @Nullable
        private List<SubgroupMember> mSelectedItems = null;

        /**
         * Replaced by each new view instance in initRetainedFragment; target of cache-driven
         * reloads.
         */
        @Nullable
        private SubgroupBuddyListView mRetainListView = null;

        public RetainedFragment() {
            // Retaining the instance keeps it, and its saved selection, across configuration
            // changes.
            setRetainInstance(true);
        }

        public void setParentListView(SubgroupBuddyListView view) {
            mRetainListView = view;
        }

        public void saveSelectedItems(List<SubgroupMember> selectedItems) {
            mSelectedItems = selectedItems;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Registered here and removed in onDestroy, so the fragment listens only while its
            // activity exists.
            BuddyManager.getInstance().addListener(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            BuddyManager.getInstance().removeListener(this);
        }

        /**
         * restore selected items saved in this retained fragment.
         *
         * @return please check null before using the result list
         */
        @Nullable
        public List<SubgroupMember> restoreSelectedItems() {
            return mSelectedItems;
        }


        @Override
        public void onContactsCacheUpdated() {
            // Reloads only while resumed and attached to a view; updates arriving otherwise are
            // dropped.
            if (!isResumed() || mRetainListView == null) {
                return;
            }
            //reload when the application is in the foreground
            mRetainListView.reloadAllBuddyItems();
        }

    }

    private void attachRetainedFragment(SafeTransaction safeTransaction) {
        // Adds the fragment under its class-name tag, the same tag getRetainedFragment searches
        // for.
        safeTransaction.setEnabled(true);
        safeTransaction.add(retainedFragment, RetainedFragment.class.getName());
    }

    /**
     * init retained fragment
     */
    private void initRetainedFragment() {
        // Either creates the fragment and stores the current selection in it, or adopts the
        // selection it kept; both paths then point it at this view.
        retainedFragment = getRetainedFragment();
        //step1 do we have created already?
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
            //save currently selected items
            retainedFragment.saveSelectedItems(selectedBuddies);
            //step2 fragment is null, we have to add it to the target fragment now or later.
            FragmentManagerWrapper fragmentManagerWrapper =
                    new FragmentManagerWrapper(
                            ((ZMActivity) getContext()).getSupportFragmentManager());
            // The add runs later through a SafeTransaction callback, so the fragment may not be
            // findable by tag until it has executed.
            fragmentManagerWrapper.registerCallback(
                    safeTransaction -> attachRetainedFragment(safeTransaction));
        } else {
            //step3 restore selected items
            List<SubgroupMember> retainItems = retainedFragment.restoreSelectedItems();
            if (retainItems != null) {
                // The view adopts the retained list object itself, so later selections stay shared
                // with the fragment.
                selectedBuddies = retainedFragment.restoreSelectedItems();
            }
        }
        //step4
        retainedFragment.setParentListView(SubgroupBuddyListView.this);
    }

    /**
     * reset buddy item status when all selections are removed
     */
    private void resetUnsupportedUI() {
        // Redraws after resetting so every row drops its unsupported state.
        if (adapter == null) {
            return;
        }
        adapter.resetUnsupportUIByNoSelection();
        adapter.notifyDataSetChanged();
    }

    /**
     * refresh all views of the current adapter.
     */
    public void refreshAdapter() {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The hosting fragment resumed: the rows are drawn again with the current selection. */
    public void onFragmentResume() {
        // Redrawing is enough because each row reads its selection from the item's flag.
        refreshAdapter();
    }

    public void sortBuddies() {
        if (adapter != null) {
            adapter.sort();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On start, lazy avatar loading is paused for 1000 ms and then resumed; with false the rows
     * are only redrawn.
     */
    public void updateSubscription(boolean isStart) {
        if (adapter != null) {
            if (isStart) {
                adapter.setLazyLoadAvatarDisabled(true);
                // re-enable lazy avatar loading after a short delay
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have lost its adapter by the time the delayed task runs.
                        if (adapter != null) {
                            adapter.setLazyLoadAvatarDisabled(false);
                        }
                    }
                }, 1000L);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each non-null member info becomes a row tagged with the groupId set by setGroupInfo; nothing
     * is added while that is null, and the adapter is not redrawn here.
     */
    public void addMembers(@NonNull String groupId, ConfAppProtos.SubChatGroupMemberList memberList) {
        if (adapter != null) {
            List<ConfAppProtos.CmmSubChatGroupMemberInfo> list = memberList.getMembersList();
            for (ConfAppProtos.CmmSubChatGroupMemberInfo info : list) {
                if (info != null && this.groupId != null){
                    GroupMemberBuddyItem groupMemberBuddyItem = new GroupMemberBuddyItem(info, this.groupId);
                    adapter.addItem(groupMemberBuddyItem);
                }
            }
        }
    }

    /**
     * The adapter receives the same group id so its rows can reflect group membership.
     */
    public void setGroupInfo(@Nullable String groupId, int type) {
        this.groupId = groupId;
        this.groupType = type;
        if (adapter != null) {
            adapter.setGroupId(groupId);
        }
    }

    /**
     * Rows are removed by join index; the adapter is not redrawn here.
     */
    public void removeMembers(@Nullable String fromGroupId, ConfAppProtos.SubChatGroupMemberList memberList) {
        if (adapter != null) {
            List<ConfAppProtos.CmmSubChatGroupMemberInfo> list = memberList.getMembersList();
            for (ConfAppProtos.CmmSubChatGroupMemberInfo info : list) {
                adapter.removeItem(info.getJoinIndex());
            }
        }
    }

    /**
     * Reads the live group from SubChatMgr and scans its members for a matching join index; false
     * without a group id, with type 0, or when the group is not found.
     */
    public boolean isMemberInGroup(long index) {
        if (groupId != null && groupType != 0) {
            ConfAppProtos.CmmSubChatGroupInfo groupInfo = SubChatMgr.getInstance().getSubChatGroupById(groupId);
            if (groupInfo == null) {
                return false;
            }
            List<ConfAppProtos.CmmSubChatGroupMemberInfo> list = groupInfo.getGroupMembersList();
            if (list != null) {
                for (ConfAppProtos.CmmSubChatGroupMemberInfo item : list) {
                    if (item.getJoinIndex() == index) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void onMemberStatusChanged(long index, int status) {
        if (adapter != null) {
            adapter.onGroupMemberStatusChanged(index, status);
        }
    }

    /**
     * set cache for avatar image.
     */
    public void setAvatarMemCache(
            LruBitmapCache<String, Bitmap> avatarMemCache) {
        // No-op when the adapter is null.
        if (adapter != null) {
            adapter.setAvatarMemCache(avatarMemCache);
        }
    }
}
