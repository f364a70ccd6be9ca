/*
 * Builds the items of a contact picker, either from the members of a selected group (selectedJid)
 * or from the user's contacts for the current session, and keeps them in the inherited dataSet.
 * refreshList picks the source. A typed keyword starts a chain of asynchronous requests: a local
 * search, then a server search by key, then a second local search whose reply is routed by which
 * request-ID field holds its ID. Each reply is checked against the ID stored for it, so replies to
 * older requests are dropped. Found items are cached per keyword in two ItemCache instances, and
 * most lists stop growing at 250 items. In a large channel, server answers mark users who are
 * already members as checked and disabled.
 */
package us.zoom.zimmsg.contacts.select;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import us.zoom.business.buddy.BuddyManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import com.belrozo.videobox.common.jni.ZmContactApp;
import com.belrozo.videobox.ptapp.ABContactsHelper;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddySearchData;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.mgr.SearchMgr;
import us.zoom.zmsg.ptapp.mgr.SharedSpaceHelper;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.view.ChatSearchHelper;
import us.zoom.zmsg.view.mm.MMBuddyItem;

/**
 * Works on state inherited from MMSelectContactsBaseDataSource, such as dataSet, selectedJid,
 * sessionId, searchKeyword, options and loadingState, and reports progress through its own
 * LiveData fields.
 */
public class SelectContactsNormalDataSource extends MMSelectContactsBaseDataSource {
    private static final String LOG_TAG = "MMSelectContactsNormalDataSource";

    /**
     * Upper bound on dataSet size, checked after each insert in the adding loops, which then stop;
     * with a HashSet source, which items make the cut is not ordered.
     */
    private static final int MAX_LIST_SIZE = 250;

    /**
     * Lower cap used only by addOnlineBuddies in a large group without a keyword, which also
     * limits the IDs queryChannelUsers sends to the server.
     */
    private static final int SMALL_LIST_LIMIT = 20;

    /**
     * Posted true by onFilterChanged each time the filter changes while no group is selected,
     * right after the local result cache is emptied.
     */
    @NonNull
    private final MutableLiveData<Boolean> clearedLiveData = new MutableLiveData<>();

    /**
     * Every post in this class is false, made after search results or a fallback item have been
     * added.
     */
    @NonNull
    protected final MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();

    /** True while the server is asked which listed users are already in the channel. */
    @NonNull
    protected final MutableLiveData<Boolean> queryingState = new MutableLiveData<>();

    /**
     * Value cached by getLocalUserJid(true).
     */
    @Nullable
    private String searchSessionId = null;

    /**
     * The async contact search ID without process dialog.
     */
    @Nullable
    private String noProgressSearchReqId = null;

    /**
     * The async contact search ID.
     */
    @Nullable
    private String searchReqId = null;

    /**
     * The async channel members query request ID.
     */
    @Nullable
    private String channelQueryReqId = null;

    /**
     * The async local search request ID.
     */
    @Nullable
    private String localSearchReqId = null;

    /**
     * The async channel search request ID.
     */
    @Nullable
    private String channelMemberSearchReqId = null;

    /**
     * The search-by-key request ID.
     */
    @Nullable
    protected String searchByKeyReqId = null;

    /**
     * Called each time an item is dropped because it is blocked by IB and options.allowBlockedByIB
     * is off.
     */
    @Nullable
    private RefreshListener blockedByIBListener = null;

    /**
     * Items found for one keyword (searchKey); addLocalSearchResults reuses them only while
     * searchKey equals the current searchKeyword, and isExcluded treats a cached buddy as not
     * excluded.
     */
    @NonNull
    private final ItemCache localResults = new ItemCache();

    /**
     * JIDs the server reported as already in the channel; while non-empty, queryChannelUsers sends
     * no new query and collectSelectedItems marks these JIDs.
     */
    @NonNull
    private final List<String> queriedJids = new ArrayList<>();

    /**
     * Channel member search results keyed by the keyword that produced them; only non-empty
     * replies are stored, so an empty reply leads to a new search next time.
     */
    @NonNull
    private final Map<String, List<String>> channelMemberResults = new HashMap<>();

    /**
     * Cache for the search path without a progress dialog; searchBuddyWithoutDialog empties it and
     * sets its key before each request.
     */
    @NonNull
    private final ItemCache noProgressResults = new ItemCache();

    /**
     * Item count recorded by refreshList for a selected group listed without a keyword, and reset
     * to 0 when no group is selected; read by isSearchComplete.
     */
    private int expectedCount = 0;

    /**
     * Map from JID to built list item, plus the keyword those items were found for; the key must
     * be compared with the current keyword before the items are reused.
     */
    public static class ItemCache {
        @Nullable
        String searchKey = null;

        @NonNull
        Map<String, MMSelectContactsListItem> itemsByJid = new HashMap<>();

        @Nullable
        public MMSelectContactsListItem getItem(String jid) {
            return itemsByJid.get(jid);
        }

        public void putItem(@NonNull String jid, @NonNull MMSelectContactsListItem item) {
            itemsByJid.put(jid, item);
        }

        /**
         * Resets the key as well, so a cleared cache matches no keyword until a new searchKey is
         * set.
         */
        public void clearItems() {
            searchKey = null;
            itemsByJid.clear();
        }

        /**
         * Returns the map's live key view, not a copy, so changes to the map show through and it
         * must not be changed while this view is iterated.
         */
        @NonNull
        public Set<String> getJids() {
            return itemsByJid.keySet();
        }
    }

    /**
     * Source of the messenger and search manager; most paths stop early when getZoomMessenger() or
     * its getMyself() returns null.
     */
    @NonNull
    protected final MessengerInstance msgApp;

