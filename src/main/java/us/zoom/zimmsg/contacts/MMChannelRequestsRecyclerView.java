/*
 * Lists sent channel invitations in a RecyclerView. Invitations are converted into a master list
 * sorted newest update first. Every change to that list ends in refreshItems, which empties the
 * adapter and re-adds each master item, so the adapter holds a filtered, deduplicated copy. The
 * adapter skips null and status-0 items and replaces, rather than adds, an item whose user jid or
 * email and channel id match one already present. An adapter observer shows the empty view when no
 * rows remain and hides it otherwise, each time notifyDataSetChanged fires.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class MMChannelRequestsRecyclerView extends RecyclerView {

    private static final String TAG = "MMChannelRequestsRecyclerView";

    /**
     * Created once in initViews, and the methods that use it check for null first.
     */
    @Nullable
    private ChannelRequestAdapter adapter;

    /**
     * Only its visibility is changed here, and only on the next notifyDataSetChanged after it is
     * set.
     */
    @Nullable
    private View emptyView;

    /**
     * Master list of all converted invitations, including status-0 ones, from which the adapter's
     * rows are rebuilt.
     */
    @Nullable
    private List<ZoomChannelRequestItem> items;


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps its own row list, separate from the view's master list, filled through
     * addOrUpdateItem.
     */
    public static class ChannelRequestAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private static final int VIEW_TYPE = 0;

        @NonNull
        private Context context;

        @NonNull
        private MMChannelRequestsRecyclerView recyclerView;

        @NonNull
        private List<ZoomChannelRequestItem> items = new ArrayList<>();

        public ChannelRequestAdapter(@NonNull Context context,
                @NonNull MMChannelRequestsRecyclerView recyclerView) {
            this.context = context;
            this.recyclerView = recyclerView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public void removeItem(int index) {
            // Out-of-range indices are ignored silently, and these mutators do not notify
            // observers themselves.
            if (index >= 0 && index < items.size()) {
               items.remove(index);
            }
        }

        public void clearItems() {
            items.clear();
        }
        public void setItem(int index, @Nullable ZoomChannelRequestItem item) {
            if (index >= 0 && index < items.size()) {
                items.set(index, item);
            }
        }

        @Nullable
        public ZoomChannelRequestItem getItem(int position) {
            // Out-of-range positions return null, and onBindViewHolder then leaves the recycled
            // view unchanged.
            if (position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        public void addOrUpdateItem(@Nullable ZoomChannelRequestItem item) {
            if (item == null) {
                return;
            }

            // Items with status 0 are not shown
            if (item.getStatus() == 0) {
                return;
            }

            // After the loop, i equals the size only if no match was found: for a list [(a,1)],
            // item (a,1) replaces index 0 while (a,2) is appended at index 1.
            int i = 0;
            for ( ; i < items.size(); i ++) {
                ZoomChannelRequestItem existing = items.get(i);
                // Null entries, which setItem can store, never match.
                if (existing != null) {
                    // Use item jid (email) + channel id to determine if want to update
                    if (StringUtils.isSameString(existing.getUserJidOrEmail(), item.getUserJidOrEmail()) &&
                            StringUtils.isSameString(existing.getChannelId(), item.getChannelId())) {
                        items.set(i, item);
                        break;
                    }
                }
            }

            if (i == items.size()) {
                items.add(item);
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, and each holder gets a new ZoomChannelRequestItemView that the
            // item fills through getView.
            ZoomChannelRequestItemView itemView = new ZoomChannelRequestItemView(this.context);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            ZoomChannelRequestItem zoomItem = this.getItem(position);
            if (zoomItem != null) {
                zoomItem.getView(this.context, holder.itemView);
            }
        }
    }

    /**
     * Each constructor ends in initViews, so adapter, layout manager and master list exist right
     * after construction.
     */
    public MMChannelRequestsRecyclerView(@NonNull Context context) {
        super(context);

        this.initViews();
    }

    public MMChannelRequestsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.initViews();
    }

    public MMChannelRequestsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.initViews();
    }

    private void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext()) {
            @Override
            @NonNull
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows default to full width and wrap their content height.
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        this.setLayoutManager(mLayoutManager);
        this.adapter = new ChannelRequestAdapter(this.getContext(), this);
        this.setAdapter(this.adapter);
        // Only onChanged is overridden, so range notifications leave the empty view as it is,
        // while the notifyDataSetChanged in refreshItems does reach it.
        this.adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                final View currentEmptyView = MMChannelRequestsRecyclerView.this.emptyView;
                if (currentEmptyView != null) {
                    currentEmptyView.setVisibility(
                            MMChannelRequestsRecyclerView.this.adapter.getItemCount() == 0 ? View.VISIBLE
                                    : View.GONE);
                }
            }
        });

        this.items = new ArrayList<>();
    }

    public void setSentInvitations(@Nullable IMProtos.SentInvitationList invitationList) {
        // A null list or a null repeated field returns early and leaves the current rows in place.
        if (invitationList == null) {
            return;
        }

        List<IMProtos.SentInvitation> invitations = invitationList.getSentInvitationListList();
        if (invitations == null) {
            return;
        }

        this.setSentInvitations(invitations);
    }

    public void setSentInvitations(@NonNull List<IMProtos.SentInvitation> invitations) {
        // Without a messenger nothing changes, not even the master list, since each proto is
        // converted with it.
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();

        for (IMProtos.SentInvitation sentInvitation : invitations) {
            this.items.add(ZoomChannelRequestItem.fromSentInvitationProto(sentInvitation, zoomMessenger));
        }

        // Collections.sort is stable, so equal update times keep proto order; update times 5, 9, 7
        // sort to 9, 7, 5.
        Collections.sort(this.items, new Comparator<ZoomChannelRequestItem>() {
            // Most recently updated first
            @Override
            public int compare(ZoomChannelRequestItem first, ZoomChannelRequestItem second) {
                if (first.getUpdateTime() > second.getUpdateTime()) {
                    return -1;
                } else if (first.getUpdateTime() < second.getUpdateTime()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        // An empty invitation list clears items, and refreshItems then clears the adapter.
        this.refreshItems();
    }

    public void updateInvitationStatus(@Nullable IMProtos.SentInvitation invitation) {
        if (this.adapter == null || CollectionUtils.isEmpty(this.items) || invitation == null) {
            return;
        }
        for (ZoomChannelRequestItem item : this.items) {
            // Matches by user jid or email only, not channel id, and updates just the first match
            // in place.
            if (StringUtils.isSameString(invitation.getUserJidOrEmail(), item.getUserJidOrEmail())) {
                item.setStatus(invitation.getStatus());
                // The adapter is rebuilt from the master list, so status 0 items are left out.
                this.refreshItems();
                break;
            }
        }
    }

    public void removeItemByUser(@Nullable String userJidOrEmail) {
        if (this.adapter == null || CollectionUtils.isEmpty(this.items) || StringUtils.isEmptyOrNull(userJidOrEmail)) {
            return;
        }

        int index = -1;
        for (ZoomChannelRequestItem searchItem : items) {
            // Only the first item for this user is removed, even when the user has requests for
            // several channels.
            if (StringUtils.isSameString(userJidOrEmail, searchItem.getUserJidOrEmail())) {
                index = items.indexOf(searchItem);
                break;
            }
        }

        if (index >= 0) {
            items.remove(index);
            // The adapter is rebuilt from the master list; the full refresh also updates the
            // empty view.
            this.refreshItems();
        }
    }

    private void refreshItems() {
        if (this.adapter == null || this.items == null) {
            return;
        }

        // Clearing first makes the adapter an exact filtered copy. If two master items share jid
        // and channel id, the later, older one overwrites the earlier at its position.
        this.adapter.clearItems();
        for (ZoomChannelRequestItem item : this.items) {
            this.adapter.addOrUpdateItem(item);
        }
        // One full notify per refresh, which also drives the empty view observer.
        this.adapter.notifyDataSetChanged();
    }

    public void setEmptyView(@Nullable View emptyView) {
        // Visibility is not set here but follows the next data change.
        this.emptyView = emptyView;
    }
}
