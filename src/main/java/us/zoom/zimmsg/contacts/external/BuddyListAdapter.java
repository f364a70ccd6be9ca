/*
 * Shows a flat, sorted list of contact rows for one buddy group in a RecyclerView. setData fills a
 * root BuddyEntry with one child per non-pending contact, sorts the children with
 * BuddyEntryComparator and notifies the view, and getItem and getItemCount then read those
 * children by position. onCreateViewHolder builds one BuddyListItemView row per holder and keeps a
 * weak reference to each holder, so refreshHolders can rebind the rows showing given JIDs.
 * onBindViewHolder records every bound JID for takeSelectedJids, and clicks and long clicks on a
 * row go to the single OnBuddyClickListener.
 */
package us.zoom.zimmsg.contacts.external;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.model.MMZoomBuddyGroup;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.view.BuddyListItemView;

public class BuddyListAdapter extends RecyclerView.Adapter<BuddyListAdapter.BaseBuddyViewHolder> {

    /**
     * Every row uses this one view type, so onCreateViewHolder never branches on viewType.
     */
    private static final int ITEM_VIEW_TYPE = 0;

    /**
     * Represents a contact item with relation to the current root group meta info
     */

    public static class BuddyEntry {

        @Nullable
        public ZmBuddyMetaInfo buddyInfo;

        @Nullable
        public MMZoomBuddyGroup group;

        @Nullable
        List<BuddyEntry> children;

        /**
         * Replaces the children with one entry per non-pending contact, and each entry shares
         * groupInfo; the children list is reused across calls. If either argument is null it
         * returns before touching anything, so the previous group and children stay in place.
         */
        public void populate(@Nullable Collection<ZmBuddyMetaInfo> buddyItems,
                @Nullable MMZoomBuddyGroup groupInfo) {
            if (buddyItems == null || groupInfo == null) {
                return;
            }
            this.group = groupInfo;
            if (children == null) {
                children = new ArrayList<>();
            }
            children.clear();
            for (ZmBuddyMetaInfo item : buddyItems) {
                if (item.isPending()) continue;
                BuddyEntry entry = new BuddyEntry();
                entry.buddyInfo = item;
                entry.group = this.group;
                children.add(entry);
            }
        }

        public void clearChildren() {
            if (children != null) {
                children.clear();
            }
        }
    }

    /**
     * Orders entries by sort key, placing disabled or locked accounts last.
     */
    public static class BuddyEntryComparator implements Comparator<BuddyEntry> {

        private final Collator collator;

        public BuddyEntryComparator() {
            // PRIMARY strength compares base letters only, so for example "émile" and "Emile" sort
            // as equal.
            collator = Collator.getInstance(RegionUtils.getCurrentLocale());
            collator.setStrength(Collator.PRIMARY);
        }

        @Override
        public int compare(@Nullable BuddyEntry entry1,
                @Nullable BuddyEntry entry2) {
            // Inactive entries go after active ones before any name is compared; a null entry
            // counts as active.
            if (isInactiveEntry(entry1) && !isInactiveEntry(entry2)) {
                return 1;
            }
            if (!isInactiveEntry(entry1) && isInactiveEntry(entry2)) {
                return -1;
            }
            // Among entries of equal activity, those without buddy info sort after those with it.
            if ((entry1 == null || entry1.buddyInfo == null)
                    && (entry2 == null || entry2.buddyInfo == null)) {
                return 0;
            }

            if (entry1 == null || entry1.buddyInfo == null) return 1;
            if (entry2 == null || entry2.buddyInfo == null) return -1;

            ZmBuddyMetaInfo buddyInfo1 = entry1.buddyInfo;
            ZmBuddyMetaInfo buddyInfo2 = entry2.buddyInfo;
            String sortKey1 = buddyInfo1.getSortKey();
            String sortKey2 = buddyInfo2.getSortKey();
            // A null sort key is compared as an empty string rather than being passed to the
            // collator.
            if (sortKey1 == null) {
                sortKey1 = "";
            }
            if (sortKey2 == null) {
                sortKey2 = "";
            }
            return collator.compare(sortKey1, sortKey2);
        }

        private boolean isInactiveEntry(@Nullable BuddyEntry entry) {
            if (entry == null) return false;
            return isInactive(entry.buddyInfo);
        }

        private boolean isInactive(@Nullable ZmBuddyMetaInfo info) {
            if (info == null) return false;
            // Account status 1 or 2 marks an entry inactive; any other value, or missing info,
            // counts as active.
            int accountStatus = info.getAccountStatus();
            return (accountStatus == 1
                    || accountStatus == 2);
        }
    }

    public static abstract class BaseBuddyViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final View rowView;

        public BaseBuddyViewHolder(@NonNull View rowView) {
            super(rowView);
            this.rowView = rowView;
        }

        /**
         * Subclasses fill the row from the entry; setEntry only forwards here.
         */
        public abstract void bind(@Nullable BuddyEntry entry);

        @Nullable
        public View getItemView() {
            return rowView;
        }