    public SelectContactsNormalDataSource(
            @NonNull ContactsSelectListener listener,
            @NonNull MessengerInstance messengerInstance) {
        super(listener);
        msgApp = messengerInstance;
    }

    /**
     * Reacts to a keyword change. With no selected group, it drops cached local results and
     * reloads. In a group, a keyword that is not a refinement of the old one (old "an", new "bo")
     * reloads; a refinement ("an" to "ann") narrows the current items in place, or, in a large
     * group, empties the list and sends a channel member search on the current searchKeyword. An
     * empty new keyword refreshes the view and reloads.
     */
    @Override
    public void onFilterChanged(@Nullable String newKeyword, @Nullable String oldKeyword) {
        if (StringUtils.isEmptyOrNull(selectedJid)) {
            localResults.clearItems();
            clearedLiveData.postValue(true);
            postLoadData();
        } else if (!StringUtils.isEmptyOrNull(newKeyword)) {
            // An empty old keyword counts as a refinement here, so typing the first characters
            // goes to the in-place or large-group branch instead of reloading.
            if (!StringUtils.isEmptyOrNull(oldKeyword) && !newKeyword.contains(oldKeyword)) {
                postLoadData();
            } else if (ZmMessengerModule.getInstance().isLargeGroup(selectedJid)) {
                SearchMgr mgr = ZmMessengerModule.getInstance().getSearchMgr();
                if (mgr != null) {
                    channelMemberSearchReqId = searchChannelMember(mgr, searchKeyword, selectedJid);
                    dataSet.clear();
                    updateAdapterList();
                    loadingState.postValue(true);
                }
            } else {
                filterByKeyword(newKeyword);
                updateAdapterList();
            }
        } else {
            // filterByKeyword with an empty keyword filters nothing and only refreshes the adapter
            // before the reload is posted.
            filterByKeyword(newKeyword);
            postLoadData();
        }
    }

    /**
     * getLocalUserJid(true) runs first so that searchSessionId is cached before refreshList passes
     * it to buildListItem.
     */
    @Override
    public void loadData() {
        getLocalUserJid(true);
        refreshList();
        updateAdapterList();
    }

    public void setOnBlockedByIBListener(@NonNull RefreshListener listener) {
        blockedByIBListener = listener;
    }

    @NonNull
    public LiveData<Boolean> getCompleteLiveData() {
        return completeLiveData;
    }

    @NonNull
    public LiveData<Boolean> getClearedLiveData() {
        return clearedLiveData;
    }

    /**
     * With a group and a keyword, complete means getDataSetSize() equals the count recorded when
     * the group was listed without a keyword; with no group or no keyword, it is always true.
     */
    public boolean isSearchComplete() {
        return StringUtils.isEmptyOrNull(selectedJid) || StringUtils.isEmptyOrNull(searchKeyword)
                || (expectedCount == getDataSetSize());
    }

    /**
     * The flag is inverted against its name: true removes the item and false adds it. Items
     * without meta info and Mio bots are never touched. Adding callers pass false;
     * onBuddyInfoUpdated passes true.
     */
    public void onItemChecked(@NonNull MMSelectContactsListItem item, boolean isChecked) {
        ZmBuddyMetaInfo metaInfo = item.getAddrBookItem();
        if (metaInfo != null && !metaInfo.isMioBot()) {
            if (isChecked) {
                removeItem(item);
            } else {
                dataSet.addItem(item);
            }
        }
    }

    /**
     * With a selected group, it lists the group members, then either filters them by the keyword
     * or records expectedCount. Otherwise a shared-space channel lists its space members; any
     * other session lists up to 250 buddies (20 in a large group) when there is no keyword, or
     * starts the keyword search chain when there is one.
     */
    public void refreshList() {
        ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        // The group path builds items from local group data only and leaves expectedCount
        // unchanged when a keyword is set.
        if (!StringUtils.isEmptyOrNull(selectedJid)) {
            addGroupBuddiesToList(zoomMessenger, myself);
            if (!StringUtils.isEmptyOrNull(searchKeyword)) {
                filterByKeyword(searchKeyword);
            } else {
                expectedCount = getDataSetSize();
            }
        } else {
            expectedCount = 0;
            if (MessengerChatHelper.isSharedSpaceChannel(ZmMessengerModule.getInstance(), sessionId)) {
                addGroupMembers(zoomMessenger, sessionId, searchKeyword);
            } else {
                boolean isLargeGroup = ZmMessengerModule.getInstance().isLargeGroup(sessionId);
                // Without a keyword only local buddies are listed; with one, addLocalSearchResults
                // shows cached items at once and the asynchronous search fills in the rest.
                if (StringUtils.isEmptyOrNull(searchKeyword)) {
                    addOnlineBuddies(zoomMessenger, myself, isLargeGroup);
                    // In a large group, ask which of the listed users are already channel members
                    if (isLargeGroup) {
                        queryChannelUsers(zoomMessenger);
                    }
                } else {
                    addLocalSearchResults(zoomMessenger, myself);
                    // In a large group, also search the channel member list
                    if (isLargeGroup) {
                        searchLargeGroupMembers();
                    }
                }
            }
        }
    }

