/*
 * Backs the contact picker list by wrapping a contact data list with an optional "select everyone"
 * header and a search-more footer. setContactList uses showEveryone and searchText to decide
 * whether the header placeholder is present, makes sure a footer exists, then hands the list to
 * setDataList. getItemCountWithEveryone applies the same condition to its count. Taps on the
 * header or the everyone row go to ContactsAdapterListener.onSelectEveryone, item clicks are
 * forwarded to onItemClick, and a footer tap hides the search-more button and reports
 * onSearchMoreHidden. The search-more button can only be toggled after onCreateHeaderViewHolder2
 * has stored its holder.
 */
package us.zoom.zimmsg.contacts.select;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.recyclerview.AdapterItem;
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder;
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.MMSelectContactsListItemView;
import us.zoom.zimmsg.contacts.select.comm.SelectContactsAdapter;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMBuddyItem;

public class MMSelectContactsAdapter extends SelectContactsAdapter {
    private static final String TAG = "MMSelectContactsAdapter";

    @NonNull
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * Supplies the first and last visible positions that prefetchEmails uses to size its window.
     */
    @NonNull
    private final MMSelectContactsRecyclerView recyclerView;

    // Marker item used for the header and footer sections
    public static class SectionPlaceholder implements AdapterItem {
        private SectionPlaceholder() {
        }
    }

    /**
     * One instance is reused so that removeHeader in setContactList acts on the same object
     * addHeader added.
     */
    @NonNull
    private final AdapterItem headerSection = new SectionPlaceholder();

    @NonNull
    private final AdapterItem footerSection = new SectionPlaceholder();

    /**
     * Only together with an empty or null searchText does this turn on the everyone header and the
     * extra count in getItemCountWithEveryone.
     */
    protected boolean showEveryone = false;

    /**
     * Null or empty means no search is active; a non-empty value hides the everyone header and,
     * once long enough, lets search more show.
     */
    @Nullable
    protected String searchText;

    public static final int DEFAULT_LIMIT = 100;
    @Nullable
    private ContactsAdapterListener listener = null;
    /**
     * Assigned only in onCreateHeaderViewHolder2; while it is null, setSearchMoreVisible does
     * nothing.
     */
    @Nullable
    private SearchMoreViewHolder searchMoreHolder;

    public void setShowEveryone(boolean showEveryone) {
        this.showEveryone = showEveryone;
    }

    public MMSelectContactsAdapter(@NonNull Context context, @NonNull ContactsSelectListener selectListener,
                                   @NonNull MMSelectContactsRecyclerView recyclerView) {
        super(context, selectListener);
        this.recyclerView = recyclerView;

        // Header taps request selecting everyone, and nothing happens if no listener is set;
        // neither listener here consumes long presses.
        setOnHeaderClickListener(new ZMSectionAdapter.OnItemClickListener<AdapterItem>() {
            @Override
            public void onItemClick(@NonNull SectionViewHolder holder, @NonNull View itemView, int position, @Nullable AdapterItem item) {
                if (listener != null) {
                    listener.onSelectEveryone();
                }
            }

            @Override
            public boolean onItemLongClick(@NonNull SectionViewHolder holder, @NonNull View itemView, int position, @Nullable AdapterItem item) {
                return false;
            }
        });
        // Footer taps go through hideSearchMore, which acts only if the tapped holder is the
        // search-more holder.
        setOnFooterClickListener(new ZMSectionAdapter.OnItemClickListener<AdapterItem>() {
            @Override
            public void onItemClick(@NonNull SectionViewHolder holder, @NonNull View itemView, int position, @Nullable AdapterItem item) {
                hideSearchMore(holder);
            }

            @Override
            public boolean onItemLongClick(@NonNull SectionViewHolder holder, @NonNull View itemView, int position, @Nullable AdapterItem item) {
                return false;
            }
        });
    }

    /**
     * True only when there are no contacts and the everyone row is not counted either.
     */
    public boolean isEmpty() {
        return getItemCountWithEveryone() == 0;
    }

