/*
 * Lists one buddy group's contacts in a vertical RecyclerView backed by a BuddyListAdapter, with a
 * local search over that same group and two placeholder views. loadContacts picks the first group
 * of type 0 and hands its buddies and the group to the adapter. searchContacts later reads that
 * group back from the adapter, so a search before any successful load only shows the search-empty
 * view. The searching flag, set by both methods, tells the adapter observer which placeholder to
 * toggle. While the view is attached, a repeating main-thread task asks the messenger to refresh
 * vCards for JIDs taken from the adapter.
 */
package us.zoom.zimmsg.contacts.external;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMZoomBuddyGroup;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ExternalContactsRecyclerView extends RecyclerView {

    private static final String TAG = "ExternalContactsRecyclerView";

    @Nullable
    private View emptyView;

    @Nullable
    private View searchEmptyView;

    @Nullable
    private BuddyListAdapter contactsAdapter;

    private boolean searching = false;

    @NonNull
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @NonNull
    private Runnable vCardRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (contactsAdapter == null) {
                return;
            }

            uiHandler.postDelayed(this, 1000);

            List<String> selectedJids = contactsAdapter.takeSelectedJids(true);
            if (getScrollState() == SCROLL_STATE_SETTLING) {
                return;
            }

            if (CollectionUtils.isEmpty(selectedJids)) {
                return;
            }

            ZmMessengerModule messengerModule = ZmMessengerModule.getInstance();
            ZoomMessenger messenger = messengerModule.getZoomMessenger();
            if (messenger == null) {
                return;
            }

            int count = getChildCount();
            if (selectedJids.size() > count) {
                selectedJids = selectedJids.subList(selectedJids.size() - count, selectedJids.size());
            }

            messenger.refreshBuddyVCards(selectedJids);
        }
    };

    public ExternalContactsRecyclerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ExternalContactsRecyclerView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExternalContactsRecyclerView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Rows created with default layout params span the full width and wrap their height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @NonNull
            @Override
            public LayoutParams generateDefaultLayoutParams() {
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        };

        setLayoutManager(linearLayoutManager);

        contactsAdapter = new BuddyListAdapter(getContext());

        setAdapter(contactsAdapter);

        // Only onChanged is overridden, so the placeholders follow full data-set changes but not
        // item-range notifications. An empty adapter shows the search-empty view while searching
        // and the normal empty view otherwise, and each helper also hides the other view.
        contactsAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                boolean empty = false;

                if (contactsAdapter.getItemCount() == 0) {
                    empty = true;
                }

                if (searching) {
                    showSearchEmptyView(empty);
                } else{
                    showEmptyView(empty);
                }
            }
        });
    }

    private void showSearchEmptyView(boolean show) {

        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }

        if (searchEmptyView != null) {
            searchEmptyView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void showEmptyView(boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? VISIBLE : GONE);
        }

        if (searchEmptyView != null) {
            searchEmptyView.setVisibility(GONE);
        }
    }

    public void loadContacts() {

        // Search mode is cleared first, so the observer toggles the normal empty view even if
        // loading stops early.
        searching = false;

        if (contactsAdapter == null) {
            return;
        }

        ZmMessengerModule messengerModule = ZmMessengerModule.getInstance();

        ZMBuddySyncInstance buddySyncInstance =
                messengerModule.getBuddySyncInstance();

        List<MMZoomBuddyGroup> groups = buddySyncInstance.getAllBuddyGroup();

        if (messengerModule.getZoomMessenger() == null) {
            return;
        }

        // Only the first group of type 0 is shown. If there is none, the adapter keeps its
        // previous data.
        MMZoomBuddyGroup group = null;

        for (MMZoomBuddyGroup g : groups) {
            if (g.getType() == 0) {
                group = g;
                break;
            }
        }

        if (group == null) {
            return;
        }

        Set<String> buddyJids = buddySyncInstance.getBuddiesInBuddyGroup(group.getId());

        // An empty group clears the adapter rows and shows the empty view.
        if (CollectionUtils.isEmpty(buddyJids)) {
            contactsAdapter.setData(new ArrayList<>(), group);
            showEmptyView(true);
            return;
        }

        List<ZmBuddyMetaInfo> buddyItems = new ArrayList<>();

        boolean showZoomContact = false;
        // The loop above only picks a type-0 group, so this flag is true here: every lookup passes
        // true and only buddies marked as my contact are kept. The size-below-20 argument matters
        // only for other group types.
        if (group.getType() == 0 || group.getType() == 76) {
            showZoomContact = true;
        }

        for (String jid : buddyJids) {
            ZmBuddyMetaInfo buddyItem = buddySyncInstance.getBuddyByJid(jid, showZoomContact || buddyJids.size() < 20);
            if (buddyItem != null) {
                if (showZoomContact) {
                    if (buddyItem.isMyContact()) {
                        buddyItems.add(buddyItem);
                    }
                } else{
                    buddyItems.add(buddyItem);
                }
            }
        }

        contactsAdapter.setData(buddyItems, group);
    }

    public void searchContacts(@Nullable String keyword) {
        if (StringUtils.isEmptyOrNull(keyword)) {
            searching = false;
            loadContacts();
            return;
        }

        // Search mode is set before the null checks, so an early return still leaves the observer
        // using the search-empty view.
        searching = true;

        if (contactsAdapter == null) {
            return;
        }

        ZmMessengerModule messengerModule = ZmMessengerModule.getInstance();
        ZoomMessenger messenger = messengerModule.getZoomMessenger();
        if (messenger == null) {
            return;
        }

        MMZoomBuddyGroup group = contactsAdapter.getGroup();
        if (group == null) {
            showSearchEmptyView(true);
            return;
        }

        // The search is limited to the group the adapter currently holds. A non-empty result
        // replaces the rows and an empty one clears them.
        List<String> searchBuddies = messenger.localSearchBuddies(keyword, group.getId());

        if (!CollectionUtils.isEmpty(searchBuddies)) {
            List<ZmBuddyMetaInfo> buddyItems = new ArrayList<>();
            for (String jid : searchBuddies) {
                buddyItems.add(ZmBuddyMetaInfo.fromZoomBuddy(messenger.getBuddyWithJID(jid), ZmMessengerModule.getInstance()));
            }
            contactsAdapter.setData(buddyItems, group);
        } else{
            contactsAdapter.clearData();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first vCard refresh runs two seconds after attaching. Removing the callback on
        // detach stops the task, which would otherwise keep reposting itself.
        uiHandler.postDelayed(vCardRefreshTask, 1000 * 2);
    }

    @Override
    public void onDetachedFromWindow() {
        uiHandler.removeCallbacks(vCardRefreshTask);
        super.onDetachedFromWindow();
    }

    /**
     * Set both placeholder views before loading, since the show helpers skip a null view.
     */
    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
    }

    public void setItemOnClickListener(@NonNull BuddyListAdapter.OnBuddyClickListener listener) {
        if (contactsAdapter != null) {
            contactsAdapter.setOnItemClickListener(listener);
        }
    }

    public void setSearchEmptyView(@Nullable View emptyView) {
        this.searchEmptyView = emptyView;
    }
}