        public void setEntry(@Nullable BuddyEntry entry) {
            bind(entry);
        }
    }

    public class BuddyItemViewHolder extends BaseBuddyViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        @Nullable
        public BuddyEntry entry;

        @Nullable
        public BuddyListItemView buddyView;

        /**
         * The holder is its own click and long-click listener, so the registration lasts as long
         * as the row view.
         */
        public BuddyItemViewHolder(@NonNull BuddyListItemView rowView) {
            super(rowView);
            this.buddyView = rowView;
            rowView.setOnClickListener(this);
            rowView.setOnLongClickListener(this);
        }

        @Override
        public void bind(@Nullable BuddyEntry entry) {
            // A null entry leaves the previous binding, including the stored entry, in place.
            if (entry == null || buddyView == null) {
                return;
            }
            this.entry = entry;
            buddyView.bind(entry.buddyInfo, false, true, false);
            buddyView.setBackgroundResource(R.drawable.zm_list_selector_white_bg);
        }

        @Override
        public void onClick(View v) {
            if (entry == null) return;
            // The listener is read from the adapter at click time, so setOnItemClickListener also
            // takes effect for rows already on screen.
            OnBuddyClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemClick(entry);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false when no listener handles the long click leaves the event unconsumed
            // for the view's default handling.
            if (entry == null) return false;
            OnBuddyClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemLongClick(entry);
                return true;
            }
            return false;
        }
    }

    @Nullable
    private OnBuddyClickListener onItemClickListener;

    @Nullable
    private final Context context;

    /**
     * Holds the current group and the flat child list; adapter positions index straight into its
     * children.
     */
    @NonNull
    private final BuddyEntry rootEntry = new BuddyEntry();

    /**
     * Weak references let recycled or detached holders be collected; refreshHolders prunes the
     * cleared ones.
     */
    @NonNull
    private final List<WeakReference<BaseBuddyViewHolder>> viewHolders = new ArrayList<>();

    /**
     * Gains one JID per bind, so the same contact can appear several times until takeSelectedJids
     * clears it.
     */
    @NonNull
    private List<String> selectedJids = new ArrayList<>();

    public BuddyListAdapter(@Nullable Context context) {
        this.context = context;
    }


    public void setOnItemClickListener(@Nullable OnBuddyClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds holders currently showing any of the given JIDs with their existing entry, so a row
     * redraws from updated buddy info without a full notify. A null or empty list does nothing.
     */
    public void refreshHolders(@Nullable List<String> jids) {
        if (CollectionUtils.isEmpty(jids)) {
            return;
        }

        for (int i = 0; i < viewHolders.size(); i++) {
            RecyclerView.ViewHolder viewHolder = viewHolders.get(i).get();
            if (viewHolder == null) {
                // Removing at i shifts the next reference into slot i, so i is stepped back to
                // visit it.
                viewHolders.remove(i);
                i--;
            }

            if (viewHolder instanceof BuddyItemViewHolder) {
                BuddyItemViewHolder holder = (BuddyItemViewHolder) viewHolder;
                if (holder.entry != null && holder.entry.buddyInfo != null
                        && jids.contains(holder.entry.buddyInfo.getJid())) {
                    holder.setEntry(holder.entry);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBuddyViewHolder holder, int position) {
        BuddyEntry entry = getItem(position);
        if (entry != null) {
            holder.bind(entry);
            if (entry.buddyInfo != null) {
                selectedJids.add(entry.buddyInfo.getJid());
            }
        }
    }

    @Override
    @NonNull
    public BaseBuddyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets a new BuddyListItemView built with the adapter's context and the
        // navigation and messenger singletons, and is remembered for refreshHolders.
        BuddyItemViewHolder buddyHolder =  new BuddyItemViewHolder(
            new BuddyListItemView(context, NavigationImpl.getInstance(), ZmMessengerModule.getInstance())
        );
        viewHolders.add(new WeakReference<>(buddyHolder));
        return buddyHolder;
    }

    @NonNull
    public List<String> takeSelectedJids(boolean takeAndRemove) {
        List<String> result = new ArrayList<>(selectedJids);
        if (takeAndRemove) {
            selectedJids.clear();
        }
        return result;
    }

    public void setData(@Nullable List<ZmBuddyMetaInfo> members,
            @Nullable MMZoomBuddyGroup groupInfo) {
        rootEntry.populate(members, groupInfo);
        // Sorting happens before the notify, so the first layout already shows the ordered list.
        sortItems();
        notifyDataSetChanged();
    }

    public void clearData() {
        rootEntry.clearChildren();
        notifyDataSetChanged();
    }

    @Nullable
    public BuddyEntry getItem(int position) {
        List<BuddyEntry> entries = rootEntry.children;
        if (CollectionUtils.isEmpty(entries)) {
            return null;
        }
        // Out-of-range positions return null instead of throwing, and onBindViewHolder then skips
        // binding.
        return (position >= 0 && position < entries.size()) ? entries.get(position) : null;
    }

    private void sortItems() {
        if (!CollectionUtils.isEmpty(rootEntry.children)) {
            rootEntry.children.sort(new BuddyEntryComparator());
        }
    }

    @Override
    public int getItemCount() {
        List<BuddyEntry> entries = rootEntry.children;

        if (CollectionUtils.isEmpty(entries)) {
            return 0;
        }

        return entries.size();
    }

    @Nullable
    public MMZoomBuddyGroup getGroup() {
        return rootEntry.group;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row's slot rather than the contact and shift
        // after re-sorting.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    public interface OnBuddyClickListener {
        void onItemClick(BuddyEntry buddyEntry);

        void onItemLongClick(BuddyEntry buddyEntry);
    }
}
