/*
 * Lets the user pick an existing group chat found by searching on the selected contacts' JIDs plus
 * their own, and opens it when tapped. refreshExistingMucSearch starts a group search on the
 * messenger, keeps the keyword the search returns, and keeps the OK button disabled through a
 * SearchLock while results are pending. buildSearchItemsAndShow takes a result and releases one
 * hold. It drops results whose keyword differs from the latest one and otherwise fills the adapter
 * with rows built from non-archived groups. A row click goes through onClick and onChatItemClick
 * to either the contact-requests page or onResultSelected. initViews must run first, or every view
 * step is skipped.
 */
package us.zoom.zimmsg.contacts.select.biz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMExternalRequestsFragment;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.ChatNavigationHelper;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.view.mm.ExistingMucAdapter;
import us.zoom.zimmsg.view.mm.SearchResultItem;
import us.zoom.zimmsg.viewmodel.ExternalRequestsFragmentViewModel;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.proto.MessageItemBase;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.ChatChannelItem;
import us.zoom.zmsg.view.mm.MMZoomGroup;

/**
 * Subclasses supply the current contact selection through getContactItems. All view fields stay
 * null until initViews, and each use of them checks for null.
 */
public abstract class ExistingMucSelectModule extends MMFragmentModule implements View.OnClickListener {
    private static final String LOG_TAG = "MMSCExistingMUC";

    @NonNull
    private final SelectContactsCallback host;

    @Nullable
    private final SelectContactsParamter selectParams;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private TextView headerView;

    @Nullable
    private ExistingMucAdapter adapter;

    @Nullable
    private Button okButton;

    /**
     * Keyword returned by the latest search request. Results for any other keyword are treated as
     * stale.
     */
    @Nullable
    private String searchKeyword = null;

    /**
     * Non-null while at least one search result is still awaited. It is cleared when the last
     * pending result arrives.
     */
    @Nullable
    private SearchLock searchLock = null;

    private boolean searchEnabled = false;

    /**
     * Contacts currently chosen in the picker. A null return is treated as an empty selection.
     */
    @Nullable
    public abstract List<MMSelectContactsListItem> getContactItems();

    /**
     * Counts pending group searches and remembers the OK button's enabled state from before the first one.
     */
    public static class SearchLock {
        private final boolean savedEnabled;
        /**
         * Starts at 1 for the search that created the lock. Each later search adds one and each
         * arriving result removes one.
         */
        private int holdCount;

        private SearchLock(boolean enabled) {
            this.savedEnabled = enabled;
            this.holdCount = 1;
        }
        /**
         * Returns true once every hold is gone. For example, with two holds the first call gives 1
         * and false, and the second gives 0 and true.
         */
        private boolean releaseOnce() {
            holdCount--;
            return holdCount <= 0;
        }

        private void addHold() {
            holdCount++;
        }

        public static void acquire(SearchLock lock) {
            lock.addHold();
        }
        public static boolean tryRelease(SearchLock lock) {
            return lock.releaseOnce();
        }

        public static boolean wasEnabled(SearchLock lock) {
            return lock.savedEnabled;
        }
    }

    /**
     * A null parameter object disables both restrictions: the list visibility is always applied
     * and refreshExistingMucSearch always runs.
     */
    public ExistingMucSelectModule(@NonNull SelectContactsCallback callback, @Nullable SelectContactsParamter paramter) {
        this.host = callback;
        this.selectParams = paramter;
    }

    public ExistingMucSelectModule(@NonNull SelectContactsCallback host) {
        this(host, null);
    }

