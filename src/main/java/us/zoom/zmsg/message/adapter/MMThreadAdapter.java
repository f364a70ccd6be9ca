/*
 * Backs a RecyclerView of chat messages and works over two lists: messages holds the loaded items
 * for id, thread and file lookups and removals, while visibleMessages is what positions, item ids
 * and view types index into. The constructor registers an observer, so every full refresh runs the
 * subclass hooks onSessionRefreshed, onFteChanged and onDataRefreshed in that order, and
 * item-range changes go to onItemsChanged. Each view type is a message type plus an incoming or
 * outgoing offset, which onCreateViewHolder strips off again. Binding writes pin, translation,
 * highlight and deep-link state onto the item before the message view gets it. When nothing is
 * visible and the options allow it, a say-hi view fills position 0; for robot buddies it can post
 * a delayed welcome task.
 */
package us.zoom.zmsg.message.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.MeetingSettings;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.view.EmojiTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MessageActionListener;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.LinkPreviewCache;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class MMThreadAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Offsets added to the message type to make a view type: incoming items add 10000 and outgoing
     * ones add 100000, so an incoming type 3 becomes 10003 and an outgoing one 100003.
     * onCreateViewHolder tests the right base first because every right value is also at least
     * 10000. Left values stay apart only while the message type is below 90000.
     */
    public static final int ITEM_TYPE_LEFT_BASE = 10000;
    public static final int ITEM_TYPE_RIGHT_BASE = 100000;
    /**
     * Full item list, searched by id, thread and file key and trimmed by the remove methods; no
     * position is read from it.
     */
    protected final List<MessageItem> messages = new ArrayList<>();
    /**
     * Every position, item id and view type is resolved against this list.
     */
    protected final List<MessageItem> visibleMessages = new ArrayList<>();// the list to show
    /**
     * Set by pause and cleared by resume.
     */
    protected boolean frozen = false;
    /**
     * Copied from the is1OnRobot flag of setSessionInfo; when true, scheduleSayHiHint returns
     * before hiding the view or posting the welcome task.
     */
    protected boolean hideRobotHint;
    @Nullable
    protected String sessionJid;
    @Nullable
    protected ZmBuddyMetaInfo buddyMetaInfo;
    @Nullable
    protected MessageActionListener adapterCallback;
    @NonNull
    protected final Context context;
    @NonNull
    protected final MessengerInstance messageApp;
    @NonNull
    protected final NavigationComponent navigator;
    @Nullable
    protected String sessionId;
    @Nullable
    private IMProtos.PinMessageInfo pinMessageInfo;
    /**
     * Built once and then reused, so removeCallbacks can cancel the instance posted by an earlier
     * bind.
     */
    @Nullable
    private AutoSendWelcomeTask autoSendTask;
    /**
     * Null when no unread time is set; hasUnreadMarker reports whether it exists.
     */
    @Nullable
    protected MessageItem unreadMarkItem;
    /**
     * One of the four conditions shouldShowFte requires.
     */
    private boolean showFte;
    @Nullable
    public String anchorId;
    @Nullable
    public String markedMsgId;
    public long markedTime;
    @Nullable
    public String deepLinkMsgId;

    /**
     * Holds the adapter weakly, so a task still waiting on a view's queue does not keep the
     * adapter reachable.
     */
    public static class AutoSendWelcomeTask implements Runnable {

        @NonNull
        private final WeakReference<MMThreadAdapter> adapterRef;
        @Nullable
        private final String robotJid;

        /**
         * Only scheduleSayHiHint creates instances.
         */
        private AutoSendWelcomeTask(@NonNull MMThreadAdapter adapter, @Nullable String robotJid) {
            this.adapterRef = new WeakReference<>(adapter);
            this.robotJid = robotJid;
        }

        @Override
        public void run() {
            LogHelper.log("MMThreadAdapter", "AutoSendMessageTaskOnFTE");
            MMThreadAdapter adapter = this.adapterRef.get();
            if (adapter == null) {
                return;
            }

            ZoomMessageTemplate msgTemplateApi = adapter.messageApp.getZoomMessageTemplate();
            if (msgTemplateApi == null) {
                return;
            }
            if (StringUtils.isNullOrBlank(this.robotJid)) {
                adapter.notifyDataSetChanged();
            } else if (!msgTemplateApi.setChatAppShowWelcomeMessage(this.robotJid)) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Stable ids are turned on here, and getItemId supplies them from the message id hash.
     */
    public MMThreadAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance messageApp,
                           @NonNull NavigationComponent navigator) {
        this.context = context;
        this.messageApp = messageApp;
        this.navigator = navigator;
        this.sessionId = sessionId;
        setHasStableIds(true);
        // notifyDataSetChanged from setUnreadTime, setPinMessageInfo or the welcome task lands in
        // onChanged. notifyItemChanged(index) from the mark methods reaches
        // onItemRangeChanged(index, 1) through RecyclerView's default payload overload.
        registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        onSessionRefreshed();
                        onFteChanged();
                        onDataRefreshed();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        onItemsChanged(positionStart, itemCount);
                    }
                }
        );
    }

    /**
     * Subclass hooks called from the observer registered in the constructor; no other method here
     * calls them.
     */
    public abstract void onDataRefreshed();

    public abstract void onItemsChanged(int positionStart, int itemCount);

    public abstract void onSessionRefreshed();

    public abstract void onFteChanged();

    @NonNull
    public abstract String getSessionId();

    /**
     * Removes only top-level entries of messages whose id is in the set, using the iterator's
     * remove so the list can change during the loop. Card and linked children are left alone.
     * visibleMessages is not touched and nothing is notified.
     */
    public void removeMessagesByIds(@NonNull Set<String> messageIds) {
        if (!CollectionUtils.isEmpty(messageIds)) {
            Iterator<MessageItem> it = messages.iterator();
            while (it.hasNext()) {
                MessageItem item = it.next();
                String id = item.messageId;
                if (messageIds.contains(id)) {
                    it.remove();
                }
            }
        }
    }

    @NonNull
    public MessageItem createSplitMarker(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigationComponent, long now) {
        MessageItem item = new MessageItem(messengerInstance, navigationComponent);
        item.messageId = "COMMENT_SPLIT_MSGID";
        item.timestamp = now;
        item.serverTime = now;
        item.sortTime = now;
        item.messageType = 42;
        return item;
    }

    @NonNull
    public static MessageItem createUnreadMarker(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigationComponent, long time, boolean comment) {
        MessageItem item = new MessageItem(messengerInstance, navigationComponent);
        item.messageId = comment ? "MSGID_NEW_comment_MARK_ID" : "MSGID_NEW_MSG_MARK_ID";
        item.timestamp = time;
        item.serverTime = time;
        item.sortTime = time;
        item.messageType = comment ? 49 : 36;
        return item;
    }

    @Nullable
    public MessageItem findMessageById(@Nullable String messageId) {
        for (MessageItem messageItem : LinkPreviewCache.flattenMessages(this.messages)) {
            if (TextUtils.equals(messageId, messageItem.messageId)) {
                return messageItem;
            }
        }
        return null;
    }

    /**
     * Returns a position in visibleMessages. A match on a card's child item returns the position
     * of the parent row that shows it. A null id, or no match, gives -1.
     */
    public int indexOfMessageId(@Nullable String findId) {
        if (findId == null) {
            return -1;
        }
        for (int i = 0; i < this.visibleMessages.size(); ++i) {
            MessageItem item = this.visibleMessages.get(i);
            if (TextUtils.equals(findId, item.messageId)) {
                return i;
            }
            if (!CollectionUtils.isEmpty(item.cards)) {
                Iterator<MessageCard> iterator = item.cards.iterator();
                while (iterator.hasNext()) {
                    MessageCard card = iterator.next();
                    MessageItem childItem = card.getMessageItem();
                    if (childItem != null && TextUtils.equals(findId, childItem.messageId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same search as indexOfMessageId, but it matches serverTime as the numeric id; zero or a
     * negative value returns -1 at once.
     */
    public int indexOfMessageNumId(long findId) {
        if (findId <= 0) {
            return -1;
        }
        for (int i = 0; i < this.visibleMessages.size(); ++i) {
            MessageItem item = this.visibleMessages.get(i);
            if (findId == item.serverTime) {
                return i;
            }
            if (!CollectionUtils.isEmpty(item.cards)) {
                Iterator<MessageCard> iterator = item.cards.iterator();
                while (iterator.hasNext()) {
                    MessageCard card = iterator.next();
                    MessageItem childItem = card.getMessageItem();
                    if (childItem != null && findId == childItem.serverTime) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Nullable
    public MessageItem findMessageByNumId(long findId) {
        for (MessageItem messageItem : LinkPreviewCache.flattenMessages(this.messages)) {
            if (findId == messageItem.serverTime) {
                return messageItem;
            }
        }
        return null;
    }

    @Nullable
    public MessageItem findVisibleMessageById(long findId) {
        if (findId <= 0) {
            return null;
        }
        for (int i = 0; i < this.visibleMessages.size(); ++i) {
            MessageItem item = this.visibleMessages.get(i);
            if (item != null && !item.isHiddenMessage() && item.messageType != 19) {
                if (findId == item.serverTime) {
                    return item;
                }
                if (!CollectionUtils.isEmpty(item.cards)) {
                    Iterator<MessageCard> iterator = item.cards.iterator();
                    while (iterator.hasNext()) {
                        MessageCard card = iterator.next();
                        MessageItem childItem = card.getMessageItem();
                        if (childItem != null && findId == childItem.serverTime) {
                            return childItem;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the last position whose item has message type 19, or -1.
     */
    public int findLastType19Position() {
        // An empty visible list returns -1 before the backward scan.
        if (this.visibleMessages.size() == 0) {
            return -1;
        }
        for (int i = getItemCount() - 1; i >= 0; i--) {
            MessageItem item = this.visibleMessages.get(i);
            if (item != null && item.messageType == 19) {
                return i;
            }
        }
        return -1;
    }

    public void setSessionInfo(@Nullable String sessionIdArg, @Nullable ZmBuddyMetaInfo buddyArg, boolean is1OnRobot) {
        // Passes an empty JID, so a later setUnreadTime builds the message-style marker, not the
        // comment one.
        setSessionInfo(sessionIdArg, buddyArg, is1OnRobot, "");
    }

    public void setSessionInfo(@Nullable String sessionIdArg, @Nullable ZmBuddyMetaInfo buddyArg, boolean is1OnRobot, @Nullable String sessionBuddyJid) {
        // Only stores the values and notifies nothing; a refresh must follow for bound views to
        // reflect them.
        this.sessionId = sessionIdArg;
        this.buddyMetaInfo = buddyArg;
        this.hideRobotHint = is1OnRobot;
        this.sessionJid = sessionBuddyJid;
    }

    @NonNull
    public List<MessageItem> getMessagesCopy() {
        return new ArrayList<>(this.messages);
    }

    public boolean containsMessage(@Nullable String changedId) {
        // Compares sourceId, not messageId, against top-level items and their linked messages.
        // scheduleSayHiHint passes the robot JID here to check whether that robot has already sent
        // anything. An empty or null id returns false.
        if (TextUtils.isEmpty(changedId)) {
            return false;
        }

        for (MessageItem messageItem : messages) {
            if (changedId.equals(messageItem.sourceId)) {
                return true;
            }
            List<MessageItem> linkedMsgs = messageItem.getLinkedMessages();
            if (CollectionUtils.isEmpty((Collection<?>) linkedMsgs)) {
                continue;
            }
            for (MessageItem item : linkedMsgs) {
                if (changedId.equals(item.sourceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    public List<MessageItem> findMessagesByThreadId(@Nullable String threadId) {
        List<MessageItem> ret = new ArrayList<>();
        if (TextUtils.isEmpty(threadId)) {
            return ret;
        }
        for (int i = 0; i < this.messages.size(); ++i) {
            MessageItem message = this.messages.get(i);
            if (message != null && TextUtils.equals(threadId, message.threadId)) {
                ret.add(message);
            }
        }
        return ret;
    }

    public void setShowFte(boolean showFte) {
        this.showFte = showFte;
    }

    public void setUnreadTime(long readTime) {
        // A readTime of 0 drops the marker; any other value replaces it with one timed at
        // readTime. The full refresh always runs, which also triggers the observer hooks.
        LogHelper.logFormat(getSessionId(), "[setUnreadTime] readTime = %d", readTime);
        if (readTime == 0) {
            this.unreadMarkItem = null;
        } else {
            boolean comment = !StringUtils.isEmptyOrNull(this.sessionJid);
            this.unreadMarkItem = createUnreadMarker(this.messageApp, this.navigator, readTime, comment);
        }
        notifyDataSetChanged();
    }

    public void setPinMessageInfo(@Nullable IMProtos.PinMessageInfo pinMessageInfo) {
        // Pin state is applied per item in bindMessage, so the new value shows only after a
        // rebind. The refresh is skipped while messages is empty. Null makes the next binds mark
        // every item unpinned.
        this.pinMessageInfo = pinMessageInfo;
        if (!CollectionUtils.isEmpty(this.messages)) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public MessageItem removeMessageById(@Nullable String id) {
        if (id == null) {
            return null;
        }
        for (int i = 0; i < this.messages.size(); ++i) {
            if (id.equals(this.messages.get(i).messageId)) {
                return this.messages.remove(i);
            }
        }
        return null;
    }

    public void setMarkedMessageId(@Nullable String msgId) {
        // markedTime goes back to 0 so the next bind of this item stamps a fresh time. Only a
        // visible item triggers a row change; a blank id is stored and nothing is notified.
        this.markedMsgId = msgId;
        this.markedTime = 0;
        if (!StringUtils.isNullOrBlank(msgId)) {
            int index = indexOfMessageId(msgId);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    public void setDeepLinkMsgId(@Nullable String msgId) {
        this.deepLinkMsgId = msgId;
    }

    public void clearMarkedMessage() {
        // Everything happens only when the marked item is found in messages; otherwise markedMsgId
        // stays set. The position is looked up before markedMsgId is nulled, because
        // indexOfMessageId reads that field.
        if (!StringUtils.isEmptyOrNull(this.markedMsgId)) {
            MessageItem mi = findMessageById(this.markedMsgId);
            if (mi != null) {
                mi.highlighted = false;
                int index = indexOfMessageId(this.markedMsgId);
                this.markedTime = 0;
                this.markedMsgId = null;
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    public void setMessageActionListener(@Nullable MessageActionListener adapterCallback) {
        // onCreateViewHolder hands the listener to each view when the view is made, so views
        // created earlier keep the listener they got then.
        this.adapterCallback = adapterCallback;
    }

    public void updateTranslationState(@NonNull MessageItem messageItem) {
        // Needs both the message id and the session id, and returns without change if either is
        // null. translatedText is replaced by whatever the cache returns for the stored target
        // language, which may be null.
        String messageId = messageItem.messageId;
        if (messageId == null) {
            return;
        }

        String sessionIdArg = messageItem.sessionId;
        if (sessionIdArg == null) {
            return;
        }

        String targetLangTag = TranslationCache.getTargetLanguage(sessionIdArg, messageId);
        messageItem.translatedText = TranslationCache.TranslationHelper.getTranslation(messageItem.sessionId, messageItem.messageId, targetLangTag);
    }

    @Nullable
    public List<MessageItem> findMessagesByKey(@Nullable String key) {
        if (StringUtils.isEmptyOrNull(key)) {
            return null;
        }
        List<MessageItem> allMsgs = LinkPreviewCache.flattenMessages(this.messages);
        List<MessageItem> retList = new ArrayList<>();
        for (int i = 0; i < allMsgs.size(); i++) {
            MessageItem item = allMsgs.get(i);
            if (item.messageType == 59 || item.messageType == 60) {
                if (!CollectionUtils.isEmpty(item.fileIds)) {
                    for (ZoomMessage.FileID fileId : item.fileIds) {
                        if (key.equals(fileId.fileWebID)) {
                            retList.add(item);
                            break;
                        }
                    }
                }
            } else {
                if (key.equals(item.fileWebId)) {
                    retList.add(item);
                }
            }
        }
        return retList;
    }

    public void clearMessages() {
        // Clears only messages; visibleMessages and the bound rows stay until a refresh.
        this.messages.clear();
    }

    @Nullable
    public MessageItem getMessageAt(int position) {
        if (position < 0 || position >= this.visibleMessages.size()) {
            return null;
        }
        return this.visibleMessages.get(position);
    }

    @NonNull
    public List<String> getMessageIdsInRange(int start, int end) {
        if (start < 0 || end > this.visibleMessages.size() - 1 || start > end) {
            return new ArrayList<>();
        }
        List<String> messageIds = new LinkedList<>();
        for (int i = start; i <= end; i++) {
            final MessageItem mi = this.visibleMessages.get(i);
            String msgId = mi.messageId;
            if (msgId != null) {
                messageIds.add(msgId);
            }
        }
        return messageIds;
    }

    @Override
    public long getItemId(int position) {
        if (position < 0 || position > this.visibleMessages.size() - 1) {
            return RecyclerView.NO_ID;
        }
        MessageItem messageItem = this.visibleMessages.get(position);
        if (messageItem == null) {
            return RecyclerView.NO_ID;
        }
        String msgId = messageItem.messageId;
        if (msgId == null) {
            return RecyclerView.NO_ID;
        }
        return msgId.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // 51 is the FTE (say hi) view type
        if (shouldShowFte() && position == 0) {
            return 51;
        }
        MessageItem messageItem = getMessageAt(position);
        if (messageItem == null) {
            return 0;
        }
        return messageItem.messageType +
                (messageItem.isIncoming ? ITEM_TYPE_LEFT_BASE : ITEM_TYPE_RIGHT_BASE);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The view type is worked out again to pick the path. A position with no item binds
        // nothing.
        if (getItemViewType(position) == 51) {
            bindSayHiView(holder.itemView);
        } else {
            final MessageItem mi = getMessageAt(position);
            if (mi != null) {
                bindMessage(holder, mi);
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The say-hi view fills the parent in both directions, unlike message views, which wrap
        // their height.
        if (viewType == 51) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = View.inflate(context, R.layout.zm_mm_chat_session_fte_view, null);
            view.setLayoutParams(layoutParams);
            return new ItemViewHolder(view);
        }

        boolean isRight = true;
        // Strips the offset to get back the message type and side. For example 100042 becomes type
        // 42 on the right and 10042 becomes type 42 on the left. Anything below 10000 gets a blank
        // View.
        if (viewType >= ITEM_TYPE_RIGHT_BASE) {
            viewType -= ITEM_TYPE_RIGHT_BASE;
        } else if (viewType >= ITEM_TYPE_LEFT_BASE) {
            viewType -= ITEM_TYPE_LEFT_BASE;
            isRight = false;
        } else {
            Context context = this.context;
            return new ItemViewHolder(new View(context));
        }

        AbsMessageView msgView = MessageViewFactory.createMessageView(this.context, viewType, isRight, this.messageApp, this.navigator);
        // When the factory has no view for the type, a blank View stands in so the holder is never
        // empty.
        if (msgView == null) {
            Context context = this.context;
            return new ItemViewHolder(new View(context));
        }
        // viewType is the bare message type by now, so only message type 53 gets the FTE click
        // handler.
        if (viewType == 53) {
            msgView.setOnClickListener(this::onFteClick);
        }

        msgView.setOnMessageActionListener(this.adapterCallback);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgView.setLayoutParams(lp);
        return new ItemViewHolder(msgView);
    }

    public void pause() {
        this.frozen = true;
    }

    public void resume() {
        this.frozen = false;
    }

    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        Object tag = holder.itemView.getTag(R.id.RecyclerView_itemView_Tag);
        if (tag instanceof ValueAnimator) {
            ((ValueAnimator) tag).end();
            holder.itemView.setTag(R.id.RecyclerView_itemView_Tag, null);
        }
    }

    public boolean hasUnreadMarker() {
        return this.unreadMarkItem != null;
    }

    public boolean isMessagesEmpty() {
        return CollectionUtils.isEmpty(messages);
    }

    public boolean shouldShowFte() {
        // A one-to-one session whose buddy has account status 1 never shows the say-hi view.
        // Otherwise it needs the chat option's FTE flag, showFte and an empty visible list. If the
        // messenger or session is missing, isGroup stays false for the option lookup.
        ZoomMessenger zoomMessenger = this.messageApp.getZoomMessenger();
        boolean isGroup = false;
        boolean has1OnRobot = false;
        if (zoomMessenger != null) {
            ZoomChatSession session = zoomMessenger.getSessionById(this.sessionId);
            if (session != null) {
                isGroup = session.isGroup();
                ZoomBuddy buddy = session.getSessionBuddy();
                if (!isGroup && buddy != null && buddy.getAccountStatus() == 1) {
                    has1OnRobot = true;
                }
            }
        }
        boolean fteEnabled = this.messageApp.getChatOptionRepository().getChatOption(this.sessionId, isGroup).isFteEnabled();
        return !has1OnRobot && fteEnabled && this.showFte && this.visibleMessages.size() == 0;
    }

    private void onFteClick(View view) {
        if (this.adapterCallback != null) {
            this.adapterCallback.onFteViewClick();
        }
    }

    private void bindMessage(@NonNull ItemViewHolder holder, @NonNull MessageItem messageItem) {
        // Writes pin, translation, highlight and deep-link state onto the item before
        // setMessageItem, so the view renders the updated item.
        IMProtos.PinMessageInfo pinInfo = this.pinMessageInfo;
        if (pinInfo != null) {
            // An item counts as pinned when its id equals the pinned message's GUID; only then is
            // the pinner copied.
            messageItem.isPinned = StringUtils.isSameString(messageItem.messageId, pinInfo.getMessage().getGuid());
            if (messageItem.isPinned) {
                messageItem.pinner = pinInfo.getPinner();
            }
        } else {
            messageItem.isPinned = false;
        }

        String targetLang = TranslationCache.getTargetLanguage(messageItem.sessionId, messageItem.messageId);
        final String sessionId = StringUtils.safeString(messageItem.sessionId);
        final String messageId = StringUtils.safeString(messageItem.messageId);
        final TranslationCache.TranslationHelper helper = TranslationCache.TranslationHelper;

        // Rebuilds displayBody only when the cache holds a translation for this target language.
        // When isTranslated is true the body is the translated text and the link offers the
        // original. Otherwise the body is the original text, read through the adapter's sessionId,
        // or "" when it cannot be found.
        if (helper.hasTranslationFor(sessionId, messageId, targetLang)) {
            String toggleLabel;
            boolean isOriginal = helper.isTranslated(
                    StringUtils.safeString(messageItem.sessionId),
                    StringUtils.safeString(messageItem.messageId),
                    targetLang);
            toggleLabel = this.context.getString(
                    isOriginal
                            ? R.string.zm_translation_show_original_326809
                            : R.string.zm_translation_show_translation_618968);

            CharSequence originalBody = this.getMessageBody(this.sessionId, messageItem.messageId);
            String originalText = originalBody == null ? "" : originalBody.toString();
            String bodyText = isOriginal
                    ? StringUtils.safeString(messageItem.translatedText)
                    : originalText;

            int linkColor = ContextCompat.getColor(this.context, R.color.zm_v2_txt_action);
            messageItem.displayBody = helper.buildClickableTranslation(bodyText,
                    toggleLabel,
                            linkColor,
                    messageItem.sessionId,
                    StringUtils.safeString(messageItem.messageId),
                    targetLang);
        }

        // A blank mark never highlights. markedTime is set only on the first bind of the marked
        // item, so rebinding does not restart its timing.
        if (!StringUtils.isNullOrBlank(this.markedMsgId) && StringUtils.isEqual(this.markedMsgId, messageItem.messageId)) {
            messageItem.highlighted = true;
            if (this.markedTime == 0) {
                this.markedTime = System.currentTimeMillis();
            }
        } else {
            messageItem.highlighted = false;
        }

        // The id is cleared first so the effect plays on one bind only. The background starts at
        // the highlight colour and, after a 4500 ms delay, fades to normal over 500 ms, ending
        // about 5 s after binding. The holder is held weakly so the animator does not keep it
        // reachable, and the tag lets onViewRecycled end the animator. Focus is requested 300 ms
        // after binding.
        if (this.deepLinkMsgId != null && this.deepLinkMsgId.equals(messageItem.messageId)) {
            this.deepLinkMsgId = null;
            int highlightColor = this.context.getResources().getColor(R.color.zm_deep_link_highlight_background_color);
            int normalColor = this.context.getResources().getColor(R.color.zm_deep_link_normal_background_color);
            holder.itemView.setBackgroundColor(highlightColor);
            WeakReference<ItemViewHolder> holderRef = new WeakReference<>(holder);
            ValueAnimator animLight = ValueAnimator.ofObject(new ArgbEvaluator(), highlightColor, normalColor);
            animLight.setDuration(500);
            animLight.setStartDelay(4_500);
            animLight.addUpdateListener(animation ->
                    onHighlightUpdate(holderRef, animation));
            animLight.start();
            holder.itemView.setTag(R.id.RecyclerView_itemView_Tag, animLight);
            holder.itemView.postDelayed(
                    () -> requestItemFocus(holder),
                    300
            );
        }

        View itemView = holder.itemView;
        // Placeholder Views are not message views, so they get no item and onMessageBound is not
        // called for them.
        if ((itemView instanceof AbsMessageView)) {
            ((AbsMessageView) itemView).setMessageItem(messageItem);
            if (this.adapterCallback != null) {
                this.adapterCallback.onMessageBound(messageItem);
            }
        }
    }

    private static void onHighlightUpdate(WeakReference<ItemViewHolder> holderRef, ValueAnimator animation) {
        // ArgbEvaluator yields a packed ARGB int, hence the cast. Updates stop having effect once
        // the holder has been collected.
        ItemViewHolder holder = holderRef.get();
        if (holder == null) {
            return;
        }
        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
    }

    private static void requestItemFocus(ItemViewHolder holder) {
        holder.itemView.requestFocus();
    }

    @Nullable
    public CharSequence getMessageBody(String sessionId, String msgId) {
        CharSequence text;
        ZoomMessenger zoomMessenger = this.messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return null;
        }
        ZoomMessage message = session.getMessageById(msgId);
        if (message != null) {
            text = message.getBody();
        } else {
            text = null;
        }
        return text;
    }


    private void bindSayHiView(@Nullable View view) {
        // The session id is used as the buddy JID. If the messenger or buddy is missing, the name
        // and prefix become "" and the room and bot flags false, so the plain say-hi text is
        // shown.
        String myName;
        String robotCmdPrefix;
        boolean isRoom;
        boolean isBot;
        if (view == null) {
            return;
        }

        String robotId = null;
        ZoomMessenger zoomMessenger = this.messageApp.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(this.sessionId);
            if (buddy != null) {
                myName = BuddyNameHelper.getDisplayName(buddy, null, false);
                isRoom = buddy.isZoomRoom();
                isBot = buddy.isRobot();
                robotId = buddy.getJid();
                robotCmdPrefix = isBot ? buddy.getRobotCmdPrefix() : "";
            } else {
                myName = "";
                robotCmdPrefix = "";
                isRoom = false;
                isBot = false;
            }
        } else {
            myName = "";
            robotCmdPrefix = "";
            isRoom = false;
            isBot = false;
        }

        Context viewContext = view.getContext();
        EmojiTextView textView = this.navigator.getChatFacade().findEmojiTextView(view, R.id.subtxtMessage, R.id.inflatedtxtMessage);
        if (textView != null) {
            textView.setTextAppearance(R.style.ZmTextView_Content_Primary);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(viewContext.getResources().getInteger(R.integer.maximum_lines));
            textView.setFocusable(true);
            textView.setClickable(true);
        } else {
            ErrorReporter.logNullPointer("txtMessage is null");
        }
        TextView sayHiButton = view.findViewById(R.id.btnSayHi);
        if (textView != null) {
            if (isRoom) {
                // For a room buddy, connection state 2 picks the invite label and button; any
                // other state picks the meet ones.
                if (MeetingSettings.getConnectionState() == 2) {
                    textView.setText(viewContext.getString(R.string.zm_lbl_invite_somebody_to_meeting_194181, myName));
                    sayHiButton.setText(viewContext.getString(R.string.zm_btn_invite));
                } else {
                    textView.setText(viewContext.getString(R.string.zm_lbl_meet_with_somebody_194181, myName));
                    sayHiButton.setText(viewContext.getString(R.string.zm_btn_meet_109011));
                }
            } else {
                if (isBot) {
                    // names are escaped before being placed into HTML
                    textView.setText(Html.fromHtml(this.context.getString(R.string.zm_lbl_say_help_to_bot_278900,
                            robotCmdPrefix == null ? null : TextUtils.htmlEncode(robotCmdPrefix))));
                    // Html.fromHtml is not involved for the button, so the prefix is set as plain
                    // text without encoding.
                    sayHiButton.setText(this.context.getString(R.string.zm_lbl_say_help_278900, robotCmdPrefix));
                } else {
                    textView.setText(Html.fromHtml(this.context.getString(R.string.zm_lbl_say_hi_to_somebody_278900,
                            myName == null ? null : TextUtils.htmlEncode(myName))));
                    sayHiButton.setText(viewContext.getString(R.string.zm_lbl_say_hi_79032));
                }
            }
        }
        // Runs on every bind, even when the text view is missing; for robots it hides this view
        // and may post the welcome task.
        scheduleSayHiHint(view, isBot, robotId);
        // Replaced on each bind; it only forwards to the listener if one is set.
        sayHiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MMThreadAdapter.this.adapterCallback != null) {
                    MMThreadAdapter.this.adapterCallback.onSayHiClick();
                }
            }
        });
    }

    private void scheduleSayHiHint(@NonNull View parent, boolean isRobot, @Nullable String robotJid) {
        // Does nothing unless the buddy is a robot and hideRobotHint is false; in that case the
        // whole say-hi view is set to GONE. Any pending task is cancelled first, so at most one is
        // queued. If the robot has already sent a message nothing new is posted; otherwise the
        // task runs 1200 ms later. For example, two binds 500 ms apart produce one run, about 1200
        // ms after the second bind.
        if (this.hideRobotHint || !isRobot) {
            return;
        }
        parent.setVisibility(View.GONE);
        if (this.autoSendTask == null) {
            this.autoSendTask = new AutoSendWelcomeTask(this, robotJid);
        }
        if (containsMessage(robotJid)) {
            parent.removeCallbacks(this.autoSendTask);
        } else {
            parent.removeCallbacks(this.autoSendTask);
            parent.postDelayed(this.autoSendTask, 1200l);
        }
    }

    private boolean isE2EMessagePending(@Nullable ZoomMessage message) {
        // True only for a non-null E2E message whose state is none of 7, 8 or 9.
        return message != null && message.isE2EMessage()
                && message.getMessageState() != 7
                && message.getMessageState() != 8
                && message.getMessageState() != 9;
    }

    public void tryDecodePinnedMessage() {
        // Needs pin info and a session id. It acts only when the pin is a top pin that the session
        // does not hide and the pinned GUID is non-blank. It then asks the messenger to decode
        // that message if isE2EMessagePending says it is still pending.
        if (this.pinMessageInfo == null || StringUtils.isEmptyOrNull(this.sessionId)) {
            return;
        }
        ZoomMessenger zoomMessenger = this.messageApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(this.sessionId);
        if (session == null) {
            return;
        }
        IMProtos.PinMessageInfo pinInfo = this.pinMessageInfo;
        if (pinInfo != null && pinInfo.getIsTopPin() && !session.isNeedHideTopPinMessage()) {
            IMProtos.MessageInfo msgInfo = this.pinMessageInfo.getMessage();
            if (msgInfo != null && !StringUtils.isNullOrBlank(msgInfo.getGuid())) {
                ZoomMessage message = session.getMessageById(msgInfo.getGuid());
                if (isE2EMessagePending(message)) {
                    zoomMessenger.e2eTryDecodeMessage(this.sessionId, msgInfo.getGuid());
                }
            }
        }
    }
}