    /**
     * Returns null for a session that is not a large group. Otherwise it marks each listed item
     * that is a known channel member as checked and disabled, and returns only the items it
     * changed. An item already both checked and disabled is left out, so an empty set means
     * nothing new to show.
     */
    @Nullable
    public Set<MMSelectContactsListItem> collectSelectedItems() {
        if (!ZmMessengerModule.getInstance().isLargeGroup(sessionId)) {
            return null;
        }

        Set<MMSelectContactsListItem> selectItemSet = new HashSet<>();
        for (int i = 0; i < dataSet.size(); i++) {
            MMSelectContactsListItem item = dataSet.getItem(i);
            if (item == null || item.getItemId() == null) {
                continue;
            }
            // Known members come from the server query result (queriedJids) and from the channel
            // member search for the current keyword.
            if (queriedJids.contains(item.getItemId())) {
                // An item that matches both sources is added once and changed only on the first
                // check, because the second finds it already disabled and checked.
                if (!item.isDisable() || !item.isChecked()) {
                    selectItemSet.add(item);
                    item.setDisable(true);
                    item.setIsChecked(true);
                }
            }
            if (!StringUtils.isEmptyOrNull(searchKeyword)) {
                List<String> result = channelMemberResults.get(searchKeyword);
                if (!CollectionUtils.isEmpty(result) && result.contains(item.getItemId())) {
                    if (!item.isDisable() || !item.isChecked()) {
                        selectItemSet.add(item);
                        item.setDisable(true);
                        item.setIsChecked(true);
                    }
                }
            }
        }
        return selectItemSet;
    }

    /**
     * Returns null when the address book is off or no ABContactsHelper is available. With save
     * true it also makes sure BuddyManager is initialized and caches the JID in searchSessionId;
     * with false it only reads.
     */
    @Nullable
    private String getLocalUserJid(boolean save) {
        if (ZmContactApp.getInstance().isAddrBookEnabled()) {
            BuddyManager buddyManagerService = BuddyManager.getInstance();
            if (save && !buddyManagerService.isInitialized()) {
                buddyManagerService.initialize();
            }
            ABContactsHelper helper = ZmContactApp.getInstance().getABContactsHelper();
            if (helper != null) {
                String userJid = helper.getLocalUserJid();
                if (save) {
                    searchSessionId = userJid;
                }
                return userJid;
            }
        }
        return null;
    }