    public void initViews(@NonNull View view) {
        recyclerView = view.findViewById(R.id.existingMUCRecyclerView);
        headerView = view.findViewById(R.id.existingMUCHeader);
        adapter = new ExistingMucAdapter(this);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        okButton = view.findViewById(R.id.btnOK);
    }

    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }
    /**
     * When only contacts are shown, the group list and header keep whatever visibility they
     * already had.
     */
    public void setListVisibility(int visibility) {
        if (selectParams != null && selectParams.isShowOnlyContacts) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(visibility);
        }
        if (headerView != null) {
            headerView.setVisibility(visibility);
        }
    }

    /**
     * Resolves a tapped session ID through the messenger. It logs and stops at the first missing
     * piece: activity, messenger, session, group or group ID.
     */
    private void onChatItemClick(@Nullable String sessionId) {
        if (this.getActivity() == null) {
            LogHelper.error(LOG_TAG, "onItemClick, activity is null");
            return;
        }
        if (!(this.getActivity() instanceof ZMActivity)) {
            ErrorReporter.logThrowable(new ClassCastException("MMSCExistingMUC-> onClickChatItem: " + getActivity()));
            return;
        }
        final ZMActivity zmActivity = (ZMActivity)this.getActivity();
        final ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            LogHelper.error(LOG_TAG, "onItemClick, cannot get messenger");
            return;
        }
        String contactRequestsSessionID = zoomMessenger.getContactRequestsSessionID();
        // The contact-requests pseudo-session opens the external requests page instead of a chat.
        if (contactRequestsSessionID != null && contactRequestsSessionID.equals(sessionId)) {
            MMExternalRequestsFragment.Companion.showExternalRequests(zmActivity, zmActivity.getSupportFragmentManager(), ExternalRequestsFragmentViewModel.TabType.CONTACT_REQUEST, "tablet_select_session_fragment_route");
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            LogHelper.error(LOG_TAG, "onItemClick, cannot get session");
            // The session no longer exists, so the search is re-run to rebuild the list from
            // current data.
            refreshExistingMucSearch();
            return;
        }
        // Tapping a non-group session does nothing here.
        if (session.isGroup()) {
            final ZoomGroup group = session.getSessionGroup();
            if (group == null) {
                LogHelper.error(LOG_TAG, "onItemClick, cannot get group");
                return;
            }
            String groupID = group.getGroupID();
            if (StringUtils.isEmptyOrNull(groupID)) {
                LogHelper.error(LOG_TAG, "onItemClick, group ID invalid");
                return;
            }
            onResultSelected(groupID);
        }
    }

    public void buildSearchItemsAndShow(@Nullable IMProtos.SearchGroupResult result, @Nullable String keyword) {
        // The release runs before the keyword check so that stale results still count down the
        // lock. Otherwise the OK button could stay disabled after the last pending search returns.
        if (searchLock != null && SearchLock.tryRelease(searchLock)) {
            if (okButton != null) {
                okButton.setEnabled(SearchLock.wasEnabled(searchLock));
            }
            searchLock = null;
        }
        // The keyword match ignores case. For example, if a refresh issued k1 and then k2, the
        // result for k1 clears and hides the list, and the later k2 result fills it again.
        if (StringUtils.isEmptyOrNull(keyword) || StringUtils.isEmptyOrNull(searchKeyword) || !keyword.equalsIgnoreCase(searchKeyword)) {
            if (adapter != null) {
                adapter.setItems(new ArrayList<>());
            }
            setListVisibility(View.GONE);
            return;
        }
        if (result == null || result.getGroupIdsCount() <= 0) {
            if (adapter != null) {
                adapter.setItems(new ArrayList<>());
            }
            setListVisibility(View.GONE);
            return;
        }
        // result != null && result.getGroupIdsCount() > 0
        List<SearchResultItem> searchItems = buildSearchItems(result);
        if (adapter != null) {
            adapter.setItems(searchItems);
        }
        setListVisibility(View.VISIBLE);
    }

    @NonNull
    private List<SearchResultItem> buildSearchItems(@NonNull IMProtos.SearchGroupResult result) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ArrayList<SearchResultItem> itemList = new ArrayList<>();
        if (zoomMessenger != null) {
            ArrayList<String> groupIds = new ArrayList<>();
            for (int i = 0; i < result.getGroupIdsCount(); i++) {
                groupIds.add(result.getGroupIds(i));
            }
            List<String> sessions = zoomMessenger.sortSessionsByKeyAndMsgTime("", groupIds);
            if (sessions != null) {
                for (int i = 0; i < sessions.size(); i++) {
                    String groupId = sessions.get(i);
                    ZoomGroup zoomGroup = zoomMessenger.getGroupById(groupId);
                    if (zoomGroup == null) {
                        continue;
                    }
                    if (zoomGroup.isArchiveChannel()) {
                        continue;
                    }
                    String sessionName = "";
                    // Only groups with a chat topic get a session name; all others get an empty
                    // string.
                    if (zoomGroup.hasChatTopic() && zoomGroup.getGroupName() != null) {
                        sessionName = zoomGroup.getGroupName();
                    }
                    String sessionDisplayName = getSessionTitle(zoomMessenger, groupId);
                    String sessionDisplayDes = getSessionSubtitle(zoomMessenger, groupId);
                    String sessionTime = getSessionTimeText(zoomMessenger, groupId);
                    IMProtos.MucNameList nameList = getChatTopicNames(groupId);
                    itemList.add(new SearchResultItem(groupId, sessionName, sessionDisplayName, sessionDisplayDes, sessionTime, nameList, MMZoomGroup.initWithZoomGroup(zoomGroup, ZmMessengerModule.getInstance())));
                }
            }
        }
        return itemList;
    }

    @NonNull
    private String getSessionTitle(ZoomMessenger zoomMessenger, String sessionId) {
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        CharSequence name = "";
        if (sessionById != null) {
            final ChatChannelItem item = ChatChannelItem.create(sessionById, zoomMessenger, this.getActivity(), false, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
            if (item != null) {
                final boolean announcementOnly = item.isAnnouncementOnly();
                // Announcement-only channels show the primary text only to announcers
                if (item.hasPrimaryText() && (!announcementOnly || ZmMessengerModule.getInstance().isAnnouncer(sessionId))) {
                    name = item.getPrimaryTitle();
                }
                else {
                    name = item.getFallbackTitle();
                }
            }
        }
        if (name != null) {
            return name.toString();
        }
        return "";
    }

    @NonNull
    private String getSessionSubtitle(@NonNull ZoomMessenger zoomMessenger, @NonNull String sessionId) {
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        CharSequence des = "";
        if (sessionById != null) {
            final ChatChannelItem item = ChatChannelItem.create(sessionById, zoomMessenger, this.getActivity(), false, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
            if (item != null) {
                final boolean announcementOnly = item.isAnnouncementOnly();
                if (item.hasPrimaryText() && (!announcementOnly || ZmMessengerModule.getInstance().isAnnouncer(sessionId))) {
                    des = item.getPrimarySubtitle();
                }
                else {
                    des = item.getFallbackSubtitle();
                }
            }
        }
        if (des != null) {
            return des.toString();
        }
        return "";
    }

    @NonNull
    private String getSessionTimeText(ZoomMessenger zoomMessenger, String sessionId) {
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById != null) {
            final MessageItemBase item = ChatChannelItem.create(sessionById, zoomMessenger, this.getActivity(), false, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
            if (item != null && item.getTimeStamp() > 0) {
                return DateTimeFormatter2.formatTime(this.getActivity(), item.getTimeStamp());
            }
        }
        return "";
    }

    @Nullable
    private IMProtos.MucNameList getChatTopicNames(@Nullable String sessionId) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            LogHelper.error(LOG_TAG, "getChatTopicDisplayNameList, cannot get ZoomMessenger");
            return null;
        }
        ZoomGroup group = zoomMessenger.getGroupById(sessionId);
        if (group == null) {
            LogHelper.error(LOG_TAG, "getChatTopicDisplayNameList, cannot get group by id: %s", sessionId);
            return null;
        }
        return group.getChatTopicDisplayNameList(true, 3);
    }

    @NonNull
    private List<String> getSelectedJids() {
        ArrayList<String> list = new ArrayList<>();
        List<MMSelectContactsListItem> selected =  getContactItems();
        if (selected != null) {
            for (MMSelectContactsListItem item : selected) {
                ZmBuddyMetaInfo addrBookItem = item.getAddrBookItem();
                if (addrBookItem != null) {
                    list.add(addrBookItem.getJid());
                }
            }
        }
        return list;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Expects the clicked view's tag to be the session ID as a String. Any other tag type
        // throws ClassCastException.
        String sessionId = (String)view.getTag();
        onChatItemClick(sessionId);
    }

    /**
     * Acts only when both fragment arguments and the fragment exist; otherwise the tap is ignored.
     * Any share intent stored under resultData/actionSendIntent is forwarded, and the picker is
     * closed before the session opens.
     */
    public void onResultSelected(@Nullable String sessionId) {
        Intent sendIntent = null;
        Bundle arguments = this.getArguments();
        if (arguments != null && fragment != null) {
            Bundle resultData = arguments.getBundle("resultData");
            if (resultData != null) {
                sendIntent = (Intent)resultData.getParcelable("actionSendIntent");
            }
            host.closeSelectContacts();
            ChatNavigationHelper.openSession(fragment, sessionId, sendIntent, true, false);
        }
    }

    @NonNull
    public List<SearchResultItem> getAdapterItems() {
        // Without an adapter this returns a fresh empty list rather than null.
        return adapter != null ? adapter.getItems() : new ArrayList<>();
    }

    public boolean hasPendingSearch() {
        return searchLock != null;
    }
    public void refreshExistingMucSearch() {
        // Runs only when there are no parameters or the picker is creating a group chat.
        if (selectParams != null && !selectParams.isCreateMUC) {
            return;
        }
        List<String> jids = getSelectedJids();
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // At least two selected contacts are needed. With one contact, or with no good connection,
        // the list is cleared and hidden.
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood() || jids.size() <= 1) {
            if (adapter != null) {
                adapter.setItems(new ArrayList<>());
            }
            setListVisibility(View.GONE);
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself != null) {
            // The user's own JID is added to the selection for the search. If the user's buddy
            // record is missing, nothing is searched and the list is left as it was.
            jids.add(myself.getJid());
            // The new keyword replaces the previous one, so results from earlier searches become
            // stale.
            searchKeyword = zoomMessenger.searchGroupByBuddyJids(0, jids, 100);
            // A search is already pending, so only a hold is added. The saved button state stays
            // the one from before the first search.
            if (searchLock != null) {
                SearchLock.acquire(searchLock);
                return;
            }
            // Example: with the button enabled, search A creates the lock (saved true, one hold)
            // and disables the button. Search B adds a second hold. A's result leaves one hold and
            // no change. B's result reaches zero, restores the button to enabled and clears the
            // lock.
            searchLock = new SearchLock(okButton != null ? okButton.isEnabled() : false);
            if (this.okButton != null && this.okButton.isEnabled()) {
                this.okButton.setEnabled(false);
            }
        }
    }
}
