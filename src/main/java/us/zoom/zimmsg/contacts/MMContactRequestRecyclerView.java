/*
 * Shows pending contact requests in a vertical list backed by the messenger module. reloadItems
 * clears the adapter and rebuilds it from the external buddy group's invitations, while
 * addInvitation, removeInvitation and onContactRequestEvent patch one item at a time. Additions
 * are re-sorted newest first, and each change path calls notifyDataSetChanged, which also toggles
 * the empty view through the observer installed in init. While attached, a handler polls every two
 * seconds and asks the messenger to refresh the vCards of the visible rows. setParentFragment
 * should run before reloadItems, because reloadItems is what hands the fragment manager and
 * dismiss route to the adapter.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.IMProtos;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zimmsg.event.ContactRequestEvent;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.ptapp.trigger.ZoomMessengerExternalBuddyGroup;

public class MMContactRequestRecyclerView extends RecyclerView {

    private static final String TAG = "MMContactRequestRecyclerView";
    /**
     * Set by setParentFragment; its resumed state gates vibration, and on tablets it supplies the
     * fragment manager passed to row views.
     */
    @Nullable
    private BaseDialogFragment parentFragment;
    /**
     * Created in init during construction and not replaced afterwards.
     */
    private ContactRequestAdapter adapter;
    /**
     * Optional view that is shown when the adapter holds zero items and hidden otherwise; see the
     * observer in init.
     */
    @Nullable
    private View emptyView;
    /**
     * Copied into the adapter only by reloadItems, and from there into each row view when that
     * view is created.
     */
    @Nullable
    private String dismissRoute;
    @Nullable
    private FragmentManager fragmentManager;
    /**
     * Holds this view only through a weak reference, so pending messages do not keep a detached
     * view alive.
     */
    @NonNull
    private final VisibleItemRefreshHandler refreshHandler = new VisibleItemRefreshHandler(this);

    // ----------------- start public methods ---------------------

    public MMContactRequestRecyclerView(Context context) {
        // All three constructors end in init, which installs the layout manager, the adapter and
        // the empty-view observer.
        super(context);
        init();
    }

    public MMContactRequestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMContactRequestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns false when no parent fragment was set, so vibrateIfResumed stays silent until
     * setParentFragment has run.
     */
    public boolean isParentFragmentResumed() {
        if (parentFragment == null) {
            return false;
        }

        return parentFragment.isResumed();
    }

    /**
     * Uses the head path of addItem, which replaces an equal but older entry; addItem drops items
     * with status 0. The re-sort afterwards decides the final position.
     */
    public void onContactRequestEvent(@NonNull ContactRequestEvent event) {
        adapter.addItem(event.getContactRequestItem(), true);
        adapter.sortItems();
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts the proto with the current messenger; if the messenger is unavailable or the
     * conversion yields null, the list is left untouched. isAdd true takes addItem's replace-older
     * path, false a plain append.
     */
    public void addInvitation(@NonNull IMProtos.ContactInvitation invitation, boolean isAdd) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomContactRequestItem item = ZoomContactRequestItem.fromContactInvitation(invitation, zoomMessenger);
        if (item != null) {
            LogHelper.info("NewContactRequest MMContactRequestRecyclerView", item.toString());
            this.adapter.addItem(item, isAdd);
            adapter.sortItems();
            adapter.notifyDataSetChanged();
        }
    }

    public void removeInvitation(@NonNull IMProtos.ContactInvitation invitation) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomContactRequestItem item = ZoomContactRequestItem.fromContactInvitation(invitation, zoomMessenger);
        // Notifies only when removeItem matched an equal entry; a miss leaves both the list and
        // the empty view unchanged.
        if (item != null && adapter.removeItem(item)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Vibrates only while the parent fragment is resumed and the main service can be found through
     * the service locator.
     */
    public void vibrateIfResumed() {
        if (isParentFragmentResumed()) {
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.playNotificationVibrate(getContext());
            }
        }
    }

    /**
     * Full rebuild: the list is cleared and refilled from the messenger, then the current fragment
     * manager and dismiss route are pushed to the adapter for row views created from then on.
     */
    public void reloadItems() {
        if (adapter == null) {
            return;
        }

        adapter.clearItems();
        loadAllItems(adapter);
        adapter.notifyDataSetChanged();
        adapter.setFragmentManager(fragmentManager);
        adapter.setDismissRoute(dismissRoute);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the polling cycle: the first refresh runs 3000 ms after attaching, and each
        // refresh schedules the next one 2000 ms later.
        refreshHandler.sendEmptyMessageDelayed(VisibleItemRefreshHandler.MSG_REFRESH, 3000);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops every pending refresh so polling stops while detached; reattaching starts it
        // again.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    // ----------------- end public methods ---------------------

    // ------------------ start item visible handler -------------------

    public static class VisibleItemRefreshHandler extends Handler {
        static final int MSG_REFRESH = 1;

        @Nullable
        private WeakReference<MMContactRequestRecyclerView> viewRef;

        public VisibleItemRefreshHandler(@NonNull MMContactRequestRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * Collects the JIDs of the rows currently on screen and asks the messenger to refresh
         * their vCards in one batch.
         */
        private void refreshVisibleBuddies() {
            if (viewRef == null) {
                return;
            }

            MMContactRequestRecyclerView holderView = viewRef.get();
            if (holderView == null) {
                return;
            }

            // The next run is scheduled before the early returns, so polling continues while the
            // list scrolls, is empty or has no layout manager; only a cleared reference or
            // detaching ends it.
            sendEmptyMessageDelayed(MSG_REFRESH, 2000);
            LinearLayoutManager layout = (LinearLayoutManager) holderView.getLayoutManager();
            // Skips this pass while the list scrolls, so the positions read below refer to a
            // settled layout.
            if (layout == null || holderView.getScrollState() != SCROLL_STATE_IDLE) {
                return;
            }

            int first = layout.findFirstVisibleItemPosition();
            int last = layout.findLastVisibleItemPosition();
            // NO_POSITION means no row is laid out, for example when the list is empty.
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
                return;
            }

            // Clamps the visible range to the adapter: with first 2, last 7 and 5 items, lastValid
            // is 4 and rows 2 to 4 are read; with first 5 the pass stops.
            int lastValid = getContactAdapter(holderView).getItemCount() - 1;
            if (first > lastValid) {
                return;
            }
            if (last > lastValid) {
                last = lastValid;
            }

            String jid;
            List<String> jids = new ArrayList<>();
            for (int i = first; i <= last; ++i) {
                // Null rows and rows whose JID is empty are skipped instead of being sent.
                jid = ContactRequestAdapter.getItems(getContactAdapter(holderView)).get(i) != null ? ContactRequestAdapter.getItems(getContactAdapter(holderView)).get(i).getJid() : "";
                if (!TextUtils.isEmpty(jid)) {
                    jids.add(jid);
                }
            }

            // refreshBuddyVCards is only called with a non-empty batch.
            if (!CollectionUtils.isEmpty((Collection) jids)) {
                ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
                if (messenger != null) {
                    messenger.refreshBuddyVCards(jids);
                }

            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message code other than MSG_REFRESH is ignored.
            switch (msg.what) {
                case MSG_REFRESH:
                    refreshVisibleBuddies();
                    break;
            }
        }

    }

    // ------------------ end item visible handler -------------------

    // ----------------- start private methods ---------------------

    private void init() {
        // Rows default to full width and wrap their height.
        setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            @NonNull
            public LayoutParams generateDefaultLayoutParams() {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        // The adapter gets this view as its owner; the observer below runs on
        // notifyDataSetChanged, which every change path in this class calls.
        adapter = new ContactRequestAdapter(getContext(), this);
        setAdapter(adapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (emptyView != null) {
                    emptyView.setVisibility(getContactAdapter(MMContactRequestRecyclerView.this).getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    // load all items from data managers
    private void loadAllItems(@NonNull ContactRequestAdapter adapter) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomMessengerExternalBuddyGroup group = zoomMessenger.getZoomMessengerExternalBuddyGroup();
        if (group == null) {
            return;
        }

        List<IMProtos.ContactInvitation> invitations = group.getContactInvitations();
        if (invitations == null) {
            return;
        }

        // An invitation becomes a row unless it is null, converts to null, has status 0, or has no
        // buddy meta info; such entries are skipped, and the last three are logged.
        for (int i = 0; i < invitations.size(); ++i) {
            IMProtos.ContactInvitation invitation = invitations.get(i);
            if (invitation == null) {
                continue;
            }

            ZoomContactRequestItem item = ZoomContactRequestItem.fromContactInvitation(invitation, zoomMessenger);
            if (item == null || item.getStatus() == 0) {
                LogHelper.error("MMContactRequestRecyclerView", "loadAllItems, status is unkonw");
                continue;
            }

            ZmBuddyMetaInfo requestBuddy = item.getIMAddrBookItem();
            if (requestBuddy == null) {
                LogHelper.error("MMContactRequestRecyclerView", "loadAllItems , can not find request's buddy");
                continue;
            }

            // A buddy with no screen name but a known JID triggers a vCard refresh so the name can
            // appear later; the row is still added now.
            if (StringUtils.isEmptyOrNull(requestBuddy.getScreenName())
                    && !TextUtils.isEmpty(requestBuddy.getJid())) {
                zoomMessenger.refreshBuddyVCard(requestBuddy.getJid(), true);
            }

            // Rows are appended in source order and sorted once after the loop rather than after
            // each insert.
            adapter.addItem(item, false);
        }
        this.adapter.sortItems();
    }

    // ----------------- end private methods ---------------------

    public static ContactRequestAdapter getContactAdapter(MMContactRequestRecyclerView recyclerView) {
        return recyclerView.adapter;
    }

    public static View getEmptyView(MMContactRequestRecyclerView recyclerView) {
        return recyclerView.emptyView;
    }

    public static class ContactRequestViewHolder extends RecyclerView.ViewHolder {

        public ContactRequestViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // ----------------- start adapter ---------------------

    public static class ContactRequestAdapter extends RecyclerView.Adapter<ContactRequestViewHolder> {
        private static final int DEFAULT_VIEW_TYPE = 0;
        @Nullable
        private FragmentManager fragmentManager;
        @Nullable
        private String dismissRoute;
        /**
         * Backing list, ordered newest first after each sortItems call; setItem can store null,
         * and the readers here check for null entries.
         */
        @NonNull
        private final List<ZoomContactRequestItem> items = new ArrayList<>();
        @Nullable
        private final Context context;

        private final MMContactRequestRecyclerView owner;

        public ContactRequestAdapter(@Nullable Context context, MMContactRequestRecyclerView owner) {
            assert context != null;
            this.context = context;
            this.owner = owner;
        }

        public static List<ZoomContactRequestItem> getItems(ContactRequestAdapter adapter) {
            return adapter.items;
        }

        @NonNull
        @Override
        public ContactRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each new row view captures the fragment manager and dismiss route current at
            // creation; later setter calls do not reach views that already exist.
            ZoomContactRequestItemView itemView = new ZoomContactRequestItemView(context);
            itemView.setFragmentMgr(fragmentManager);
            itemView.setDismissRoute(dismissRoute);
            return new ContactRequestViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactRequestViewHolder holder, int position) {
            ZoomContactRequestItem item = getItem(position);
            if (null != item) {
                // Binding is delegated to the item, which fills in the reused row view.
                item.getView(context, holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return DEFAULT_VIEW_TYPE;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an item's id changes whenever the list is re-sorted.
            return position;
        }

        public void sortItems() {
            // Orders newest first: o1 goes before o2 when o1.newerThan(o2). Null entries, and
            // items where neither is newer, compare equal, so the stable Collections.sort keeps
            // their current relative order.
            Collections.sort(items, new Comparator<ZoomContactRequestItem>() {
                @Override
                public int compare(ZoomContactRequestItem o1, ZoomContactRequestItem o2) {
                    if (o1 == null || o2 == null) {
                        return 0;
                    }
                    if (o1.newerThan(o2)) {
                        return -1;
                    } else if (o2.newerThan(o1)) {
                        return 1;
                    }
                    return 0;
                }
            });
        }

        public void clearItems() {
            items.clear();
        }

        public void setItem(int index, @Nullable ZoomContactRequestItem item) {
            if (index >= 0 && index < items.size()) {
                items.set(index, item);
            }
        }

        /**
         * Items that are null or have status 0 are ignored. With isToHead false the item is
         * appended. With isToHead true, the first entry that the item equals and is newer than is
         * removed and the item goes to index 0. If the loop ends with i equal to the size, the
         * item is appended at the tail instead.
         */
        public void addItem(@Nullable ZoomContactRequestItem item, boolean isToHead) {
            if (item == null || item.getStatus() == 0) {
                return;
            }

            if (!isToHead) {
                items.add(item);
                return;
            }

            int i;
            for (i = 0; i < items.size(); ++i) {
                ZoomContactRequestItem current = items.get(i);
                if (current == null) {
                    continue;
                }
                if (item.equalsAndNewerThan(current)) {
                    items.remove(i);
                    items.add(0, item);
                    break;
                }
            }
            if (i == items.size()) {
                items.add(item);
            }
        }

        /**
         * Removes the first entry equal to item and reports whether one existed. On a miss, i ends
         * equal to the size, which removeItemAt's bounds check rejects, so nothing is removed.
         */
        public boolean removeItem(@Nullable ZoomContactRequestItem item) {
            if (item == null || item.getStatus() == 0) {
                return false;
            }

            boolean found = false;
            int i;
            for (i = 0; i < items.size(); ++i) {
                ZoomContactRequestItem current = items.get(i);
                if (current == null) {
                    continue;
                }
                if (item.equals(current)) {
                    found = true;
                    break;
                }
            }
            removeItemAt(i);
            return found;
        }

        public void removeItemAt(int index) {
            if (index >= 0 && index < items.size()) {
                items.remove(index);
            }
        }

        @Nullable
        public ZoomContactRequestItem getItem(int index) {
            // Returns null both for an out-of-range index and for a stored null entry.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return null;
        }

        public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void setDismissRoute(@Nullable String dismissRoute) {
            this.dismissRoute = dismissRoute;
        }
    }
    // ----------------- end adapter ---------------------

    public void setDismissRoute(@Nullable String dismissRoute) {
        this.dismissRoute = dismissRoute;
    }

    /**
     * Its visibility is first updated at the next notifyDataSetChanged.
     */
    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * On tablets the fragment manager comes from the parent fragment, or is null if none is given.
     * On phones it comes from the hosting activity, so the view's context must be a ZMActivity or
     * the cast throws ClassCastException.
     */
    public void setParentFragment(BaseDialogFragment parentFragment) {
        this.parentFragment = parentFragment;
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            this.fragmentManager = this.parentFragment != null ? this.parentFragment.getFragmentManagerByType(1) : null;
        } else {
            this.fragmentManager = ((ZMActivity) getContext()).getSupportFragmentManager();
        }
    }
}
