/*
 * Keeps the loaded message list in step with messenger events. Each event handler drops matching
 * rows through removeMessages, by session, thread or message. Lookups go to the messenger in
 * findMessage and to the loaded rows in mData in findLoadedMessage and findMessages. Star state is
 * refreshed only for messages listed in the highlighted map, so setHighlightedMessageIds must run
 * before addMessages or onMessageItemUpdated for stars to change. An empty bound sessionId means
 * no conversation is bound, and several checks fall back to it for null rows.
 */
package us.zoom.zimmsg.chats;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.fragment.comm.MMMessageListData;
import us.zoom.zmsg.fragment.comm.business.MessageEventListener;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.adapter.BaseMessageAdapter;
import us.zoom.zmsg.view.mm.MessageItem;

public class ChatMessageAdapter extends BaseMessageAdapter implements MessageEventListener {

    /**
     * Maps a session id to the server-side times of its highlighted messages. While it is empty,
     * updateStarState returns at once for every item.
     */
    @NonNull
    private Map<String, Set<Long>> highlightedMessageIds = new HashMap<>();

    public ChatMessageAdapter(@Nullable Context context) {
        super(context);
    }

    // 查找指定 sessionId 和 messageGuid 的消息条目
    @Override
    @Nullable
    public MessageItem findMessage(@NonNull String sessionId, @NonNull String threadMessageId) {
        // Builds the item fresh from the messenger with a filter that accepts every message; the
        // result may be null.
        final MessageItem newMessage = MMMessageListData.Companion.from(
                mContext, ZmMessengerModule.getInstance(), NavigationImpl.getInstance(), sessionId, threadMessageId, false, ChatMessageAdapter::alwaysTrue);
        if (newMessage != null) {
            // 未绑定当前会话时，群组消息显示群组标题
            if (StringUtils.isEmptyOrNull(this.sessionId)) {
                // With no bound session, group messages are titled by their group, and channels
                // (isRoom) get a '#' prefix, e.g. group title dev becomes #dev.
                if (newMessage.isGroupMessage) {
                    String groupTitle = ZmMessengerModule.getInstance().getGroupTitle(mContext, sessionId);
                    newMessage.sessionTitle = ZmMessengerModule.getInstance().isRoom(sessionId) ? "#".concat(StringUtils.safeString(groupTitle)) : groupTitle;
                    return newMessage;
                }
            } else {
                // Inside a bound session the title is cleared. Non-group messages in unbound mode
                // keep the title that from() gave them.
                newMessage.sessionTitle = null;
            }
        }


        return newMessage;
    }

    // 匹配会话ID和消息ID的条件判断
    // 会话ID和消息对象方匹配，消息对象为空时，会话ID和当前会话相等即可
    private boolean matchesSessionAndThread(String sessionId, String threadMessageId, MessageItem m) {
        // A null row matches only when sessionId is the bound session. Otherwise both the session
        // and the guid must match, e.g. (s1, g1) removes the row with sessionId s1 and messageGuid
        // g1.
        return m == null ? sessionId.equals(this.sessionId) :
                StringUtils.isSameString(sessionId, m.sessionId) &&
                        StringUtils.isSameString(threadMessageId, m.messageGuid);
    }

    @Override
    public void onMessageUpdated(@NonNull String sessionId, @NonNull String messageId, boolean onlyUpdate) {
        // There are two passes. First every row of the updated session goes, then any row in any
        // session whose threadId equals messageId.
        removeMessages(item -> isSameSession(sessionId, item));
        removeMessages(item -> item != null && StringUtils.isSameString(messageId, item.threadId));
    }

    // 判断是否为同一个会话的条件
    private boolean isSameSession(String targetSessionId, MessageItem messageItem) {
        // targetSessionId must not be null here, since equals is called on it.
        if (messageItem == null) {
            return targetSessionId.equals(sessionId);
        }
        return StringUtils.isSameString(targetSessionId, messageItem.sessionId);
    }

    @Override
    public void onFromJidsChanged(@NonNull List<String> list) {
        // Refreshes the shown name of each sender jid in turn; an empty list changes nothing.
        for (String jid : list) {
            updateBuddyName(jid);
        }
    }

    @Override
    public void onSessionUpdated(@NonNull String sessionId) {
        removeMessages(item -> isSameSession(sessionId, item));
    }

    @Override
    public void onSessionsRemoved(@NonNull List<String> list) {
        removeMessages(item -> matchesAnySession(list, item));
    }

    // 判断当前会话ID是否在给定的会话ID列表中的条件
    private boolean matchesAnySession(List list, MessageItem messageItem) {
        // A null row matches when the bound session is in the list; any other row matches when its
        // own session id is.
        return messageItem == null ? list.contains(sessionId) :
                list.contains(messageItem.sessionId);
    }