    /**
     * Starts a local contact search (reply in onLocalSearchContactResponse), then, if the cache
     * was filled for this same keyword, shows the cached chat-capable buddies right away, up to
     * 250.
     */
    private void addLocalSearchResults(@NonNull ZoomMessenger zoomMessenger, @NonNull ZoomBuddy myself) {
        SearchMgr searchMgr = msgApp.getSearchMgr();
        if (searchMgr != null) {
            localSearchReqId = localSearchContact(searchMgr, searchKeyword);
        }
        LogHelper.info(LOG_TAG, "local search contacts mLocalSearchReqID: " + localSearchReqId + ", key: " + searchKeyword);
        // A cache from another keyword (for example "an" while the keyword is now "ann") is not
        // used; the list then waits for the asynchronous reply.
        if (!StringUtils.isSameString(localResults.searchKey, searchKeyword)) {
            return;
        }
        // Reuse the items cached for the same key
        boolean found = false;
        for (String jid : localResults.getJids()) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
            if (zoomBuddy == null) {
                continue;
            }
            MMSelectContactsListItem item = localResults.getItem(jid);
            if (item == null) {
                item = buildListItem(zoomMessenger, zoomBuddy, searchSessionId, true, myself);
            }
            if (item != null) {
                if (zoomBuddy.isContactCanChat()) {
                    dataSet.updateItem(item);
                    if (dataSet.size() >= MAX_LIST_SIZE) {
                        break;
                    }
                }
                // found turns true for any cached buddy that has an item, even one not added
                // because it cannot chat, so completeLiveData can be posted with nothing new
                // shown.
                found = true;
            }
        }
        if (found) {
            completeLiveData.postValue(false);
        }
    }

    /**
     * Returns null when the messenger has no search data or no search key. Otherwise it builds an
     * item for each buddy, stores it in itemCache under its JID, and asks for presence of all
     * returned JIDs. The list may hold a null JID, but no item is cached for it.
     */
    @Nullable
    private List<String> collectSearchDataBuddies(@NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomBuddy myself,
            @Nullable ZoomBuddySearchData searchData,
            @NonNull ItemCache itemCache,
            @Nullable String userJid) {
        if (searchData == null || searchData.getSearchKey() == null) {
            return null;
        }
        List<String> jidList = new ArrayList<>();
        for (int i = 0; i < searchData.getBuddyCount(); i++) {
            ZoomBuddy buddy = searchData.getBuddyAt(i);
            if (buddy == null) {
                continue;
            }
            String jid = buddy.getJid();
            jidList.add(jid);
            MMSelectContactsListItem item = buildListItem(zoomMessenger, buddy, userJid, true, myself);
            if (item != null && jid != null) {
                itemCache.putItem(jid, item);
            }
        }
        zoomMessenger.getBuddiesPresence(jidList, false);
        return jidList;
    }

    /**
     * Shows searched buddies, skipping missing, pending and non-chat buddies. It reuses a cached
     * item or builds one, marks it as not from a local search, and removes buddies blocked by IB
     * unless allowed. Disabled items are not inserted. It stops at 250, then marks channel
     * members, refreshes the adapter and posts completeLiveData.
     */
    private void addSearchedBuddies(@NonNull Set<String> jidSet, @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomBuddy myself, @NonNull ItemCache itemCache, @Nullable String userJid) {
        for (String jid : jidSet) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
            if (zoomBuddy == null || zoomBuddy.isPending() || !zoomBuddy.isContactCanChat()) {
                continue;
            }
            MMSelectContactsListItem item = itemCache.getItem(jid);
            if (item == null) {
                item = buildListItem(zoomMessenger, zoomBuddy, userJid, true, myself);
            }
            if (item != null) {
                item.setSearchLocal(false);
                onBlockedByBuddy(zoomBuddy, false);
                // Blocked items are also removed from dataSet, so an item shown earlier by another
                // path disappears, and the listener runs once per such item.
                if (!options.allowBlockedByIB && item.isBlockedByIB(ZmMessengerModule.getInstance())) {
                    if (blockedByIBListener != null) {
                        blockedByIBListener.onRefresh();
                    }
                    dataSet.removeByItemId(item.getItemId());
                } else if (!item.isDisable()) {
                    dataSet.updateItem(item);
                }
                if (dataSet.size() >= MAX_LIST_SIZE) {
                    break;
                }
            }
        }
        collectSelectedItems();
        updateAdapterList();
        completeLiveData.postValue(false);
    }

    /**
     * Handles the reply to searchReqId, the search started after a server search with a progress
     * dialog. The reply's JIDs and the messenger's buddy search data are merged into localResults
     * for the current keyword and shown. If both are empty and the keyword is a valid e-mail
     * address, an e-mail contact item is offered instead.
     */
    private void onSearchBuddyResult(@Nullable List<String> jidList) {
        ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        // The ID is cleared first, so a repeated reply with the same ID no longer matches in
        // onLocalSearchContactResponse.
        searchReqId = null;
        Set<String> jidSet = new HashSet<>();
        if (jidList != null) {
            jidSet.addAll(jidList);
        }
        // Add buddies from buddy search.
        ZoomBuddySearchData searchData = zoomMessenger.getBuddySearchData();
        // The key is set before filling, so addLocalSearchResults and isExcluded treat these items
        // as results for the current keyword.
        localResults.searchKey = searchKeyword;
        String userJid = getLocalUserJid(false);
        List<String> searchedJidList = collectSearchDataBuddies(zoomMessenger, myself, searchData, localResults, userJid);
        if (searchedJidList != null) {
            jidSet.addAll(searchedJidList);
        }

        if (!jidSet.isEmpty()) {
            addSearchedBuddies(jidSet, zoomMessenger, myself, localResults, userJid);
            return;
        }

        if (StringUtils.isValidEmail(searchKeyword)) {
            MMSelectContactsListItem localItem = createEmailContactItem(searchKeyword);
            if (localItem != null) {
                notifyItemChanged(localItem);
            }
            completeLiveData.postValue(false);
        }
    }

    /**
     * Room devices, audit robots and personal contacts are always rejected. Pending buddies and
     * buddies that cannot chat are rejected only when the matching flag is true; for example,
     * addGroupBuddiesToList passes false, false, so pending group members stay.
     */
    private boolean isBuddyEligible(@Nullable ZoomBuddy buddy,
            boolean filterPending,
            boolean filterContactCanChat) {
        if (buddy == null) {
            return false;
        }
        if (buddy.isRoomDevice()
                || buddy.isAuditRobot()
                || buddy.isPersonalContact()) {
            return false;
        }
        if (filterPending && buddy.isPending()) {
            return false;
        }
        if (filterContactCanChat && !buddy.isContactCanChat()) {
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh list item for each buddy item whose JID resolves to a buddy, and drops the
     * rest. Users already in zoomGroup come out checked and disabled, so they show but cannot be
     * picked again.
     */
    @NonNull
    private List<MMSelectContactsListItem> toListItems(@NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomGroup zoomGroup, @NonNull List<MMBuddyItem> itemList) {
        List<MMSelectContactsListItem> adapterList = new ArrayList<>();
        for (int j = 0; j < itemList.size(); j++) {
            MMBuddyItem aitem = itemList.get(j);
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(aitem.getItemId());
            if (zoomBuddy == null) {
                continue;
            }
            MMSelectContactsListItem item = new MMSelectContactsListItem(ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, ZmMessengerModule.getInstance()));
            if (zoomGroup.isJidInGroup(aitem.getItemId())) {
                item.setIsChecked(true);
                item.setDisable(true);
            }
            adapterList.add(item);
        }

        return adapterList;
    }

    /**
     * Replaces the list with members of the shared space that the group belongs to, keeping only
     * the user's contacts, people in the same organization, and the user. This list is run through
     * the external-invite filter. Returns early without clearing the list when the group, its
     * shared space ID or the helper is missing.
     */
    private void addGroupMembers(@NonNull ZoomMessenger zoomMessenger,
            @Nullable String groupId, @Nullable final String key) {
        List<MMBuddyItem> sortedList = new ArrayList<>();
        if (StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        ZoomGroup zoomGroup = zoomMessenger.getGroupById(groupId);
        if (zoomGroup == null) {
            return;
        }
        String sharedSpaceId = zoomGroup.getSharedSpaceId();
        String myJid = zoomMessenger.getMyself() == null ? null : zoomMessenger.getMyself().getJid();
        SharedSpaceHelper sharedSpaceMgr = zoomMessenger.getSharedSpaceHelper();
        if (sharedSpaceId == null || sharedSpaceMgr == null) {
            return;
        }
        List<String> members = sharedSpaceMgr.getAllMembers(sharedSpaceId);
        if (members != null) {
            for (String jid : members) {
                ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
                if (zoomBuddy == null) {
                    continue;
                }
                ZmBuddyMetaInfo simpleItem = ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, ZmMessengerModule.getInstance());
                if (zoomMessenger.isMyContact(jid) || zoomMessenger.isRealSameOrg(jid) || StringUtils.isSameString(myJid, jid)) {
                    if (simpleItem != null) {
                        sortedList.add(new MMSelectContactsListItem(simpleItem));
                    }
                }
            }
        }
        // The list is emptied only once the group and shared space are known, before the filtered
        // items are added.
        dataSet.clear();
        List<MMSelectContactsListItem> adapterList = toListItems(zoomMessenger, zoomGroup,
                MessengerChatHelper.filterBuddiesByExternalInvite(
                        ZmMessengerModule.getInstance(),
                        sortedList,
                        groupId,
                        ZmMessengerModule.getInstance().amISameOrgWithOwner(groupId)));
        // key only decides whether to filter; the match itself uses searchKeyword and the default
        // locale, so "ANN" keeps "Joanna" because "joanna" contains "ann".
        if (StringUtils.isEmptyOrNull(key)) {
            for (MMSelectContactsListItem item : adapterList) {
                dataSet.addItem(item);
            }
        } else {
            for (MMSelectContactsListItem item : adapterList) {
                if (searchKeyword == null || item.getScreenName() == null) {
                    continue;
                }
                if (item.getScreenName().toLowerCase()
                        .contains(searchKeyword.toLowerCase())) {
                    dataSet.addItem(item);
                }
            }
        }
    }

    /**
     * Adds each eligible member of the selected group through onItemChecked(false), then asks the
     * messenger to refresh vCards for all kept JIDs, even those for which buildListItem returned
     * null.
     */
    private void addGroupBuddiesToList(@NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomBuddy myself) {
        ZoomGroup g = zoomMessenger.getGroupById(selectedJid);
        if (g == null) {
            return;
        }
        String myJid = myself.getJid();
        List<String> jidList = new ArrayList<>();
        for (int i = 0, count = g.getBuddyCount(); i < count; i++) {
            ZoomBuddy zoomBuddy = g.getBuddyAt(i);
            if (zoomBuddy == null) {
                LogHelper.error(LOG_TAG, "getBuddyAt returns null, index=%d", i);
                continue;
            }
            // includeMe false and the member is the user makes includingMe false, so the user is
            // skipped.
            boolean includingMe = options.includeMe || !StringUtils.isSameString(zoomBuddy.getJid(), myJid);
            // A member whose e-mail equals options.excludedEmail is skipped.
            boolean exactlyMatched = StringUtils.isEqual(options.excludedEmail, zoomBuddy.getEmail());
            if (!includingMe || exactlyMatched || !isBuddyEligible(zoomBuddy, false, false)) {
                continue;
            }

            jidList.add(zoomBuddy.getJid());
            final MMSelectContactsListItem item =
                    buildListItem(zoomMessenger, zoomBuddy, searchSessionId, true, myself);
            if (item != null) {
                onItemChecked(item, false);
            }
        }
        // Cache vCards
        zoomMessenger.refreshBuddyVCards(jidList);
    }

    /**
     * Walks the messenger's whole buddy list in order, keeping non-pending, chat-capable buddies.
     * The size check runs after each add, so in a large group the 20th item ends the loop.
     */
    private void addOnlineBuddies(@NonNull ZoomMessenger zoomMessenger, @NonNull ZoomBuddy myself,
            boolean isLargeGroup) {
        for (int i = 0; i < zoomMessenger.getBuddyCount(); i++) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyAt(i);
            if (!isBuddyEligible(zoomBuddy, true, true)) {
                continue;
            }
            final MMSelectContactsListItem item = buildListItem(zoomMessenger, zoomBuddy,
                    searchSessionId, false, myself);
            if (item != null) {
                onItemChecked(item, false);
            }

            if ((dataSet.size() >= MAX_LIST_SIZE)
                    || (isLargeGroup && dataSet.size() >= SMALL_LIST_LIMIT)) {
                break;
            }
        }
    }

    private void queryChannelUsers(@NonNull ZoomMessenger zoomMessenger) {
        // Only the first call sends a query; once queriedJids holds members, later refreshes reuse
        // them. A failed or empty reply leaves the list empty, so the next refresh asks again.
        if (CollectionUtils.isEmpty((Collection<?>) queriedJids)) {
            queryingState.postValue(true);
            List<String> userIds = new ArrayList<>();
            for (int i = 0; i < dataSet.size(); i++) {
                MMBuddyItem item = dataSet.getItem(i);
                if (item == null || item.getItemId() == null) {
                    continue;
                }
                userIds.add(item.getItemId());
            }
            // The reply goes to onChannelQueryResponse and is accepted only if its ID equals
            // channelQueryReqId.
            channelQueryReqId = zoomMessenger.queryIfUsersInChannelRequest(sessionId, userIds);
        } else {
            collectSelectedItems();
        }
    }

    /**
     * Asks the search manager for up to 500 matching contacts including buddies and returns the
     * request ID, or whatever the manager returns when none is issued. The caller decides which ID
     * field receives it, and onLocalSearchContactResponse routes the reply by that field.
     */
    @Nullable
    private String localSearchContact(@NonNull SearchMgr searchMgr, @Nullable String key) {
        IMProtos.LocalSearchContactFilter.Builder filter = IMProtos.LocalSearchContactFilter.newBuilder();
        filter.setKeyWord(key);
        filter.setMaxCount(500L);
        filter.setNeedSearchBuddy(true);
        return searchMgr.localSearchContact(filter.build());
    }

    /**
     * Requests the first page of up to 500 members of groupId matching key; the reply is accepted
     * in onChannelMemberSearchResponse only while its ID equals channelMemberSearchReqId.
     */
    @Nullable
    private String searchChannelMember(@NonNull SearchMgr searchMgr, String key, @Nullable String groupId) {
        IMProtos.ChannelMemberSearchFilter.Builder filter = IMProtos.ChannelMemberSearchFilter.newBuilder();
        filter.setKeyWord(key);
        filter.setChannelId(groupId);
        filter.setPageNum(1);
        filter.setPageSize(500);
        String reqID = searchMgr.searchChannelMember(filter.build());
        LogHelper.info(LOG_TAG, "sendChannelMemberSearchRequest: " + reqID + ", key: " + key + ", channelId: " + groupId);
        return reqID;
    }

    /**
     * Starts the server search by key and stores its ID for onSearchBuddyByKeyV2Response; returns
     * false when no request ID came back.
     */
    public boolean searchBuddyByKey(@NonNull ZoomMessenger zoomMessenger, @Nullable String key) {
        searchByKeyReqId = zoomMessenger.searchBuddyByKeyV2(key, "", "IMClient_MMSelectContactsNormalDataSource", false);
        LogHelper.info(LOG_TAG, "searchBuddyByKeyV2: " + searchByKeyReqId + ", key: " + key);
        return !StringUtils.isEmptyOrNull(searchByKeyReqId);
    }

    private void searchBuddyWithKey(@Nullable String key) {
        // A reply for a keyword the user has since changed starts nothing.
        if (StringUtils.isSameString(key, searchKeyword)) {
            SearchMgr searchMgr = msgApp.getSearchMgr();
            if (searchMgr != null) {
                searchReqId = localSearchContact(searchMgr, key);
                LogHelper.info(LOG_TAG, "search buddy, mSearchByKeyReqID: " + searchReqId + ", key: " + key);
                // With no request ID there will be no reply, so the result handler runs at once
                // with no JIDs, which still lets the e-mail fallback show.
                if (StringUtils.isEmptyOrNull(searchReqId)) {
                    onSearchBuddyResult((List<String>) null);
                }
            }
        }
    }

    /**
     * Same as searchBuddyWithKey, but the results are gathered in the cache reserved for this path
     * and are later handled by addMessengerSearchResults.
     */
    private void searchBuddyWithoutDialog(@Nullable String key) {
        if (StringUtils.isSameString(key, searchKeyword) && msgApp.getZoomMessenger() != null) {
            SearchMgr searchMgr = msgApp.getSearchMgr();
            if (searchMgr != null) {
                noProgressResults.clearItems();
                noProgressResults.searchKey = key;
                noProgressSearchReqId = localSearchContact(searchMgr, key);
                LogHelper.info(LOG_TAG, "search buddy without process dialog, mSearchByKeyNoProgressReqID: " + noProgressSearchReqId + ", key: " + key);
                if (StringUtils.isEmptyOrNull(noProgressSearchReqId)) {
                    addMessengerSearchResults((List<String>) null);
                }
            }
        }
    }

    /**
     * Handles the reply to noProgressSearchReqId. When the messenger's buddy search data holds at
     * least one buddy, those buddies and the passed JIDs are shown; otherwise the passed JIDs go
     * unused and a single hint item may be shown. The hint is an e-mail contact when enabled and
     * the keyword is a valid address. It is "almost there" when the chat can be auto-searched and
     * the keyword contains "@". It is "no matches" for any other non-empty keyword when chat
     * search is enabled.
     */
    @SuppressWarnings("WeakerAccess")
    public void addMessengerSearchResults(@Nullable List<String> jidList) {
        ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        noProgressSearchReqId = null;
        Set<String> jidSet = new HashSet<>();
        if (jidList != null) {
            jidSet.addAll(jidList);
        }
        ZoomBuddySearchData searchData = zoomMessenger.getBuddySearchData();
        String chatId = selectedJid;
        boolean isGroup = false;
        // A selected group wins even if it cannot be found, leaving chatId as selectedJid and
        // isGroup false; the session is used only when there is no selected group and it exists.
        if (selectedJid != null) {
            ZoomGroup zoomGroup = zoomMessenger.getGroupById(selectedJid);
            isGroup = zoomGroup != null ? zoomGroup.isRoom() : false;
        } else if (sessionId != null) {
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            if (session != null) {
                chatId = sessionId;
                isGroup = session.isGroup();
            }
        }
        boolean isAutoSearchChat = ChatSessionHelper.isAutoSearchChat(msgApp, chatId, isGroup, enabled, options.searchChatEnabled);
        if (searchData != null && searchData.getBuddyCount() > 0) {
            String userJid = getLocalUserJid(false);
            List<String> searchedJidList = collectSearchDataBuddies(zoomMessenger, myself, searchData, noProgressResults, userJid);
            if (searchedJidList != null) {
                jidSet.addAll(searchedJidList);
            }
            addSearchedBuddies(jidSet, zoomMessenger, myself, noProgressResults, userJid);
        } else {
            if (enabled && StringUtils.isValidEmail(searchKeyword)) {
                MMSelectContactsListItem localItem = createEmailContactItem(searchKeyword);
                if (localItem != null) {
                    notifyItemChanged(localItem);
                }
                completeLiveData.postValue(false);
            } else {
                if (isAutoSearchChat
                        && !StringUtils.isEmptyOrNull(searchKeyword)
                        && searchKeyword.contains("@")
                        && ChatSearchHelper.Companion.isEnabled(ZmMessengerModule.getInstance())) {
                    MMSelectContactsListItem localItem = createAlmostThereItem(searchKeyword);
                    if (localItem != null) {
                        notifyItemChanged(localItem);
                    }
                    completeLiveData.postValue(false);
                } else if (isAutoSearchChat
                        && !StringUtils.isEmptyOrNull(searchKeyword)
                        && ChatSearchHelper.Companion.isEnabled(ZmMessengerModule.getInstance())) {
                    MMSelectContactsListItem localItem = createNoMatchesItem(searchKeyword);
                    if (localItem != null) {
                        notifyItemChanged(localItem);
                    }
                }
            }
        }
    }

    /**
     * Channel members for the current keyword come from the cache when present, otherwise from a
     * new search with the loading state shown.
     */
    private void searchLargeGroupMembers() {
        List<String> result = channelMemberResults.get(searchKeyword);
        if (CollectionUtils.isEmpty((Collection<?>) result)) {
            SearchMgr searchMgr = msgApp.getSearchMgr();
            if (searchMgr != null) {
                loadingState.postValue(true);
                channelMemberSearchReqId = searchChannelMember(searchMgr, searchKeyword, sessionId);
            }
        } else {
            collectSelectedItems();
        }
    }

    /**
     * Rebuilds the item for a listed buddy whose info changed, first dropping its cached search
     * items. In group mode the buddy must still be a member. With no keyword the rebuilt item goes
     * to onItemChecked(true); with a keyword, only if its name or e-mail contains the keyword, in
     * the current locale and ignoring case, for example "Ann" in "Joanna".
     */
    @Override
    public void onBuddyInfoUpdated(@NonNull String jid) {
        // Buddies not in the list are ignored, so an update never brings a new entry in.
        if (dataSet.findByItemId(jid) == null) {
            return;
        }
        ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
        if (zoomBuddy == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }

        if (!StringUtils.isEmptyOrNull(selectedJid)) {
            ZoomGroup group = zoomMessenger.getGroupById(selectedJid);
            if (group == null) {
                return;
            }

            boolean isMember = false;
            for (int j = 0, count = group.getBuddyCount(); j < count; ++j) {
                ZoomBuddy buddy = group.getBuddyAt(j);
                if (buddy != null && StringUtils.isSameString(jid, buddy.getJid())) {
                    isMember = true;
                    break;
                }
            }
            if (!isMember) {
                return;
            }
        }

        onBuddyChanged(zoomBuddy, false);
        String userJid = getLocalUserJid(false);
        // Inside a selected group the user's own entry is built like any member's.
        boolean ignoreMyself = !TextUtils.isEmpty(selectedJid);
        MMSelectContactsListItem newItem = buildListItem(zoomMessenger, zoomBuddy, userJid, ignoreMyself,
                myself);
        if (newItem != null) {
            onBlockedByBuddy(zoomBuddy, true);
            if (StringUtils.isEmptyOrNull(searchKeyword)) {
                onItemChecked(newItem, true);
            } else {
                Locale locale = RegionUtils.getCurrentLocale();
                String screenName = newItem.getScreenName();
                String email = newItem.getEmail();
                String keyword = searchKeyword.toLowerCase(locale);
                boolean isScreenNameMatched = (screenName != null)
                        && screenName.toLowerCase(locale).contains(keyword);
                boolean isEmailMatched = (email != null)
                        && email.toLowerCase(locale).contains(keyword);
                if (isScreenNameMatched || isEmailMatched) {
                    onItemChecked(newItem, true);
                }
            }
        }
    }

    /**
     * Only the reply to the latest server search is handled; clearing the ID drops later replies
     * with the same ID. A session search also ends the loading state. Either branch then starts a
     * second local search, which runs only while the reply's key still equals the current keyword.
     */
    public void onSearchBuddyByKeyV2Response(@Nullable String reqId,
            @Nullable String key,
            int result,
            boolean isSearchSession) {
        LogHelper.info(LOG_TAG, "onSearchBuddyByKeyV2Response: " + reqId + ", key: " + key + ", result: " + result);
        if (!StringUtils.isSameString(reqId, searchByKeyReqId)) {
            return;
        }
        searchByKeyReqId = null;
        if (isSearchSession) {
            loadingState.postValue(false);
            searchBuddyWithKey(key);
        } else {
            searchBuddyWithoutDialog(key);
        }
    }

    /**
     * Excludes a buddy whose e-mail equals options.excludedEmail. It also excludes one when myself
     * is not ignored, userJid is set and not a contact, the contact ID is negative, and the buddy
     * is not cached in localResults for the current keyword. With ignoreMyself true only the
     * e-mail test applies.
     */
    @Override
    public boolean isExcluded(@NonNull ZoomMessenger zoomMessenger,
            @Nullable String userJid,
            @NonNull ZoomBuddy zoomBuddy,
            @NonNull ZmBuddyMetaInfo buddyMetaInfo,
            boolean ignoreMyself) {
        boolean excluded = !ignoreMyself
                && !StringUtils.isEmptyOrNull(userJid)
                && !zoomMessenger.isMyContact(userJid)
                && buddyMetaInfo.getContactId() < 0
                && (!StringUtils.isSameString(localResults.searchKey, searchKeyword)
                || localResults.getItem(zoomBuddy.getJid()) == null);

        return excluded || StringUtils.isEqual(options.excludedEmail, zoomBuddy.getEmail());
    }

    /**
     * Does nothing here; addSearchedBuddies calls it with false and onBuddyInfoUpdated with true.
     */
    public void onBlockedByBuddy(@NonNull ZoomBuddy buddy, boolean blockByIB) {
    }

    public void onChannelQueryResponse(int result, @Nullable String requestId,
            @Nullable List<String> results) {
        // Replies to other queries are ignored, and the querying state is left as it is for them.
        if (!StringUtils.isEqual(requestId, channelQueryReqId)) {
            return;
        }
        queryingState.postValue(false);
        // On an error or an empty answer the querying state still ends, but earlier known members
        // are kept.
        if (result != 0 || CollectionUtils.isEmpty(results)) {
            return;
        }
        // The new answer replaces the old list rather than adding to it.
        queriedJids.clear();
        queriedJids.addAll(results);
        Set<MMSelectContactsListItem> selected = collectSelectedItems();
        // The adapter is refreshed only when the new members changed at least one listed item.
        if (!CollectionUtils.isEmpty(selected)) {
            updateAdapterList();
        }
    }

    /**
     * Routes a local search reply by the field holding its ID. The first search goes to
     * addLocalSearchContacts, the search after a server search without a dialog to
     * addMessengerSearchResults, and the one with a dialog to onSearchBuddyResult. An empty ID, a
     * null result or an unknown ID is dropped and leaves the stored IDs set.
     */
    public void onLocalSearchContactResponse(@Nullable String reqID,
            @Nullable List<String> result) {
        if (StringUtils.isEmptyOrNull(reqID) || result == null) {
            return;
        }
        LogHelper.info(LOG_TAG, "onLocalSearchContactResponse: " + reqID + ", key: " + searchKeyword
                + ", mLocalSearchReqID: " + localSearchReqId + ", mSearchByKeyNoProgressReqID: " + noProgressSearchReqId
                + ", mSearchByKeyReqID: " + searchReqId + ", result: " + result);
        if (StringUtils.isSameString(reqID, localSearchReqId)) {
            addLocalSearchContacts(result);
        } else if (StringUtils.isSameString(reqID, noProgressSearchReqId)) {
            addMessengerSearchResults(result);
        } else if (StringUtils.isSameString(reqID, searchReqId)) {
            onSearchBuddyResult(result);
        }
    }

    /**
     * Shows the results of the first local search. Buddies must not be pending but need not be
     * able to chat, and they are marked as local results. Blocked-by-IB and disabled items are
     * handled as in addSearchedBuddies, up to 250. Before that it starts the server search with
     * the current keyword, so the later stages run whatever this reply holds.
     */
    private void addLocalSearchContacts(@NonNull List<String> result) {
        ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        // Clearing the ID makes a repeated reply miss every branch of
        // onLocalSearchContactResponse.
        localSearchReqId = null;
        searchBuddyByKey(zoomMessenger, searchKeyword);
        for (String jid : result) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
            if (zoomBuddy == null || zoomBuddy.getJid() == null || !isBuddyEligible(zoomBuddy, true, false)) {
                continue;
            }
            boolean isContactItem = true;
            MMSelectContactsListItem item = buildListItem(zoomMessenger, zoomBuddy, searchSessionId, isContactItem, myself);
            if (item != null) {
                item.setSearchLocal(true);
                if (!options.allowBlockedByIB && item.isBlockedByIB(ZmMessengerModule.getInstance())) {
                    if (blockedByIBListener != null) {
                        blockedByIBListener.onRefresh();
                    }
                    dataSet.removeByItemId(item.getItemId());
                } else if (!item.isDisable()) {
                    dataSet.updateItem(item);
                }
            }
            // The cap check runs even when no item was built, so the loop can end on a skipped
            // buddy.
            if (dataSet.size() >= MAX_LIST_SIZE) {
                break;
            }
        }
        collectSelectedItems();
        updateAdapterList();
    }

    public void onChannelMemberSearchResponse(@Nullable String reqId, int result,
            @Nullable IMProtos.ChannelMemberSearchResponse response) {
        // The loading state ends for the matching request before the error checks, so a failed
        // search also stops the spinner.
        if (StringUtils.isSameString(reqId, channelMemberSearchReqId)) {
            loadingState.postValue(false);
        }
        if (result != 0 || response == null) {
            return;
        }
        if (StringUtils.isEmptyOrNull(reqId)) {
            return;
        }

        // A reply to an older search is dropped, so typing quickly shows only the newest results.
        if (!StringUtils.isSameString(reqId, channelMemberSearchReqId)) {
            return;
        }
        List<IMProtos.ChannelMemberSearchResult> members = response.getMembersList();
        if (CollectionUtils.isEmpty((Collection<?>) members)) {
            return;
        }
        List<String> memberJids = new ArrayList<>();
        for (IMProtos.ChannelMemberSearchResult member : members) {
            memberJids.add(member.getJid());
        }

        // Without a selected group the members are cached for the current keyword and only marked
        // in the list. With one, the list is replaced by the found members, which is the
        // large-group path of onFilterChanged.
        if (StringUtils.isEmptyOrNull(selectedJid)) {
            channelMemberResults.put(searchKeyword, memberJids);
            collectSelectedItems();
        } else {
            // The list is cleared before the messenger check, so a missing messenger leaves it
            // empty.
            dataSet.clear();
            ZoomMessenger zoomMessenger = msgApp.getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            String userJid = getLocalUserJid(false);
            for (String jid : memberJids) {
                ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
                if (zoomBuddy == null) {
                    continue;
                }
                final MMSelectContactsListItem item =
                        buildListItem(zoomMessenger, zoomBuddy, userJid, true, zoomMessenger.getMyself());
                if (item != null) {
                    onItemChecked(item, false);
                }
            }

            updateAdapterList();
        }
    }

    /** Narrows the listed items to those whose name or e-mail holds the keyword, and shows them. */
    private void filterByKeyword(@Nullable String keyword) {
        // The keyword is lowercased in the current locale; an empty keyword keeps every item but
        // still refreshes the adapter.
        if (!StringUtils.isEmptyOrNull(keyword)) {
            dataSet.filterItems(keyword.toLowerCase(RegionUtils.getCurrentLocale()));
        }
        updateAdapterList();
    }

    /**
     * A contact's details changed: its cached search items are dropped so they are built again;
     * with deny the contact also leaves the list.
     */
    public void onBuddyChanged(@NonNull ZoomBuddy buddy, boolean deny) {
        String jid = buddy.getJid();
        if (jid == null) {
            return;
        }
        // Both caches drop the buddy, so the next search rebuilds its item instead of reusing old
        // details.
        localResults.itemsByJid.remove(jid);
        noProgressResults.itemsByJid.remove(jid);
        // With deny false the buddy stays listed; onBuddyInfoUpdated uses this before rebuilding
        // the item.
        if (deny) {
            dataSet.removeByItemId(jid);
        }
    }
}
