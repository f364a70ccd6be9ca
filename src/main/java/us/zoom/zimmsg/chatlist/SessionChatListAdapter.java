/*
 * Narrows ChatListAdapter to the sessions accepted by the current filter. transformList either
 * filters the incoming list or, for filter priorities 1 and 2, ignores it and rebuilds rows from
 * the messenger's P2P sessions or from the muted session ids. setFilter clears the per-filter bean
 * cache, then reloads and refreshes so the new filter applies at once. Without a filter, items
 * pass through transformList unchanged, while prepareItem drops them and getPendingBeans returns
 * null.
 */
package us.zoom.zimmsg.chatlist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.chatlist.model.DefaultSortChatListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.dataflow.MMListAdapter;
import us.zoom.zmsg.dataflow.MMViewOwner;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class SessionChatListAdapter extends ChatListAdapter {

    /**
     * Beans handed out by getPendingBeans while a filter is set; it is cleared on each setFilter
     * so beans built under an old filter do not carry over.
     */
    private final Map<String, DefaultSortChatListItem> sessionCache = new HashMap<>();

    public SessionChatListAdapter(@NonNull Context context, @NonNull MMViewOwner viewOwner) {
        super(context, viewOwner);
    }

    @Override
    @Nullable
    public Map<String, DefaultSortChatListItem> getPendingBeans() {
        // Returns the live cache object, so anything a caller stores in it persists until the next
        // setFilter.
        if (this.currentFilter() != null) return this.sessionCache;
        return null;
    }

    @Override
    @Nullable
    public ChatChannelItem prepareItem(@NonNull ChatChannelItem item) {
        final MMListAdapter.Filter<ChatChannelItem> filter = currentFilter();
        if (filter == null) return null;
        // With no filter every item is rejected here, unlike transformList, which then returns its
        // input.
        if (!filter.accept(item)) return null;
        return item;
    }

    private static boolean acceptItem(MMListAdapter.Filter<ChatChannelItem> filter, ChatChannelItem item) {
        // Null entries are dropped before the filter sees them.
        return item != null && filter.accept(item);
    }

    @Override
    @Nullable
    public List<ChatChannelItem> transformList(@NonNull List<? extends ChatChannelItem> sessions) {
        final MMListAdapter.Filter<ChatChannelItem> filter = currentFilter();
        // Unchecked cast: the same list object is returned unfiltered when there is no filter or
        // no messenger.
        if (filter == null) return (List<ChatChannelItem>) sessions;
        final ZoomMessenger messenger = ZmMessengerModule.getMessengerInstance().getZoomMessenger();
        if (messenger == null) return (List<ChatChannelItem>) sessions;
        int priority = filter.getPriority();
        switch (priority) {
            case 1:
                return loadP2PSessions(messenger);
            case 2:
                return loadMutedSessions(messenger);
            default:
                // Any other priority keeps only the incoming items the filter accepts; for
                // example, a filter accepting only b over [a, null, b] yields [b].
                return CollectionUtils.filter(sessions, (item)-> acceptItem(filter, item));
        }
    }

    @Override
    public void setFilter(@Nullable Filter<ChatChannelItem> filter) {
        // The filter is set before the cache is cleared and data reloaded, so the reload already
        // sees the new filter.
        super.setFilter(filter);
        sessionCache.clear();
        reloadData();
        refreshAll();
    }

    @NonNull
    private List<ChatChannelItem> loadMutedSessions(@NonNull ZoomMessenger messenger) {
        final List<ChatChannelItem> sessions = new ArrayList<>();
        NotificationSettingMgr notificationSettingMgr = NavigationImpl.getInstance().getNotificationSettingMgr();
        // A missing notification manager or muted list yields an empty list, never null.
        if (notificationSettingMgr == null) return sessions;
        List<String> mutedItems = notificationSettingMgr.getAllMutedSessions();
        if (mutedItems == null) return sessions;
        for (int i = 0, mutedItemsSize = mutedItems.size(); i < mutedItemsSize; i++) {
            final String sessionId = mutedItems.get(i);
            // Empty ids, ids with no session, and sessions that fail to build are skipped without
            // notice.
            if (StringUtils.isEmpty(sessionId)) continue;
            final ZoomChatSession session = messenger.getSessionById(sessionId);
            if (session == null) continue;
            final ChatChannelItem item = buildSessionItem(messenger, session);
            if (item == null) continue;
            DefaultSortChatListItem bean = findBean(item.getName());
            // A one-to-one session with no bean yet subscribes temporary presence for that
            // contact, but only while the messenger reports a large buddy group.
            if (bean == null && !session.isGroup() && messenger.isAnyBuddyGroupLarge()) {
                messenger.subBuddyTempPresence(Collections.singletonList(item.getName()));
            }
            sessions.add(item);
        }
        return sessions;
    }

    @NonNull
    private List<ChatChannelItem> loadP2PSessions(@NonNull ZoomMessenger messenger) {
        final List<ChatChannelItem> sessions = new ArrayList<>();
        // Returns native session handles; null and zero handles are skipped before being wrapped
        // in ZoomChatSession.
        List<Long> p2pListByType = messenger.getP2PSessions(1);
        if (CollectionUtils.isEmpty(p2pListByType)) return sessions;
        for (int i = 0; i < p2pListByType.size(); i++) {
            Long sessionPointer = p2pListByType.get(i);
            if (sessionPointer == null || sessionPointer == 0L) {
                continue;
            }
            final ZoomChatSession session = new ZoomChatSession(sessionPointer);
            //过滤：不显示机器人和 Zoom Room，只显示账号状态为 0 的联系人
            ZoomBuddy sessionBuddy = session.getSessionBuddy();
            // By operator precedence, the robot, room and account-status tests apply only when a
            // buddy exists, while the self test applies regardless; a session with a null buddy
            // whose id is the user's own is still skipped.
            if (sessionBuddy != null && (sessionBuddy.isRobot() || sessionBuddy.isZoomRoom() ||
                    sessionBuddy.getAccountStatus() != 0)
                    //过滤：不显示与自己的会话
                    || MessengerUtils.isMyself(session.getSessionId(), ZmMessengerModule.getMessengerInstance())) {
                continue;
            }
            ChatChannelItem sessionItem = ChatListItemFactory.buildChatListItem(messenger, session, false);
            if (sessionItem != null) {
                sessions.add(sessionItem);
            }
        }
        return sessions;
    }

    @Nullable
    private ChatChannelItem buildSessionItem(@NonNull ZoomMessenger messenger, @NonNull ZoomChatSession session) {
        // Returns null when IM is disabled, when the session id is blank, or when
        // ChatChannelItem.create yields null.
        if (ZmMessengerModule.getMessengerInstance().isIMDisabled())
            return null;
        if (StringUtils.isBlank(session.getSessionId())) return null;
        final Context context = AppContextHelper.getAppContext();
        final ChatChannelItem item = ChatChannelItem.create(session, messenger,
                context, false, ZmMessengerModule.getMessengerInstance()
                , NavigationImpl.getInstance());
        if (item == null) {
            return null;
        }
        return item;
    }

}