    // 更新消息的星标状态
    public void updateStarState(@Nullable MessageItem messageItem, boolean onlyUpdate) {
        // 检查消息是否在已经高亮的消息ID列表里的条件
        if (!isHighlighted(messageItem)) {
            // Null and non-highlighted items return here, so their star flag and row are left
            // unchanged.
            return;
        }
        // Reads the inherited field once so the null checks and the later call use the same
        // instance.
        MessengerInstance messengerInstance = this.messengerInstance;
        if (messengerInstance == null || messengerInstance.getZoomMessenger() == null) {
            return;
        }

        //更新消息星标状态
        if (messageItem != null) {
            // Star state is looked up by session id and server-side time, the same pair that keys
            // the highlighted map.
            messageItem.isStarred = messengerInstance.getZoomMessenger().isStarMessage(messageItem.sessionId, messageItem.serverSideTime);
        }
        notifyMessageItemChanged(messageItem, onlyUpdate);
    }

    // 对任意消息都返回 true
    private static Boolean alwaysTrue(ZoomMessage zoomMessage) {
        // Serves as the accept-all filter passed to MMMessageListData.from in findMessage.
        return true;
    }

    // 消息移除
    @Override
    public void onMessageRemoved(@NonNull String sessionId, @NonNull String messageId) {
        removeMessages(item -> ChatMessageAdapter.this.matchesSessionAndThread(sessionId, messageId, item));
    }

    // 消息对象转换
    @Override
    @Nullable
    public MessageItem toMessageItem(@NonNull ZoomMessage zoomMessage) {
        return buildMessageItem(zoomMessage);
    }

    // 批量添加新的消息对象到消息列表中
    public void addMessages(@NonNull List<MessageItem> list, boolean notify) {
        // An empty list returns before any star lookup or update.
        if (CollectionUtils.isEmpty((Collection) list)) {
            return;
        }
        for (MessageItem messageItem : list) {
            // Star state is refreshed first with notify, then the item goes to updateMessage with
            // false whatever notify is.
            updateStarState(messageItem, notify);
            updateMessage(messageItem, false);
        }
    }

    @Override
    public void onMessageItemUpdated(@NonNull MessageItem messageItem, boolean notify) {
        updateStarState(messageItem, notify);
    }

    public void setHighlightedMessageIds(@NonNull Map<String, Set<Long>> highlightedMessageIds) {
        // Stores the caller's map by reference, so the caller's later changes to it affect
        // isHighlighted.
        this.highlightedMessageIds = highlightedMessageIds;
    }

    private boolean isHighlighted(@Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        // Example: with map {s1: [1000]}, a row with sessionId s1 and serverSideTime 1000 is
        // highlighted. s1 with 2000, or any session missing from the map, is not.
        Set<Long> ids = this.highlightedMessageIds.get(messageItem.sessionId);
        if (ids == null) {
            return false;
        }
        return ids.contains(messageItem.serverSideTime);
    }

    //消息id查消息对象
    @Nullable
    public MessageItem findLoadedMessage(@Nullable String sessionId, @Nullable String messageGuid) {
        // Linear scan that returns the first row whose session and guid both match.
        // TextUtils.equals treats two nulls as equal, so null arguments match rows with null
        // fields.
        for (MessageItem item : mData) {
            if (TextUtils.equals(sessionId, item.sessionId) &&
                    TextUtils.equals(messageGuid, item.messageGuid)) {
                return item;
            }
        }
        return null;
    }

    //指定 sessionId 下 threadId 匹配的 MessageItem 集合
    @NonNull
    public List<MessageItem> findMessages(@Nullable String sessionId, @Nullable String messageGuid) {
        List<MessageItem> items = new ArrayList<>();
        // Unlike findLoadedMessage, this compares messageGuid with each row's threadId and
        // collects every match. The list is empty when nothing matches.
        for (MessageItem item : mData) {
            if (TextUtils.equals(sessionId, item.sessionId) &&
                    TextUtils.equals(messageGuid, item.threadId)) {
                items.add(item);
            }
        }
        return items;
    }

    //移除指定sessionId 和 messageId 的消息对象
    public void removeMessage(@Nullable String sessionId, long messageId) {
        // A null session or a messageId of 0 is ignored, so a row whose serverSideTime is 0 cannot
        // be removed this way.
        if (sessionId == null || messageId == 0) {
            return;
        }
        // Removes through the iterator so the list can change mid-loop. It stops at the first
        // match, so only one row with that session and time is removed.
        for (Iterator<MessageItem> i = mData.iterator(); i.hasNext(); ) {
            MessageItem item = i.next();
            if (messageId == item.serverSideTime && TextUtils.equals(item.sessionId, sessionId)) {
                i.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Nullable
    @Override
    public MessageItem findCachedMessage(@NonNull String sessionId, @NonNull String messageGuid) {
        // The cached lookup is served only from the rows already loaded.
        return findLoadedMessage(sessionId, messageGuid);
    }
}
