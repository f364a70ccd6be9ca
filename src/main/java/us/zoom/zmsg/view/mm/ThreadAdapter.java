package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * The rows of a chat's thread list: thread roots ordered by server time (oldest first, the newest at the
 * bottom) and system rows (e.g. the timed-chat banner). Rows are drawn by the views the navigation's view
 * factory hands out for their view type. The messenger's subclasses (IM, meeting) decide which rows count
 * as the same sender or content and which rows refresh.
 */
public class ThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    protected final Context context;
    @NonNull
    protected final String sessionId;
    @NonNull
    protected final MessengerInstance messengerInst;
    @NonNull
    protected final NavigationComponent navigation;
    /** The rows, in display order. */
    @NonNull
    protected final List<MessageItem> messageItems = new ArrayList<>();
    /** Rows added by addSystemItem (not threads). */
    @NonNull
    private final Set<String> systemItemIds = new HashSet<>();
    /** The thread ids of the page loaded last. */
    @NonNull
    private final Set<String> threadIds = new HashSet<>();

    /** The message the list should move to (accessibility focus) once it is loaded. */
    @Nullable
    public String anchorId;
    /** The highlighted message and when it was highlighted (0: none). */
    @Nullable
    public String highlightMessageId;
    public long highlightTime;

    private boolean loaded;
    private boolean hasAnchor;
    private boolean hasMoreRecent;
    private boolean latestReached;
    private boolean showSayHi;
    /** Messages at or after this server time are new (0: none). */
    private long newMessageTime;
    @Nullable
    private IMProtos.PinMessageInfo pinMessageInfo;
    @Nullable
    private MMMessageHelper messageHelper;

    public ThreadAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance messengerInst,
                         @NonNull NavigationComponent navigation) {
        this.context = context;
        this.sessionId = sessionId;
        this.messengerInst = messengerInst;
        this.navigation = navigation;
    }

    /** A name for logs. */
    @NonNull
    public String getAdapterName() {
        return "ThreadAdapter";
    }

    // ---- RecyclerView ----

    @Override
    public int getItemCount() {
        return messageItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageItem item = getItem(position);
        return item == null ? 0 : item.viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = navigation.getChatFacade().getMessageView(context, null, viewType, false);
        if (view == null) {
            // A row kind the view factory has no view for stays an empty row.
            view = new View(context);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageItem item = getItem(position);
        if (item != null && holder.itemView instanceof AbsMessageView) {
            item.highlighted = StringUtils.isSameString(item.messageId, highlightMessageId);
            item.isNewMessage = newMessageTime > 0L && item.serverSideTime >= newMessageTime;
            ((AbsMessageView) holder.itemView).setMessageItem(item, false);
        }
    }

    // ---- lookups ----

    @Nullable
    public MessageItem getItem(int position) {
        if (position < 0 || position >= messageItems.size()) {
            return null;
        }
        return messageItems.get(position);
    }

    public int indexOfMessageId(@Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(messageId)) {
            return -1;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            if (messageId.equals(messageItems.get(i).messageId)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfServerTime(long serverTime) {
        for (int i = 0; i < messageItems.size(); i++) {
            if (messageItems.get(i).serverSideTime == serverTime) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the thread row with that id; -1 when it is not loaded. */
    public int indexOfThread(@Nullable String threadId) {
        int position = indexOfMessageId(threadId);
        return position != -1 && systemItemIds.contains(threadId) ? -1 : position;
    }

    @Nullable
    public MessageItem getItemByMessageId(@Nullable String messageId) {
        return getItem(indexOfMessageId(messageId));
    }

    @Nullable
    public MessageItem getItemByServerTime(long serverTime) {
        return getItem(indexOfServerTime(serverTime));
    }

    @Nullable
    public MessageItem getThreadItem(@Nullable String threadId) {
        return getItem(indexOfThread(threadId));
    }

    @Nullable
    public MessageItem getThreadItemByServerTime(long serverTime) {
        MessageItem item = getItemByServerTime(serverTime);
        return item == null || systemItemIds.contains(item.messageId) ? null : item;
    }

    /** The row with that id, or else the loaded comment with that id under a row. */
    @Nullable
    public MessageItem findMessageItem(@Nullable String messageId) {
        MessageItem item = getItemByMessageId(messageId);
        if (item != null || StringUtils.isEmptyOrNull(messageId)) {
            return item;
        }
        for (MessageItem row : messageItems) {
            for (MessageItem comment : row.getComments()) {
                if (comment != null && messageId.equals(comment.messageId)) {
                    return comment;
                }
            }
        }
        return null;
    }

    @Nullable
    public MessageItem findItemById(@Nullable String messageId) {
        return findMessageItem(messageId);
    }

    /** The rows of that message, or that refer to it (related ids) or to a file with that web id. */
    @NonNull
    public List<MessageItem> getItemsById(@Nullable String id) {
        List<MessageItem> result = new ArrayList<>();
        if (StringUtils.isEmptyOrNull(id)) {
            return result;
        }
        for (MessageItem item : messageItems) {
            if (id.equals(item.messageId) || item.relatedIds.contains(id)
                    || MessageFileUtils.getFileIndex(item, id) != -1L) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether a row or a loaded comment has that XMPP guid (or message id). */
    public boolean containsMessage(@Nullable String messageGuid) {
        if (StringUtils.isEmptyOrNull(messageGuid)) {
            return false;
        }
        for (MessageItem row : messageItems) {
            if (messageGuid.equals(row.messageXmppGuid) || messageGuid.equals(row.messageId)) {
                return true;
            }
            for (MessageItem comment : row.getComments()) {
                if (comment != null && (messageGuid.equals(comment.messageXmppGuid) || messageGuid.equals(comment.messageId))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean containsServerTime(long serverTime) {
        return indexOfServerTime(serverTime) != -1;
    }

    @NonNull
    public List<MessageItem> getAllItems() {
        return new ArrayList<>(messageItems);
    }

    /** The thread rows (system rows left out). */
    @NonNull
    public List<MessageItem> getThreadItems() {
        List<MessageItem> result = new ArrayList<>();
        for (MessageItem item : messageItems) {
            if (!systemItemIds.contains(item.messageId)) {
                result.add(item);
            }
        }
        return result;
    }

    @Nullable
    public MessageItem getFirstItem() {
        return messageItems.isEmpty() ? null : messageItems.get(0);
    }

    @Nullable
    public MessageItem getLastItem() {
        return messageItems.isEmpty() ? null : messageItems.get(messageItems.size() - 1);
    }

    /** The message ids of the rows from first to last position (both included). */
    @NonNull
    public List<String> getMessageIds(int first, int last) {
        List<String> result = new ArrayList<>();
        for (int i = Math.max(first, 0); i <= last && i < messageItems.size(); i++) {
            result.add(messageItems.get(i).messageId);
        }
        return result;
    }

    public boolean isBottomMessage(@Nullable String messageId) {
        MessageItem last = getLastItem();
        return last != null && messageId != null && messageId.equals(last.messageId);
    }

    public boolean isEmpty() {
        return messageItems.isEmpty();
    }

    public boolean hasNoItems() {
        return messageItems.isEmpty();
    }

    public boolean hasNoVisibleItems() {
        for (MessageItem item : messageItems) {
            if (item.isMessageVisible()) {
                return false;
            }
        }
        return true;
    }

    /** Whether the user marked the message as unread. */
    public boolean isMessageMarked(@Nullable String messageId) {
        MessageItem item = findMessageItem(messageId);
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (item == null || messenger == null) {
            return false;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        return session != null && session.isMessageMarkUnread(item.messageXmppGuid);
    }

    // ---- changes ----

    /** Puts the row in server-time order (replacing a row with the same id). */
    public void insertItem(@NonNull MessageItem item) {
        removeRow(item.messageId);
        int position = messageItems.size();
        for (int i = 0; i < messageItems.size(); i++) {
            if (messageItems.get(i).serverSideTime > item.serverSideTime) {
                position = i;
                break;
            }
        }
        messageItems.add(position, item);
    }

    /** Adds the row at the bottom (replacing a row with the same id). */
    public void appendItem(@NonNull MessageItem item) {
        removeRow(item.messageId);
        messageItems.add(item);
    }

    /** Adds a row that is not a thread (e.g. a banner) at the bottom. */
    public void addSystemItem(@NonNull MessageItem item) {
        appendItem(item);
        systemItemIds.add(item.messageId);
    }

    /** Merges a loaded page of threads (dir: the direction it was loaded in) into the rows, in server-time order. */
    public void addThreads(@Nullable List<MessageItem> items, int dir) {
        if (items == null) {
            return;
        }
        for (MessageItem item : items) {
            if (item != null) {
                insertItem(item);
            }
        }
    }

    public void setThreadIds(@Nullable Collection<String> ids) {
        threadIds.clear();
        if (ids != null) {
            threadIds.addAll(ids);
        }
    }

    public boolean removeItem(@Nullable String messageId) {
        systemItemIds.remove(messageId);
        return removeRow(messageId);
    }

    private boolean removeRow(@Nullable String messageId) {
        int position = indexOfMessageId(messageId);
        if (position == -1) {
            return false;
        }
        messageItems.remove(position);
        return true;
    }

    /** Drops the thread rows older than the time (e.g. after history before it was removed). */
    public void removeItemsBefore(long serverTime) {
        for (int i = messageItems.size() - 1; i >= 0; i--) {
            MessageItem item = messageItems.get(i);
            if (item.serverSideTime < serverTime && !systemItemIds.contains(item.messageId)) {
                messageItems.remove(i);
            }
        }
    }

    /** Removes all rows. */
    public void clearItems() {
        messageItems.clear();
        systemItemIds.clear();
    }

    /** Removes all rows and forgets what was loaded. */
    public void clear() {
        clearItems();
        threadIds.clear();
        loaded = false;
        latestReached = false;
    }

    /** Clears the highlight and new-message marks of the message's row. */
    public void clearFlags(@Nullable String messageId) {
        MessageItem item = getItemByMessageId(messageId);
        if (item == null) {
            return;
        }
        item.highlighted = false;
        item.isNewMessage = false;
        if (StringUtils.isSameString(messageId, highlightMessageId)) {
            highlightMessageId = null;
            highlightTime = 0L;
        }
        notifyItemChanged(indexOfMessageId(messageId));
    }

    public void setHighlight(@Nullable String messageId) {
        highlightMessageId = messageId;
        highlightTime = System.currentTimeMillis();
        int position = indexOfMessageId(messageId);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public void clearHighlight() {
        int position = indexOfMessageId(highlightMessageId);
        highlightMessageId = null;
        highlightTime = 0L;
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public void setNewMessageTime(long serverTime) {
        newMessageTime = serverTime;
        notifyDataSetChanged();
    }

    public void setPinMessage(@Nullable IMProtos.PinMessageInfo pinMessageInfo) {
        this.pinMessageInfo = pinMessageInfo;
        notifyDataSetChanged();
    }

    @Nullable
    public IMProtos.PinMessageInfo getPinMessage() {
        return pinMessageInfo;
    }

    public void setMessageHelper(@Nullable MMMessageHelper messageHelper) {
        this.messageHelper = messageHelper;
    }

    @Nullable
    public MMMessageHelper getMessageHelper() {
        return messageHelper;
    }

    /** Redraws the rows after decrypting their messages was tried again. */
    public void onDecryptRetried() {
        notifyDataSetChanged();
    }

    // ---- list state ----

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The first page has arrived. */
    public void finishLoading() {
        loaded = true;
    }

    public void setHasAnchor(boolean hasAnchor) {
        this.hasAnchor = hasAnchor;
    }

    /** The list was opened at an anchor message whose row is not loaded yet. */
    public boolean hasPendingAnchor() {
        return hasAnchor && !StringUtils.isEmptyOrNull(anchorId) && indexOfMessageId(anchorId) == -1;
    }

    /** Newer threads exist than the ones loaded. */
    public void setHasMoreRecent(boolean hasMoreRecent) {
        this.hasMoreRecent = hasMoreRecent;
        if (hasMoreRecent) {
            latestReached = false;
        }
    }

    public boolean hasMoreRecent() {
        return hasMoreRecent;
    }

    /** No newer threads are left to load. */
    public void showNoMoreRecent() {
        hasMoreRecent = false;
    }

    /** The newest thread is loaded. */
    public void showLatestReached() {
        hasMoreRecent = false;
        latestReached = true;
    }

    public boolean isLatestReached() {
        return latestReached;
    }

    /** Whether the empty chat offers to say hi. */
    public void setShowSayHi(boolean showSayHi) {
        if (this.showSayHi != showSayHi) {
            this.showSayHi = showSayHi;
            notifyDataSetChanged();
        }
    }

    public boolean isShowSayHi() {
        return showSayHi;
    }

    // ---- what the messenger's subclasses decide ----

    /** Whether two rows come from the same sender (so the second may leave out the sender's name). */
    public boolean isSameItem(@NonNull MessageItem firstItem, @NonNull MessageItem secondItem) {
        return StringUtils.isSameString(firstItem.senderJid, secondItem.senderJid);
    }

    /** Whether two rows of the session show the same message content. */
    public boolean isSameContent(@Nullable String sessionId, @Nullable MessageItem firstItem, @Nullable MessageItem secondItem) {
        return firstItem != null && secondItem != null && StringUtils.isSameString(firstItem.messageId, secondItem.messageId)
                && firstItem.messageState == secondItem.messageState;
    }

    /** Refreshes the row of the item when it is loaded. */
    public void refreshIfNeeded(@NonNull MessageItem item) {
        refreshItem(item, true);
    }

    /** Replaces the row with the same id by the item; redraws it when notify is set. */
    public void refreshItem(@NonNull MessageItem item, boolean notify) {
        int position = indexOfMessageId(item.messageId);
        if (position == -1) {
            return;
        }
        messageItems.set(position, item);
        if (notify) {
            notifyItemChanged(position);
        }
    }

    /** Redraws the rows whose content may have changed (all of them here). */
    public void notifyChangedItems() {
        notifyDataSetChanged();
    }
}