    /**
     * Asks the messenger to refresh vCards for contacts near the screen that have a JID but no
     * email yet; returns early when the messenger is missing or its connection is not good.
     */
    public void prefetchEmails() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
            return;
        }

        int visibleStart = recyclerView.getFirstVisiblePosition();
        int visibleEnd = recyclerView.getLastVisiblePosition();
        if (visibleStart == RecyclerView.NO_POSITION || visibleEnd == RecyclerView.NO_POSITION) {
            LogHelper.warn(TAG, "try prefetch email but there is no visible item");
            return;
        }

        int visibleCount = visibleEnd - visibleStart + 1;
        if (visibleCount <= 0) {
            LogHelper.warn(TAG, "try prefetch email but the list is empty");
            return;
        }

        // Widens the window by one screen's worth on each side: visible 10..19 gives count 10, so
        // us is 0 and ue is 29, and indices 0 to 28 are scanned; ue is capped at getItemCount.
        int us = visibleStart - visibleCount;
        if (us < 0) {
            us = 0;
        }
        int ue = visibleEnd + visibleCount;
        if (ue > getItemCount()) {
            ue = getItemCount();
        }

        LogHelper.info(TAG, "try prefetch email from " + us + " to " + ue);
        List<String> jidList = new ArrayList<>();
        for (int i = us; i < ue; ++i) {
            Object item = getItemAt(i);
            // Header, footer and other non-contact items are skipped.
            if (!(item instanceof MMSelectContactsListItem)) {
                continue;
            }

            MMSelectContactsListItem user = (MMSelectContactsListItem) item;
            // Rows that already have an email, or have no JID to query, are left out.
            if (!TextUtils.isEmpty(user.getEmail())) {
                continue;
            }

            if (TextUtils.isEmpty(user.getBuddyJid())) {
                continue;
            }

            jidList.add(user.getBuddyJid());
        }

        zoomMessenger.refreshBuddyVCards(jidList);
    }

    @Override
    @NonNull
    public SectionViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item holder wraps a new view from createEveryoneView, and the requested viewType is
        // passed on to ContactViewHolder.
        return new ContactViewHolder(createEveryoneView(), viewType);
    }

    @Override
    @NonNull
    public SectionViewHolder onCreateHeaderViewHolder2(@NonNull ViewGroup parent, int viewType) {
        // Keeps the created holder so setSearchMoreVisible and updateSearchMoreVisibility can
        // reach its button later; the button starts hidden.
        return this.searchMoreHolder = new SearchMoreViewHolder(View.inflate(getContext(), R.layout.zm_search_view_more, null));
    }

    /**
     * Builds a row styled as the everyone entry, with a group avatar, no presence panel or
     * checkbox, and a click that calls onSelectEveryone.
     */
    public View createEveryoneView() {
        MMSelectContactsListItemView itemView = new MMSelectContactsListItemView(getContext());
        itemView.setHidePresencePanel(true);
        itemView.setCheckVisible(false);
        itemView.setContactsDesc(AppContextHelper.getString(R.string.zm_lbl_notify_everyone_59554));
        itemView.bindExtraInfo(null, false);
        itemView.setScreenName(AppContextHelper.getString(R.string.zm_lbl_select_everyone));
        itemView.setAvatar(R.drawable.zm_ic_avatar_group);
        itemView.setOnClickListener(
                (View view) -> {
                    if (this.listener != null) {
                        this.listener.onSelectEveryone();
                    }
                }
        );
        // Full-width, content-height layout params are set because the view is built from a
        // Context alone rather than inflated into the list.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return itemView;
    }

    /**
     * Example: 5 contacts with showEveryone true and a null searchText give 6; any non-empty
     * search text gives 5.
     */
    public int getItemCountWithEveryone() {
        int dataCount = getDataCount();
        if (showEveryone && StringUtils.isEmptyOrNull(searchText)) {
            dataCount++;
        }
        return dataCount;
    }

    public void setContactList(@NonNull List<MMSelectContactsListItem> contactList) {
        // The header is shown only when not searching, and is added only if not already present;
        // otherwise it is hidden. This matches getItemCountWithEveryone.
        if (showEveryone && StringUtils.isEmptyOrNull(searchText)) {
            if (getHeaderCount() <= 0) {
                addHeader(headerSection);
            }
        } else {
            removeHeader(headerSection);
        }

        // The footer is added once and never removed here, so the search-more slot exists both
        // with and without a search.
        if (getFooterCount() <= 0) {
            addFooter(footerSection);
        }

        LogHelper.info(TAG, "setContactList: list = [" + contactList.size() + "]");
        setDataList(contactList, null);
    }

    /**
     * Only the search-more holder reacts; the listener is told before the button is hidden.
     */
    private void hideSearchMore(@NonNull SectionViewHolder holder) {
        if (holder instanceof SearchMoreViewHolder) {
            if (this.listener != null) {
                this.listener.onSearchMoreHidden();
            }
            ((SearchMoreViewHolder) holder).searchMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with a minimum length of 3, "ab" hides search more and "abc" shows it; nothing
     * changes if the messenger is missing or disconnected.
     */
    public void updateSearchMoreVisibility() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
            return;
        }

        int filterMinLengthForWebSearch = ZmMessengerModule.getInstance().getFilterMinLengthForWebSearch();
        if (!StringUtils.isEmptyOrNull(searchText) && this.searchText.length() >= filterMinLengthForWebSearch) {
            setSearchMoreVisible(true);
        } else {
            setSearchMoreVisible(false);
        }
    }

    /**
     * Receives adapter events; each callback is skipped when no listener has been set.
     */
    public interface ContactsAdapterListener {
        void onItemClick(@NonNull View view, int position, @Nullable MMBuddyItem itemInfo);

        void onSelectEveryone();

        void onSearchMoreHidden();
    }

    /**
     * Item clicks pass straight through to the external listener and are dropped when none is set.
     */
    @Override
    public void onItemClick(@NonNull View view, int position, @Nullable MMBuddyItem itemInfo) {
        if (this.listener != null) {
            this.listener.onItemClick(view, position, itemInfo);
        }
    }

    public void setSearchMoreVisible(boolean visible) {
        if (searchMoreHolder == null) {
            return;
        }
        if (visible) {
            searchMoreHolder.searchMoreView.setVisibility(View.VISIBLE);
        } else {
            searchMoreHolder.searchMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the text; the header and search-more button change on the next setContactList or
     * updateSearchMoreVisibility call.
     */
    public void setSearchText(@Nullable String searchText) {
        this.searchText = searchText;
    }

    /**
     * Single listener for item clicks, everyone selection and search-more hiding; null detaches
     * it.
     */
    public void setOnClickListener(@Nullable ContactsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the zm_search_view_more layout and hides its btnSearchMore button as soon as it is
     * created.
     */
    public static class SearchMoreViewHolder extends SectionViewHolder {

        @NonNull
        private final View searchMoreView;

        public SearchMoreViewHolder(View view) {
            super(view);
            this.searchMoreView = view.findViewById(R.id.btnSearchMore);
            searchMoreView.setVisibility(View.GONE);
        }
    }
}
