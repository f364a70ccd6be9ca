/*
 * Presents the thread list of one chat session. It turns messenger messages into MessageItem rows
 * held by a subclass-supplied ThreadAdapter, and rebuilds, replaces or removes the affected row
 * for each messenger callback: new, changed, removed, sent, file, emoji, translation and
 * link-preview events. Pages requested through the thread loader's data model reach the view
 * through the callback set in loadCurrentUser and come back into updateThreads, which builds a row
 * per thread id, starts the needed syncs and merges the rows in by direction. Shared state decides
 * whether live messages are appended, inserted or dropped: anchorInfo, isSuppressed (mirrored into
 * the adapter's has-more-recent flag) and noDropMode. Scrolling, highlight clearing and
 * accessibility focus are deferred through a MessageHandler that holds the presenter weakly. The
 * constructor registers a lifecycle observer, and release removes it again.
 */
package us.zoom.zmsg.view.mm.thread;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.model.NotificationSettings;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.dialog.InformationBarrierDialog;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.MessageActionListener;
import us.zoom.zmsg.model.ThreadsStateListener;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MsgAppHelper;
import us.zoom.zmsg.msgapp.MsgAppPrefs;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.TranslationMgr;
import us.zoom.zmsg.ptapp.mgr.UnSupportMessageMgr;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.zmsg.util.LinkPreviewCache;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.util.ZmTimedChatHelper;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageListHelper;
import us.zoom.zmsg.view.mm.ThreadAdapter;
import us.zoom.zmsg.view.mm.WhiteboardPreviewItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessagePreviewView;
import us.zoom.zmsg.view.mm.thread.action.MessageItemAction2;
import us.zoom.zmsg.view.mm.thread.action.NoOpThreadAction;
import us.zoom.zmsg.view.mm.thread.action.ThreadActionWithIndex;
import us.zoom.zmsg.view.mm.thread.datamodel.ListThreadsDataModel;

/**
 * The type parameter only ties the presenter to the loader it creates. Subclasses must supply the
 * loader and the adapter, and may claim any action first through handleCustomAction.
 */
public abstract class ThreadsBodyPresenter<T extends ThreadSessionHandler> {
    private static final String LOG_TAG = "MMThreadsRecyclerView";

    /**
     * Receives the boolean produced by onThreadStateChanged. While it is null, those state changes
     * are dropped.
     */
    @Nullable
    private ThreadsStateListener threadsListener;

    /**
     * Only stored by setScrollLocked and read back by isScrollLocked. No method in this class acts
     * on it.
     */
    private boolean scrollLocked;

    /**
     * After updateThreads merges a page, a non-empty value here makes it scroll through
     * traversalNewMessages instead of to the data model's anchor message id.
     */
    @Nullable
    private String pendingNotificationId;

    /**
     * While non-null, addNewMessage returns null at once, so live messages are not added. A null
     * value is also what lets an empty page show the no-more-recent state, and what lets
     * scrollToBottomIfNear report the session to the view.
     */
    @Nullable
    protected MMContentMessageAnchorInfo anchorInfo;

    /**
     * Holds the count last passed to setNewMessageInfo, including zero or negative counts.
     */
    private int loadMode;

    /**
     * Server time of the first new message while setNewMessageInfo got a positive count, otherwise
     * 0.
     */
    private long anchorTime;

    /**
     * Own jid, filled by loadCurrentUser. updateThreads ignores every non-empty page while this is
     * still null.
     */
    @Nullable
    private String myJid;

    /**
     * When false, onMessageAdded, onMessageSent and addMessageAndRefresh set needsRefresh instead
     * of notifying the adapter.
     */
    protected boolean isActive;

    /**
     * Stored and returned for callers. resetState clears it together with pendingResult and
     * cachedResult.
     */
    @Nullable
    private IMProtos.ThreadDataResult threadDataResult;

    @Nullable
    private IMProtos.ThreadDataResult pendingResult;

    /**
     * Supplies per-thread unread counts by server time and unread info by thread id.
     * setMessageHelper hands the same instance to the adapter.
     */
    @Nullable
    private MMMessageHelper threadCallback;

    /**
     * Server times of starred roots for this session. It stays null until refreshStarredMessages
     * first gets a non-null list, and applyStarred does nothing before that.
     */
    private Set<Long> starredMessageIds;

    /**
     * Drop mode read from MsgAppHelper in loadCurrentUser. The code treats 0 and 1 differently
     * when a message arrives for a thread that is not in the adapter, and when a row is placed
     * after it is built.
     */
    private int noDropMode;

    /**
     * While true, a ready page in direction 1 makes updateThreads clear the adapter before
     * merging, so a refresh replaces the list instead of extending it.
     */
    private boolean isRefreshing;

    /**
     * hasVisibleContent counts an ongoing load as content even when no row is on screen.
     */
    private boolean isLoading;

    /**
     * Added in the constructor and removed in release. Each ON_RESUME forwards to the thread
     * loader's onResume.
     */
    @NonNull
    private final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                ThreadsBodyPresenter.this.getThreadLoader().onResume();
            }
        }
    };

    /**
     * Set through updateSuppressedState (which also sets the adapter's has-more-recent flag) or
     * setSuppressedState (which does not). While true, new root messages are not appended,
     * comments for unknown threads are dropped, and scrollToLatest reloads the latest page instead
     * of scrolling.
     */
    private boolean isSuppressed = false;

    /**
     * Set when a change arrives while the presenter is inactive. The no-argument onMessageUpdated
     * scrolls toward the bottom while it is set, and setNeedsRefresh can only clear it.
     */
    private boolean needsRefresh = true;

    /**
     * Maps a link-preview download id to the id of the root row that shows it. applyLinkPreviews
     * fills it, and onLinkPreviewDone and onLinkPreviewUpdated remove an entry when its answer
     * arrives, whether it succeeded or not.
     */
    @NonNull
    private final HashMap<String, String> threadRootMap = new HashMap<>();

    /**
     * onCommentData accepts a result whose db or xms request id is in this set, and removes that
     * id as it matches.
     */
    @NonNull
    private final Set<String> pendingCommentRequests = new HashSet<>();

    /**
     * True after a refresh whose ready page had a state other than exactly 1. updateThreads then
     * reloads the latest threads with the retry flag.
     */
    private boolean isRetrying = false;

    /**
     * A page held back for updateThreads to replay once, after a refresh finishes without a retry.
     * It is nulled after the replay.
     */
    @Nullable
    private IMProtos.ThreadDataResult cachedResult = null;

    /**
     * XMPP guids whose emoji counts are being synced. syncVisibleEmojiCountInfo adds to it and
     * skips guids already present, and onEmojiCountInfo removes the guids it reports.
     */
    @NonNull
    private final Set<String> emojiCountRequests = new HashSet<>();

    /**
     * XMPP guids already sent to updateBotMessageCard. Nothing in this class clears it, so each
     * guid is requested at most once per presenter.
     */
    @NonNull
    private final Set<String> botCardMessageIds = new HashSet<>();

    /**
     * Gate checked first by scrollToBottom. setScrollToBottomEnabled(true) also clears the scroll
     * anchor of the thread-info listener.
     */
    protected boolean scrollToBottomEnabled = true;
    /**
     * Runs deferred scroll, highlight-clear, focus and comment-event work on the thread that
     * constructs the presenter.
     */
    @NonNull
    protected final MessageHandler handler = new MessageHandler(this);
    /**
     * The no-argument Handler binds to the constructing thread's looper. It is used only to
     * debounce notifyRunnable.
     */
    @NonNull
    private final Handler uiHandler = new Handler();
    /**
     * Posted by notifyDataChanged(false) 500 ms ahead. Each new post first removes the pending
     * one.
     */
    @NonNull
    private final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadsBodyPresenter.this.adapter.notifyDataSetChanged();
        }
    };
    @NonNull
    protected final Context context;
    @NonNull
    protected final ThreadsView threadsView;
    @NonNull
    protected final SessionModel sessionModel;
    /**
     * Built by the subclass from the constructor. Every load request and the data callback go
     * through its data model.
     */
    @NonNull
    private final ThreadsModelBase<T> threadLoader;
    @NonNull
    private final EmptyThreadDataProvider threadsHelper;
    /**
     * Built by the subclass from the constructor. It holds every row, the anchor and highlight
     * fields, and the thread-id index that most lookups here use.
     */
    @NonNull
    protected final ThreadAdapter adapter;
    /**
     * For a one-to-one chat, the buddy whose jid is the session name; for a channel, null. It is
     * passed into every MessageItem build and picks the display name of incoming senders in
     * onBuddyUpdated.
     */
    @Nullable
    private ZmBuddyMetaInfo myBuddyInfo;

    /**
     * Called from the constructor and from switchSession. It registers the data callback first, so
     * the callback is set even when the messenger or the own buddy is missing; in that case myJid
     * and noDropMode keep their earlier values.
     */
    private void loadCurrentUser() {
        threadLoader.getDataModel().setCallback(new ListThreadsDataModel.ThreadDataCallback() {
            @Override
            public void onThreadData(@NonNull IMProtos.ThreadDataResult data) {
                // Each loaded page goes to the view, not straight to updateThreads, so the view
                // decides when the page is merged.
                ThreadsBodyPresenter.this.getView().onThreadData(data);
            }
        });
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        myJid = myself.getJid();
        noDropMode = MsgAppHelper.getThreadDropMode(getView().getMessageContext().getMessengerInst());
    }

    /**
     * Looks the message up in this presenter's session and rebuilds its row through
     * getItemForMessage. A blank id or any missing messenger, session or message ends the call
     * silently.
     */
    public void refreshMessageById(@Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(messageId)) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    public boolean hasNoVisibleItems() {
        return adapter.hasNoVisibleItems();
    }

    /**
     * Checks only child views currently attached to the recycler, and only their end-to-end
     * encrypted items; plain items never make it false. It returns false when such a message can
     * no longer be found or its state is not 7, 4, 1 or 2. For example, an E2E child in state 3
     * makes it false, while a screen with no E2E child makes it true.
     */
    public boolean allVisibleMessagesSent() {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return false;
        }
        // Only attached children are checked, so rows scrolled out of view never affect the
        // answer.
        for (int i = 0; i < getView().getThreadsView().getChildCount(); i++) {
            View child = getView().getThreadsView().getChildAt(i);
            if (!(child instanceof AbsMessageView)) {
                continue;
            }
            AbsMessageView aMV = (AbsMessageView) child;
            MessageItem item = aMV.getMessageItem();
            if (item == null) {
                continue;
            }
            if (!item.isE2EMessage) {
                continue;
            }
            ZoomMessage zoomMessage = zoomChatSession.getMessageById(item.messageId);
            if (zoomMessage == null) {
                return false;
            }
            int state = zoomMessage.getMessageState();
            if (state != 7 && state != 4 && state != 1 && state != 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty hook for subclasses. The base presenter ignores thread-list change notifications.
     */
    public void onThreadListChanged(int result, boolean success, @NonNull List<Long> serverTimes) {
    }

    /**
     * The sessionId argument is not read; the message is looked up in this presenter's session.
     * The row is rebuilt after any error code, not only after the dialog case.
     */
    public void onMessageError(@Nullable String sessionId, @Nullable String messageId, long messageTime, int errorCode) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        // The name shown comes from the message's receiver id. An unknown buddy leaves the name
        // empty, so the formatted text shows a blank name.
        ZoomBuddy sender = zoomMessenger.getBuddyWithJID(zoomMessage.getReceiverID());
        String senderName = sender != null ? BuddyNameHelper.getDisplayName(sender, null, false) : "";
        // 4305: blocked by an information barrier
        if (errorCode == 4305) {
            String msg = String.format(context.getString(R.string.zm_mm_information_barries_dialog_chat_msg_115072), senderName);
            InformationBarrierDialog.showMessage(context, msg);
        }
        getItemForMessage(zoomMessage);
    }

    @NonNull
    public ThreadAdapter getAdapter() {
        return adapter;
    }

    /**
     * Adds or updates the row first, even when the presenter is inactive. It then notifies only
     * when the view is active, and scrolls only when the new message is the adapter's bottom
     * message.
     */
    public void onNewMessage(@NonNull ZoomMessage message) {
        if (getView().getMessageContext().getMessengerInst().getZoomMessenger() == null) {
            return;
        }
        getOrCreateItem(message);
        if (!getView().isActive()) {
            needsRefresh = true;
            return;
        }
        adapter.notifyDataSetChanged();
        if (adapter.isBottomMessage(message.getMessageID())) {
            scrollToBottom(false);
        }
    }

    /**
     * The progress flag is set on the row that getItemForMessage returns, which may be a new
     * instance rather than the passed item. The whole adapter is then notified.
     */
    public void showItemProgress(@Nullable MessageItem item) {
        if (item == null) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(item.messageId);
        if (zoomMessage == null) {
            return;
        }
        MessageItem updated = getItemForMessage(zoomMessage);
        if (updated != null) {
            updated.showProgress = true;
        }
        notifyItemsChanged();
    }

    @Nullable
    public MMContentMessageAnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    /**
     * Unlike setSuppressedState, this also sets the adapter's has-more-recent flag to the same
     * value, so the list can show that newer threads are not loaded.
     */
    public void updateSuppressedState(boolean suppressed) {
        this.isSuppressed = suppressed;
        adapter.setHasMoreRecent(suppressed);
    }

    /**
     * The text is replaced only when the row already has message text, yet the row is redrawn
     * either way. Both the position and the item are found by the same id.
     */
    public void updateMessageContent(@Nullable String text, @Nullable String rawMId) {
        int position = adapter.indexOfMessageId(rawMId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.findMessageItem(rawMId);
        if (item == null) {
            return;
        }
        if (item.message != null) {
            item.message = text;
        }
        adapter.notifyItemChanged(position);
    }

    @Nullable
    public ZmBuddyMetaInfo getMyBuddyInfo() {
        return myBuddyInfo;
    }

    /**
     * Sets only the field. The adapter's has-more-recent flag keeps its value, unlike with
     * updateSuppressedState.
     */
    public void setSuppressedState(boolean suppressed) {
        this.isSuppressed = suppressed;
    }

    public void setScrollLocked(boolean locked) {
        scrollLocked = locked;
    }

    /**
     * Returns the live map itself, so callers see and can change the entries used by the
     * link-preview callbacks.
     */
    @NonNull
    public HashMap<String, String> getThreadRootMap() {
        return threadRootMap;
    }

    @Nullable
    public String notificationId() {
        return pendingNotificationId;
    }

    @Nullable
    public IMProtos.ThreadDataResult getThreadDataResult() {
        return threadDataResult;
    }

    /**
     * Returns without doing anything when the buddy or this session cannot be found. Otherwise it
     * walks every row: each row loses its new-message flag, whatever its sender, and rows sent by
     * this jid get a fresh screen name, external tags and avatar.
     */
    public void onBuddyUpdated(@Nullable String jid) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
        if (buddy == null || zoomMessenger.getSessionById(sessionModel.getSessionName()) == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            MessageItem messageItem = adapter.getItem(position);
            if (messageItem == null) {
                continue;
            }
            // Clears the flag on every row, not only on rows from the updated buddy.
            if (messageItem.isNewMessage) {
                messageItem.isNewMessage = false;
            }
            if (StringUtils.isSameString(messageItem.fromJid, jid)) {
                ZMLog.info(LOG_TAG, "update screen name, jid=%s", jid);
                // myBuddyInfo is passed only for incoming rows, so outgoing rows get the plain
                // display name.
                messageItem.setScreenName(BuddyNameHelper.getDisplayName(buddy, messageItem.isIncoming() ? myBuddyInfo : null, false));
                // The external-contact value is assigned and captured in one step. The tag is
                // shown only when the messenger also has the external label enabled.
                boolean isExternal = messageItem.isExternalContact = buddy.isExternalContact();
                messageItem.showExternalTag = isExternal && ImHelper.isExternalLabelEnabled(zoomMessenger);
                if (messageItem.fromContact != null) {
                    messageItem.fromContact.setAvatarPath(buddy.getLocalPicturePath());
                    messageItem.fromContact.setIsExternalUser(buddy.isExternalContact());
                    messageItem.fromContact.setExternalUserForUi(messageItem.fromContact.isExternalUser() && ImHelper.isExternalLabelEnabled(zoomMessenger));
                }
            }
        }
        // Rows are changed in place even while inactive; only the redraw waits for the presenter
        // to be active.
        if (isActive) {
            ZMLog.info(LOG_TAG, "update list, jid=%s", jid);
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    public Set<String> getEmojiCountRequests() {
        return emojiCountRequests;
    }

    @NonNull
    public ThreadsView getView() {
        return threadsView;
    }

    @NonNull
    public ThreadsModelBase<T> getThreadLoader() {
        return threadLoader;
    }

    @NonNull
    public EmptyThreadDataProvider getThreadsHelper() {
        return threadsHelper;
    }

    /**
     * Stores the id as the adapter's anchor and asks for accessibility focus one second later.
     * focusPendingMessage keeps retrying every second until the row exists, as long as the list is
     * shown.
     */
    public void updateSayHiNotify(@Nullable String notiId) {
        if (StringUtils.isBlank(notiId)) {
            return;
        }
        adapter.anchorId = notiId;
        handler.sendEmptyMessageDelayed(MessageHandler.MSG_FOCUS_MESSAGE, 1000);
    }

    public void clearMessageFlagsFor(@Nullable String messageId) {
        adapter.clearFlags(messageId);
    }

    /**
     * Clears any earlier highlight before setting the new one, so at most one row is highlighted.
     * The first clear check runs after one second, and clearHighlight keeps rescheduling until the
     * highlight is three seconds old.
     */
    public void scheduleHighlight(@Nullable String messageId) {
        if (StringUtils.isBlank(messageId)) {
            return;
        }
        adapter.clearHighlight();
        adapter.setHighlight(messageId);
        handler.sendEmptyMessageDelayed(MessageHandler.MSG_CLEAR_HIGHLIGHT, 1000);
    }

    public void setPendingNotificationId(@Nullable String notificationId) {
        this.pendingNotificationId = notificationId;
    }

    /**
     * Unlike jumpToMessage, it scrolls with no offset and leaves any pending bottom scroll queued.
     */
    public boolean scrollToMessagePosition(@Nullable String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return false;
        }
        getView().getThreadsView().scrollToPosition(position);
        return true;
    }

    /**
     * The session comes from the row's own sessionId, not from sessionModel. A row that is
     * missing, or whose message cannot be found, is left unchanged.
     */
    private void updateScheduleMeeting(@Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(messageId)) {
            return;
        }
        MessageItem messageItem = getMessageItem(messageId);
        if (messageItem == null) {
            return;
        }
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = messenger.getSessionById(messageItem.sessionId);
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        messageItem.scheduleMeetingInfo = zoomMessage.getScheduleMeetingInfo();
        refreshItemView(messageItem);
    }

    /**
     * An empty anchor forces a bottom scroll. An anchor found as a message id is jumped to and
     * cancels any queued bottom scroll. Otherwise the anchor is read as a server time: "1700"
     * found in the list scrolls there, while a non-numeric text, a 0 or an absent time falls back
     * to a forced bottom scroll.
     */
    private void scrollAnchorMsgPosition(@Nullable String preAnchor) {
        if (TextUtils.isEmpty(preAnchor)) {
            ZMLog.info(LOG_TAG, "[scrollAnchorMsgPosition] preAnchor is null. mScrollToBottomRequestEnabled=" + scrollToBottomEnabled);
            scrollToBottom(true);
            return;
        }
        ZMLog.info(LOG_TAG, "[scrollAnchorMsgPosition] preAnchor=" + preAnchor);
        if (!jumpToMessage(preAnchor)) {
            long serverTime = 0L;
            try {
                serverTime = Long.parseLong(preAnchor);
            } catch (Exception e) {
                // the anchor is not a server time
            }
            // A parse failure leaves serverTime at 0, so non-numeric anchors take the
            // bottom-scroll path.
            if (serverTime == 0L || !scrollToServerTime(serverTime)) {
                scrollToBottom(true);
            }
            return;
        }
        ZMLog.info(LOG_TAG, "[scrollAnchorMsgPosition] scroll preAnchor ok.");
        cancelScrollToBottom();
    }

    /**
     * Default does not consume the event. Subclasses override it to return true when they handle
     * it.
     */
    public boolean onCustomEvent(@Nullable String xmsReqId, int event, @Nullable String message, List<String> messageIds) {
        return false;
    }

    /**
     * Updates the session model and the loader first, then recomputes myBuddyInfo. It reruns
     * loadCurrentUser so the data callback, own jid and drop mode match the new session, and only
     * then tells the view.
     */
    public void switchSession(@NonNull String sessionName, boolean isChannel) {
        sessionModel.updateSession(getView().getMessageContext().getMessengerInst(), sessionName, isChannel);
        getThreadLoader().switchSession(sessionName, isChannel);
        if (!isChannel) {
            myBuddyInfo = getView().getMessageContext().getMessengerInst().getBuddyRepository().getBuddyByJid(sessionName, true);
        } else {
            myBuddyInfo = null;
        }
        loadCurrentUser();
        getView().onSessionChanged(sessionName);
    }

    /**
     * Redraws a single row found by message id. A row not in the adapter is skipped.
     */
    public void refreshItemView(@NonNull MessageItem item) {
        int position = adapter.indexOfMessageId(item.messageId);
        if (position == -1) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Rows without message text are left alone. Otherwise the translation is stored and also
     * replaces the shown text.
     */
    public void setTranslatedText(@Nullable String text, String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.findMessageItem(messageId);
        if (item == null) {
            return;
        }
        if (item.message == null) {
            return;
        }
        item.translatedText = text;
        item.message = text;
        adapter.notifyItemChanged(position);
    }

    /**
     * Only sets the flag read by hasVisibleContent and isLoadingThreads; no load is started.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Nullable
    public MessageItem getNewestItem() {
        return adapter.getLastItem();
    }

    /**
     * Uses the last completely visible position, or the last partly visible one when none is
     * complete. It then walks upward past null rows and rows of type 19. For example, with rows 8
     * to 12 visible and row 12 of type 19, it returns row 11.
     */
    @Nullable
    public MessageItem getLastVisibleItem() {
        int lastVisibleIndex = getView().getThreadsView().getLinearLayoutManager().findLastCompletelyVisibleItemPosition();
        if (lastVisibleIndex == RecyclerView.NO_POSITION) {
            lastVisibleIndex = getView().getThreadsView().getLinearLayoutManager().findLastVisibleItemPosition();
        }
        if (lastVisibleIndex == RecyclerView.NO_POSITION) {
            return null;
        }
        MessageItem item = null;
        while (item == null && lastVisibleIndex >= 0) {
            MessageItem messageItem = adapter.getItem(lastVisibleIndex);
            lastVisibleIndex--;
            if (messageItem == null) {
                continue;
            }
            // type 19 items are not real messages
            if (messageItem.messageType == 19) {
                continue;
            }
            item = messageItem;
        }
        return item;
    }

    /**
     * Turning scrolling on also resets the thread-info listener's scroll anchor to an empty
     * string. Turning it off only blocks later scrollToBottom calls.
     */
    public void setScrollToBottomEnabled(boolean scrollToBottomEnabled) {
        this.scrollToBottomEnabled = scrollToBottomEnabled;
        if (scrollToBottomEnabled) {
            MessageActionListener actionListener = getView().getThreadInfo();
            if (actionListener != null) {
                actionListener.setScrollAnchor("");
            }
        }
    }

    /**
     * Clears new-message flags on rows 0 to position, inclusive. An unknown id gives -1, so the
     * loop does not run; a missing messenger or session also leaves the flags alone.
     */
    public void clearNewFlagsUntil(@Nullable String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null || zoomMessenger.getSessionById(sessionModel.getSessionName()) == null) {
            return;
        }
        for (int i = 0; i <= position; i++) {
            MessageItem item = adapter.getItem(i);
            if (item != null && item.isNewMessage) {
                item.isNewMessage = false;
            }
        }
    }

    public boolean isMessageInList(@Nullable String messageGuid) {
        return adapter.containsMessage(messageGuid);
    }

    /**
     * Only thread root rows are removed here. An id that is not a root is ignored.
     */
    public void removeMessage(@Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(messageId)) {
            return;
        }
        MessageItem messageItem = adapter.getThreadItem(messageId);
        if (messageItem == null) {
            return;
        }
        adapter.removeItem(messageId);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks only the last 40 rows, from the end upward. For example, with 10 rows it checks
     * indexes 9 down to 0 and then stops at -1. Every row whose id matches calls a non-forced
     * scrollToBottom.
     */
    public void refreshRecentItems(@NonNull String messageGuid) {
        int lastIndex = adapter.getItemCount();
        for (int i = 1; i <= 40; i++) {
            int index = lastIndex - i;
            if (index < 0) {
                break;
            }
            MessageItem item = adapter.getItem(index);
            if (item == null) {
                continue;
            }
            if (!StringUtils.isSameString(item.messageId, messageGuid)) {
                continue;
            }
            scrollToBottom(false);
        }
    }

    /**
     * Jumps without rebinding the row. See the two-argument form.
     */
    public boolean jumpToMessage(@Nullable String messageGuid) {
        return jumpToMessage(messageGuid, false);
    }

    public long getAnchorTime() {
        return anchorTime;
    }

    public boolean hasNoItems() {
        return adapter.hasNoItems();
    }

    /**
     * The sessionId argument is not read; the message is looked up in this presenter's session and
     * its row rebuilt.
     */
    public void onMessageChanged(@Nullable String sessionId, @Nullable String messageId) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    /**
     * Mirror of getLastVisibleItem. It starts at the first fully or partly visible position and
     * walks downward past null rows and type 19 rows, up to the item count.
     */
    @Nullable
    public MessageItem getFirstVisibleItem() {
        int firstVisibleIndex = getView().getThreadsView().getLinearLayoutManager().findFirstCompletelyVisibleItemPosition();
        if (firstVisibleIndex == RecyclerView.NO_POSITION) {
            firstVisibleIndex = getView().getThreadsView().getLinearLayoutManager().findFirstVisibleItemPosition();
        }
        if (firstVisibleIndex == RecyclerView.NO_POSITION) {
            return null;
        }
        MessageItem item = null;
        while (item == null && firstVisibleIndex < adapter.getItemCount()) {
            MessageItem messageItem = adapter.getItem(firstVisibleIndex);
            firstVisibleIndex++;
            if (messageItem == null) {
                continue;
            }
            if (messageItem.messageType == 19) {
                continue;
            }
            item = messageItem;
        }
        return item;
    }

    public boolean isMessageMarked(@Nullable String messageId) {
        return adapter.isMessageMarked(messageId);
    }

    /**
     * Scans only the attached child views. One item still waiting for decryption is enough to
     * return true.
     */
    public boolean hasE2EWaitingDecrypt() {
        for (int i = 0; i < getView().getThreadsView().getChildCount(); i++) {
            View view = getView().getThreadsView().getChildAt(i);
            if (view instanceof AbsMessageView) {
                MessageItem item = ((AbsMessageView) view).getMessageItem();
                if (item != null && item.isE2EWaitingDecrypt()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores messages with no row while newer threads are suppressed, then resolves the message
     * through the thread data provider. In drop mode 1, a message with no root row is kept only
     * when its server time lies strictly between the first and last rows' times. It is also
     * dropped when there is no pending anchor and no visible rows. For example, with rows from
     * time 100 to 200, time 150 passes and 250 is ignored.
     */
    @Nullable
    public MessageItem syncMessage(@Nullable String channelId, @Nullable String messageGuid) {
        if (isSuppressed() && adapter.getItemByMessageId(messageGuid) == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        if (zoomMessenger.getSessionById(channelId) == null) {
            return null;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return null;
        }
        ZoomMessage zoomMessage = threadDataProvider.getMessagePtr(channelId, messageGuid);
        if (zoomMessage == null) {
            return null;
        }
        // Only drop mode 1 filters here. In other modes every found message goes on to
        // getOrCreateItem.
        if (noDropMode == 1 && getFirstUnread(messageGuid) == null) {
            ZMLog.debug(LOG_TAG, "onMessageSync in no drop mode , and not in UI cache , check in visiable range");
            long serverTime = zoomMessage.getServerSideTime();
            MessageItem firstMessageItem = adapter.getFirstItem();
            MessageItem lastMessageItem = adapter.getLastItem();
            // Both bounds are strict, so a message equal to the first or last row's time is also
            // ignored.
            if (firstMessageItem == null || lastMessageItem == null || firstMessageItem.messageTime >= serverTime || lastMessageItem.messageTime <= serverTime) {
                ZMLog.debug(LOG_TAG, "onMessageSync in no drop mode , and not in UI cache ignore");
                return null;
            }
            if (!adapter.hasPendingAnchor() && adapter.hasNoVisibleItems()) {
                ZMLog.debug(LOG_TAG, "onMessageSync in no drop mode , and all unvisiable message, ignore");
                return null;
            }
        }
        return getOrCreateItem(zoomMessage);
    }

    public int getLoadMode() {
        return loadMode;
    }

    /**
     * An id with no row counts as not outgoing.
     */
    public boolean isOutgoingMessage(@Nullable String messageId) {
        MessageItem item = adapter.getItemByMessageId(messageId);
        if (item == null) {
            return false;
        }
        return !item.isIncoming();
    }

    /**
     * Returns the ids from the first to the last partly visible position. Without a
     * LinearLayoutManager it returns an empty list.
     */
    @NonNull
    public List<String> getVisibleMessageIds() {
        if (getView().getThreadsView().getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getView().getThreadsView().getLayoutManager();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            return adapter.getMessageIds(firstVisible, lastVisible);
        }
        return new LinkedList<>();
    }

    /**
     * Handles the pending notification id after a page merge. Any id except the new-message marker
     * first loses its flags and gets a delayed accessibility focus. Only a successful jump returns
     * true and reports the anchor to the thread-info listener. Otherwise it falls back to a
     * server-time scroll or a forced bottom scroll, as in scrollAnchorMsgPosition.
     */
    private boolean traversalNewMessages(@NonNull String preAnchor) {
        if (StringUtils.isEmptyOrNull(preAnchor)) {
            return false;
        }
        if (!"MSGID_NEW_MSG_MARK_ID".equals(preAnchor)) {
            clearMessageFlagsFor(preAnchor);
            updateSayHiNotify(preAnchor);
            isMessageInList(preAnchor);
        }
        if (jumpToMessage(preAnchor)) {
            ZMLog.info(LOG_TAG, "[traversalNewMessages] scroll preAnchor ok.");
            cancelScrollToBottom();
            MessageActionListener info = threadsView.getThreadInfo();
            if (info != null) {
                info.onAnchorReached(preAnchor);
            }
            return true;
        }
        long serverTime = 0L;
        try {
            serverTime = Long.parseLong(preAnchor);
        } catch (Exception e) {
            // the anchor is not a server time
        }
        // Same fallback as scrollAnchorMsgPosition: numeric anchors found by time are scrolled to,
        // and everything else forces a bottom scroll.
        if (serverTime == 0L || !scrollToServerTime(serverTime)) {
            scrollToBottom(true);
        }
        return false;
    }

    /**
     * Does nothing when the session has no timed-chat hint. Otherwise the banner row is found by
     * its fixed id, created once as a system row of type 39, and its text is rewritten with the
     * current hint on every call.
     */
    public void updateTimedChatBanner() {
        CharSequence timer = ZmTimedChatHelper.getTimedChatHint(context, sessionModel.getSessionName(), getView().getMessageContext().getMessengerInst());
        if (TextUtils.isEmpty(timer)) {
            return;
        }
        MessageItem item = adapter.getItemByMessageId("TIMED_CHAT_MSG_ID");
        if (item == null) {
            item = new MessageItem(getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext());
            item.messageId = "TIMED_CHAT_MSG_ID";
            item.messageType = 39;
            // The system row is added only on the first call. Later calls reuse it through the
            // fixed id lookup.
            adapter.addSystemItem(item);
        }
        item.message = context.getResources().getString(R.string.zm_mm_msg_remove_history_message_33479, timer);
        adapter.notifyDataSetChanged();
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Checks the positions from first to last visible, inclusive, and compares ids with
     * TextUtils.equals.
     */
    public boolean isMessageVisible(@Nullable String messageId) {
        LinearLayoutManager linearLayoutManager = getView().getThreadsView().getLinearLayoutManager();
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        while (firstVisible <= lastVisible) {
            MessageItem item = adapter.getItem(firstVisible);
            if (item != null && TextUtils.equals(messageId, item.messageId)) {
                return true;
            }
            firstVisible++;
        }
        return false;
    }

    /**
     * The sessionId argument is not read. Progress shows while percentage is below 100 and hides
     * at 100, and the whole adapter is notified even when no row was found.
     */
    public void onMessageFileProgress(@Nullable String sessionId, @Nullable String messageId, long fileIndex, int percentage, long completedSize, long bitsPerSecond) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        MessageItem item = getItemForMessage(zoomMessage);
        if (item != null) {
            item.showProgress = percentage < 100;
            item.updateTransferProgress(fileIndex, percentage);
        }
        notifyItemsChanged();
    }

    /**
     * Same as syncMessage, but the resulting row is not returned.
     */
    public void syncMessageItem(@Nullable String channelId, @Nullable String messageGuid) {
        syncMessage(channelId, messageGuid);
    }

    @Nullable
    public IMProtos.ThreadDataResult getPendingResult() {
        return pendingResult;
    }

    /**
     * Unlike updateMessageContent, this replaces the text even when the row had none.
     */
    public void setMessageText(@Nullable CharSequence text, String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.getItemByMessageId(messageId);
        if (item == null) {
            return;
        }
        item.message = text;
        adapter.notifyItemChanged(position);
    }

    /**
     * Refreshes emoji counts from local data only, and only for rows already in the adapter.
     */
    public void onMessageEmojiInfoUpdated(@Nullable String sessionId, @Nullable String messageId) {
        ZMLog.info(LOG_TAG, "OnMessageEmojiInfoUpdated,[channel = %s] [msg = %s]", sessionId, messageId);
        MessageItem item = adapter.getItemByMessageId(messageId);
        if (item != null) {
            updateEmojiCountInfo(item, true);
        }
    }

    public void setRetrying(boolean retrying) {
        this.isRetrying = retrying;
    }

    /**
     * Marks the row starred when its server time is in the starred set. It never clears the flag,
     * and before the first starred load it does nothing.
     */
    public void applyStarred(@NonNull MessageItem messageItem) {
        if (starredMessageIds == null) {
            return;
        }
        for (Long sid : starredMessageIds) {
            if (messageItem.serverSideTime == sid) {
                messageItem.isStarred = true;
                break;
            }
        }
    }

    /**
     * Notifies right away and cancels any debounced notify still pending.
     */
    public void addItem(@NonNull MessageItem item) {
        adapter.insertItem(item);
        notifyDataChanged(true);
    }

    /**
     * Empty or null ids return null without asking the adapter.
     */
    @Nullable
    public MessageItem findItem(@Nullable String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        return adapter.findItemById(messageId);
    }

    public void setLoadingState(boolean loading) {
        getView().setLoading(loading);
    }

    /**
     * Updates a comment that is already shown under its root. It finds the root by the comment's
     * thread id, finds the comment's index among the root's comments, builds a fresh item and puts
     * it in that slot. New comments are not added here. A missing root, an empty comment list, an
     * absent index or a failed build all return null.
     */
    @Nullable
    public MessageItem replaceCommentItem(@Nullable ZoomMessage commentMessage) {
        if (commentMessage == null) {
            return null;
        }
        if (!commentMessage.isComment()) {
            return null;
        }
        MessageItem threadItem = adapter.getThreadItem(commentMessage.getThreadID());
        if (threadItem == null) {
            return null;
        }
        if (CollectionUtils.isEmpty((Collection) threadItem.getComments())) {
            return null;
        }
        List<MessageItem> comments = threadItem.getComments();
        String messageID = commentMessage.getMessageID();
        int replacePos = -1;
        for (int i = 0; i < comments.size(); i++) {
            MessageItem messageItem = comments.get(i);
            if (TextUtils.equals(messageID, messageItem.messageId)) {
                replacePos = i;
                break;
            }
        }
        if (replacePos == -1) {
            return null;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        MMFileContentMgr fileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();
        boolean isE2eMessage = commentMessage.isE2EMessage();
        MessageItem newItem = MessageItem.create(
                getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(),
                commentMessage, sessionModel.getSessionName(), zoomMessenger, sessionModel.isChannel(), isE2eMessage, context, myBuddyInfo, fileContentMgr, false);
        if (newItem == null) {
            return null;
        }
        applyStarred(newItem);
        comments.set(replacePos, newItem);
        adapter.notifyDataSetChanged();
        return newItem;
    }

    /**
     * Redraws the whole list, but only when the id names a thread root row.
     */
    public void refreshThread(@Nullable String messageGuid) {
        if (TextUtils.isEmpty(messageGuid)
                || adapter.getThreadItem(messageGuid) == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns 3 when nothing is on screen, -1 when the message has no row, 1 when its row lies
     * above the visible range, 2 when below, and 0 when visible. For example, with rows 10 to 15
     * visible, row 8 gives 1 and row 12 gives 0.
     */
    public int getVisibilityState(@Nullable String messageId) {
        LinearLayoutManager linearLayoutManager = getView().getThreadsView().getLinearLayoutManager();
        if (linearLayoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
            // nothing is visible
            return 3;
        }
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return -1;
        }
        if (position < linearLayoutManager.findFirstVisibleItemPosition()) {
            return 1;
        }
        if (position > linearLayoutManager.findLastVisibleItemPosition()) {
            return 2;
        }
        return 0;
    }

    /**
     * Only end-to-end encrypted rows are rebuilt on a status change. For status 7, auto-download
     * is checked, and a needed preview attachment that is not on disk is downloaded.
     */
    public void onMessageStatusChanged(@Nullable String sessionId, @Nullable String messageId, int status) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        MessageItem messageItem = adapter.getItemByMessageId(messageId);
        if (messageItem != null && messageItem.isE2EMessage) {
            getItemForMessage(zoomMessage);
        }
        if (status != 7) {
            return;
        }
        zoomChatSession.checkAutoDownloadForMessage(messageId);
        if (messageItem != null && messageItem.needPreviewAttachment && !FileUtils.exists(messageItem.previewAttachmentPath)) {
            zoomChatSession.downloadPreviewAttachmentForMessage(messageId);
        }
    }

    /**
     * Goes through handleAction, so a subclass may take the index action before the base redraws
     * that single row.
     */
    private void postIndexAction(int position) {
        handleAction(new ThreadActionWithIndex(position));
    }

    public void setThreadDataResult(@Nullable IMProtos.ThreadDataResult threadDataResult) {
        this.threadDataResult = threadDataResult;
    }

    /**
     * Rebuilds a root message that already has a row; roots without a row return null and are not
     * added. A forwarded root only swaps the matching card's item and returns the existing root
     * row. Any other root is built afresh with translation, comment odds, unread count and star
     * flag, passed to appendItem, and its link previews and keywords are checked.
     */
    @Nullable
    public MessageItem addThreadMessage(ZoomMessage msg) {
        if (msg == null) {
            return null;
        }
        if (!msg.isThread()) {
            return null;
        }
        MessageItem threadMessageItem = adapter.getThreadItem(msg.getMessageID());
        if (threadMessageItem == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ThreadDataProvider dataProvider = zoomMessenger.getThreadDataProvider();
        if (dataProvider == null) {
            return null;
        }
        MMFileContentMgr zoomFileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();
        boolean isE2EMsg = msg.isE2EMessage();
        // For forwarded messages only the card showing this message id is replaced. The root row
        // itself stays the same object.
        if (msg.isForwardedMessage()) {
            for (MessageCard card : threadMessageItem.messageCards) {
                MessageItem item = card.getMessageItem();
                if (item == null) {
                    continue;
                }
                if (!TextUtils.equals(msg.getMessageID(), item.messageId)) {
                    continue;
                }
                MessageItem newItem = MessageItem.create(
                        getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(),
                        msg, sessionModel.getSessionName(), zoomMessenger, sessionModel.isChannel(), isE2EMsg, context, myBuddyInfo, zoomFileContentMgr, true);
                // A failed card build returns null even though the root row still exists.
                if (newItem == null) {
                    return null;
                }
                card.setMessageItem(newItem);
                break;
            }
            adapter.notifyDataSetChanged();
            return threadMessageItem;
        }
        // The builder sets the same session, channel, E2E, buddy and file-manager inputs that
        // MessageItem.create takes as arguments elsewhere.
        MessageItem forwardItem = MessageItem.fromMessage(
                getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(),
                context, zoomMessenger, msg, new MessageItem.Builder()
                        .setSessionId(sessionModel.getSessionName())
                        .setIsChannel(sessionModel.isChannel())
                        .setIsE2E(isE2EMsg)
                        .setBuddyInfo(myBuddyInfo)
                        .setFileContentMgr(zoomFileContentMgr)
        );
        if (forwardItem == null) {
            return null;
        }
        applyTranslation(zoomMessenger, forwardItem, msg.getMessageID());
        forwardItem.commentsOdds = dataProvider.threadHasCommentsOdds(msg);
        MMMessageHelper helper = this.threadCallback;
        if (helper != null) {
            // Unread state is keyed by the root's server time. Without a helper or a state, the
            // unread count stays as built.
            MMMessageHelper.ThreadUnreadState threadUnreadState = helper.getThreadUnreadState(forwardItem.serverSideTime);
            if (threadUnreadState != null) {
                forwardItem.threadUnreadCount = threadUnreadState.getUnreadCount();
            }
        }
        applyStarred(forwardItem);
        // The fresh item goes through appendItem before the whole list is notified. Link previews
        // are handled afterwards, so their download ids map to this item's id.
        adapter.appendItem(forwardItem);
        adapter.notifyDataSetChanged();
        applyLinkPreviews(forwardItem);
        return forwardItem;
    }

    /**
     * Reports the row to the thread-info listener. Null rows or a missing listener are skipped.
     */
    private void notifyMessageAdded(@Nullable MessageItem item) {
        if (item == null) {
            return;
        }
        MessageActionListener dispatchMsgAction = getView().getThreadInfo();
        if (dispatchMsgAction == null) {
            return;
        }
        dispatchMsgAction.onMessageItemAdded(item);
    }

    public void setCachedResult(@Nullable IMProtos.ThreadDataResult cachedResult) {
        this.cachedResult = cachedResult;
    }

    /**
     * The file index, result and sessionId are not read; the message is looked up in this
     * presenter's session and its row rebuilt.
     */
    public void onMessageFileChanged(@Nullable String sessionId, @Nullable String messageId, long fileIndex, int result) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    /**
     * Does nothing while disabled. Without force it also returns when the user is 5 or more rows
     * from the end: with 30 rows, last visible 24 gives 25 >= 24 and returns, while 26 posts the
     * scroll. Any queued scroll is replaced by one carrying the force flag in arg1, and the
     * handler checks the distance again when it runs.
     */
    public void scrollToBottom(boolean force) {
        if (!scrollToBottomEnabled) {
            return;
        }
        if (!force) {
            int lastVisiblePosition = getView().getThreadsView().getLinearLayoutManager().findLastVisibleItemPosition();
            int itemCount = getView().getThreadsView().getLinearLayoutManager().getItemCount();
            // itemCount comes from the layout manager here, while the handler's check uses the
            // adapter count.
            if (itemCount - 5 >= lastVisiblePosition) {
                return;
            }
        }
        handler.removeMessages(MessageHandler.MSG_SCROLL_TO_BOTTOM);
        handler.obtainMessage(MessageHandler.MSG_SCROLL_TO_BOTTOM, force ? 1 : 0, 0).sendToTarget();
    }

    /**
     * Acts only when sessionId is non-empty and equals this session. The message is found by XMPP
     * guid, and only its existing row is rebuilt.
     */
    public void refreshMessageByXmppGuid(@Nullable String sessionId, @Nullable String messageGuid) {
        if (StringUtils.isSameString(sessionId, sessionModel.getSessionName()) && !TextUtils.isEmpty(sessionId)
                && !TextUtils.isEmpty(messageGuid) && TextUtils.equals(sessionModel.getSessionName(), sessionId)) {
            ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            if (session == null) {
                return;
            }
            ZoomMessage message = session.getMessageByXMPPGuid(messageGuid);
            if (message != null) {
                getItemForMessage(message);
            }
        }
    }

    /**
     * Forwards to the adapter's loaded flag; the presenter keeps no copy.
     */
    public void setAdapterLoaded(boolean loaded) {
        adapter.setLoaded(loaded);
    }

    public boolean isAdapterLoaded() {
        return adapter.isLoaded();
    }

    @NonNull
    public List<MessageItem> getItems() {
        return adapter.getAllItems();
    }

    /**
     * Looks for a row with this exact server time in the adapter.
     */
    public boolean hasItemWithTime(long timeStamp) {
        return adapter.containsServerTime(timeStamp);
    }

    /**
     * Rebuilds the row that the crawled link belongs to, found by XMPP guid. If the list was at
     * its bottom after the rebuild, a forced bottom scroll keeps it there.
     */
    public void onCrawlLinkResponse(@Nullable IMProtos.CrawlLinkResponse response) {
        if (response == null) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return;
        }
        ZoomMessage message = session.getMessageByXMPPGuid(response.getMsgGuid());
        if (message == null) {
            return;
        }
        getItemForMessage(message);
        if (isAtBottom()) {
            scrollToBottom(true);
        }
    }

    /**
     * onScheduleInfoChanged, onScheduleMeetingChanged and scheduleChange all do the same refresh
     * of schedule data.
     */
    public void onScheduleInfoChanged(@Nullable String rawMId) {
        updateScheduleMeeting(rawMId);
    }

    /**
     * Same result codes as getVisibilityState, but the row is found by server time.
     */
    public int getVisibilityForTime(long messageServerTime) {
        LinearLayoutManager linearLayoutManager = getView().getThreadsView().getLinearLayoutManager();
        if (linearLayoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
            return 3;
        }
        int position = adapter.indexOfServerTime(messageServerTime);
        if (position == -1) {
            return -1;
        }
        if (position < linearLayoutManager.findFirstVisibleItemPosition()) {
            return 1;
        }
        if (position > linearLayoutManager.findLastVisibleItemPosition()) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns the thread root row with this id, or null when there is none.
     */
    @Nullable
    public MessageItem getFirstUnread(@Nullable String rawMId) {
        return adapter.getThreadItem(rawMId);
    }

    /**
     * The row text is replaced with a notice built from the original text, a fixed not-supported
     * label and a red color.
     */
    public void setTranslationNotSupported(@Nullable CharSequence text, String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.getItemByMessageId(messageId);
        if (item == null) {
            return;
        }
        item.message = TranslationCache.buildLanguageNotSupportedText(text,
                context.getString(R.string.zm_translation_translation_language_not_supported_326809),
                ContextCompat.getColor(context, R.color.zm_v1_red_A120));
        adapter.notifyItemChanged(position);
    }

    public void setRefreshing(boolean refreshing) {
        this.isRefreshing = refreshing;
    }

    /**
     * Threads go to addThreadMessage and everything else goes to replaceCommentItem. Both only
     * update rows that already exist, so this never adds a message that is missing from the list.
     */
    @Nullable
    public MessageItem getItemForMessage(@Nullable ZoomMessage msg) {
        if (msg == null) {
            return null;
        }
        if (msg.isThread()) {
            return addThreadMessage(msg);
        }
        return replaceCommentItem(msg);
    }

    @NonNull
    public SessionModel getSessionModel() {
        return sessionModel;
    }

    /**
     * Always adds the row. When active, the list is notified and a non-forced bottom scroll
     * follows; when inactive, needsRefresh is set instead.
     */
    public void onMessageAdded(ZoomMessage message) {
        getOrCreateItem(message);
        if (isActive) {
            adapter.notifyDataSetChanged();
            scrollToBottom(false);
            return;
        }
        needsRefresh = true;
    }

    /**
     * Handles the item and, when it is a thread, its loaded comments. Each end-to-end encrypted
     * entry still waiting for decryption is decoded again and set to state 3 first. Result 0
     * reloads the body and real state and triggers downloads. Any other result except 37 leaves
     * state 3.
     */
    private void tryDecodeE2EMessage(@Nullable MessageItem item) {
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null || item == null) {
            return;
        }
        ArrayList<MessageItem> items = new ArrayList<>();
        items.add(item);
        if (item.isThread) {
            items.addAll(item.getComments());
        }
        for (MessageItem each : items) {
            if (!each.isE2EMessage || !each.isE2EWaitingDecrypt()) {
                continue;
            }
            int result = messenger.e2eTryDecodeMessage(sessionModel.getSessionName(), each.messageId);
            // State 3 is set before the result is checked, so it stays when neither result case
            // applies.
            each.messageState = 3;
            if (result == 0) {
                ZoomChatSession session = messenger.getSessionById(sessionModel.getSessionName());
                if (session != null) {
                    ZoomMessage message = session.getMessageById(each.messageId);
                    if (message != null) {
                        each.message = message.getBody();
                        each.messageState = message.getMessageState();
                        session.checkAutoDownloadForMessage(each.messageId);
                        if (each.needPreviewAttachment && !FileUtils.exists(each.previewAttachmentPath)) {
                            session.downloadPreviewAttachmentForMessage(each.messageId);
                        }
                    }
                }
                continue;
            }
            // 37: the message is still being decrypted
            if (result == 37) {
                each.message = context.getResources().getString(R.string.zm_msg_e2e_message_decrypting);
                // A placeholder sent by this user gets type 1 and any other gets type 0, each with
                // the same decrypting text.
                if (each.isSentByMe) {
                    each.messageType = 1;
                    continue;
                }
                each.messageType = 0;
            }
        }
    }

    /**
     * Only state 14 reports true; every other state reports false. Without a listener nothing
     * happens.
     */
    public void onThreadStateChanged(long state) {
        ThreadsStateListener listener = threadsListener;
        if (listener == null) {
            return;
        }
        if (state == 14L) {
            listener.onStateChanged(true);
        } else {
            listener.onStateChanged(false);
        }
    }

    /**
     * Collects the non-null rows from first to last partly visible position. The result is never
     * null despite the annotation.
     */
    @Nullable
    public List<MessageItem> getVisibleItems() {
        LinearLayoutManager linearLayoutManager = getView().getThreadsView().getLinearLayoutManager();
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        List<MessageItem> visibleItems = new ArrayList<>();
        while (firstVisible <= lastVisible) {
            MessageItem item = adapter.getItem(firstVisible);
            if (item != null) {
                visibleItems.add(item);
            }
            firstVisible++;
        }
        return visibleItems;
    }

    /**
     * Always passes false for the invisible flag of addNewMessage.
     */
    @Nullable
    public MessageItem getOrCreateItem(@Nullable ZoomMessage message) {
        return addNewMessage(message, false);
    }

    /**
     * Inclusive range check against the partly visible positions.
     */
    public boolean isPositionVisible(int position) {
        int firstVisible = getView().getThreadsView().getLinearLayoutManager().findFirstVisibleItemPosition();
        int lastVisible = getView().getThreadsView().getLinearLayoutManager().findLastVisibleItemPosition();
        return position >= firstVisible && position <= lastVisible;
    }

    /**
     * Only this session's removals count. A root that still has comments, counted or loaded, stays
     * as a deleted-thread placeholder of type 48, and any other row is removed. The anchor's
     * visibility is read before the redraw, so if the anchor was on screen the list jumps back to
     * it afterwards.
     */
    public void onThreadMessageRemoved(@Nullable String sessionId, @Nullable String messageId) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        MessageItem item = adapter.getItemByMessageId(messageId);
        if (item == null) {
            return;
        }
        if (item.isThread && (item.totalCommentsCount > 0L || !CollectionUtils.isEmpty((Collection) item.getComments()))) {
            // keep a placeholder for a deleted thread that still has comments
            item.isDeletedThread = true;
            item.messageType = 48;
        } else {
            adapter.removeItem(messageId);
        }
        MMContentMessageAnchorInfo anchor = this.anchorInfo;
        // Must be read before notifyDataSetChanged, while the layout still reflects the positions
        // from before the removal.
        boolean anchorVisible = anchor != null && isMessageVisible(anchor.getMsgGuid());
        adapter.notifyDataSetChanged();
        if (anchorVisible) {
            jumpToMessage(this.anchorInfo.getMsgGuid());
        }
    }

    /**
     * The sessionId argument is not read; every session update redraws the whole list.
     */
    public void onSessionUpdated(@Nullable String sessionId) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Only full loads with ids are used. Each id that has a row gets comment odds and a total
     * comment count from its root. The list redraws if any id had a row, even when none of their
     * roots could be found.
     */
    public void updateCommentCounts(@Nullable String sessionId, @Nullable String rootMId, @NonNull List<String> rawMIds, boolean loadAll) {
        if (!loadAll) {
            return;
        }
        if (CollectionUtils.isEmpty((Collection) rawMIds)) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider dataProvider = zoomMessenger.getThreadDataProvider();
        if (dataProvider == null) {
            return;
        }
        boolean itemsUpdated = false;
        for (String mId : rawMIds) {
            MessageItem item = adapter.getItemByMessageId(mId);
            if (item == null) {
                continue;
            }
            ZoomMessage root = dataProvider.getMessagePtr(sessionModel.getSessionName(), mId);
            if (root != null) {
                item.commentsOdds = dataProvider.threadHasCommentsOdds(root);
                item.totalCommentsCount = root.getTotalCommentsCount();
            }
            itemsUpdated = true;
        }
        if (itemsUpdated) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls the row with this server time to 100 dp below the top and cancels any queued bottom
     * scroll. It returns false when no row has that time.
     */
    public boolean scrollToServerTime(long messageServerTime) {
        int position = adapter.indexOfServerTime(messageServerTime);
        if (position == -1) {
            return false;
        }
        handler.removeMessages(MessageHandler.MSG_SCROLL_TO_BOTTOM);
        getView().getThreadsView().getLinearLayoutManager().scrollToPositionWithOffset(position, DensityUtil.dip2px(context, 100.0F));
        return true;
    }

    public void onScheduleMeetingChanged(@Nullable String messageId) {
        updateScheduleMeeting(messageId);
    }

    /**
     * Looks through the partly visible rows only. A row whose id matches returns its view's
     * on-screen location at once. A card matching the item inside another row is also accepted,
     * and then rect holds the last such match found in the range. A null item, or no match, gives
     * null.
     */
    @Nullable
    public Rect getMessageLocation(@Nullable MessageItem item) {
        RecyclerView.LayoutManager layoutManager = getView().getThreadsView().getLayoutManager();
        Rect rect = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                MessageItem messageItem = adapter.getItem(i);
                if (messageItem == null) {
                    continue;
                }
                if (item != null && StringUtils.isSameString(messageItem.messageId, item.messageId)) {
                    RecyclerView.ViewHolder viewHolder = getView().getThreadsView().findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        // The view holder's item view is cast to AbsMessageView, so direct matches
                        // assume that view type.
                        return ((AbsMessageView) viewHolder.itemView).getMessageLocationOnScreen();
                    }
                } else if (!messageItem.messageCards.isEmpty()) {
                    for (MessageCard card : messageItem.messageCards) {
                        MessageItem cardItem = card.getMessageItem();
                        if (cardItem != null && item != null && StringUtils.isSameString(cardItem.messageId, item.messageId)) {
                            RecyclerView.ViewHolder viewHolder = getView().getThreadsView().findViewHolderForAdapterPosition(i);
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                // Preview views report the preview's location, and other views are
                                // cast to AbsMessageView.
                                rect = itemView instanceof MessagePreviewView
                                        ? ((MessagePreviewView) itemView).getMessagePreviewLocationOnScreen()
                                        : ((AbsMessageView) itemView).getMessageLocationOnScreen();
                                break;
                            }
                        }
                    }
                }
            }
        }
        return rect;
    }

    @Nullable
    public MessageItem getItemByTime(long messageServerTime) {
        return adapter.getItemByServerTime(messageServerTime);
    }

    /**
     * Clears the three stored pages only. Adapter rows and flags are left as they are.
     */
    public void resetState() {
        cachedResult = null;
        threadDataResult = null;
        pendingResult = null;
    }

    public void setPendingResult(@Nullable IMProtos.ThreadDataResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    /**
     * For rows with cards, every link-preview download id the cache reports is mapped to this
     * row's id, for the later callbacks. If notification settings hold keywords and the text
     * matches, the sender's jid is reported. End-to-end rows still waiting for decryption never
     * match.
     */
    private void applyLinkPreviews(@Nullable MessageItem item) {
        if (item == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(item.messageCards)) {
            List<String> result = LinkPreviewCache.collectPreviewDownloads(item, getView().getMessageContext().getMessengerInst());
            if (!CollectionUtils.isEmpty(result)) {
                for (String rawMId : result) {
                    threadRootMap.put(rawMId, item.messageId);
                }
            }
        }
        NotificationSettings notificationSettings = getView().getMessageContext().getNavContext().getSettingsProvider().getNotificationSettings();
        if (!notificationSettings.isEmpty()) {
            boolean isMatchKeyword;
            if (item.isE2EMessage) {
                isMatchKeyword = !item.isE2EWaitingDecrypt() && notificationSettings.matches(item.message);
            } else {
                isMatchKeyword = notificationSettings.matches(item.message);
            }
            // Also returns when the listener is missing, so keyword matches are dropped silently.
            if (!isMatchKeyword || getView().getThreadInfo() == null) {
                return;
            }
            getView().getThreadInfo().onKeywordMatched(item.fromJid);
        }
    }

    /**
     * Presenter and adapter use the same helper, so unread counts computed here agree with what
     * the adapter draws.
     */
    public void setMessageHelper(@Nullable MMMessageHelper threadControlCallback) {
        this.threadCallback = threadControlCallback;
        adapter.setMessageHelper(threadControlCallback);
    }

    /**
     * Only a false argument changes anything, and it clears the flag. A true argument is ignored,
     * because only the event methods set it.
     */
    public void setNeedsRefresh(boolean refresh) {
        if (!refresh) {
            needsRefresh = false;
        }
    }

    /**
     * Asks the data model whether a request in that direction is still pending. The code queries
     * directions 1 and 2.
     */
    public boolean isLoadingDirection(int direction) {
        return getThreadLoader().getDataModel().hasPendingRequest(direction);
    }

    @Nullable
    public MessageItem getMessageItem(@Nullable String messageId) {
        return adapter.getItemByMessageId(messageId);
    }

    public void setAnchorInfo(@Nullable MMContentMessageAnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    /**
     * Replaces the contents but keeps the same map instance, so references handed out by
     * getThreadRootMap stay valid. A null argument just empties it.
     */
    public void setThreadRootMap(@Nullable HashMap<String, String> treeParents) {
        this.threadRootMap.clear();
        if (treeParents != null) {
            this.threadRootMap.putAll(treeParents);
        }
    }

    /**
     * A row without text is only redrawn. Otherwise its text is replaced by a translating notice
     * that embeds the given text in the loading color.
     */
    public void setTranslatingText(@Nullable CharSequence text, @Nullable String rawMId) {
        int position = adapter.indexOfMessageId(rawMId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.findMessageItem(rawMId);
        if (item == null) {
            return;
        }
        if (item.message != null) {
            int color = ContextCompat.getColor(context, R.color.zm_v2_loading_translation_text);
            item.message = TranslationCache.buildLoadingText(
                    context.getString(R.string.zm_translation_translating_language_326809),
                    color,
                    text);
        }
        adapter.notifyItemChanged(position);
    }

    public void scheduleChange(@Nullable String messageId) {
        updateScheduleMeeting(messageId);
    }

    /**
     * Both paths first cancel the debounced redraw. For example, three calls with false inside 500
     * ms give one redraw, 500 ms after the last call, and a call with true in between redraws at
     * once and drops the pending one.
     */
    public void notifyDataChanged(boolean immediately) {
        if (immediately) {
            uiHandler.removeCallbacks(notifyRunnable);
            adapter.notifyDataSetChanged();
        } else {
            uiHandler.removeCallbacks(notifyRunnable);
            uiHandler.postDelayed(notifyRunnable, 500L);
        }
    }

    /**
     * The row found by messageId gets a timed-out notice. The notice is built from both ids, the
     * request id and the original text, so its try-again part can name the request.
     */
    public void setTranslationTimedOut(@NonNull String sessionId,
                                       @NonNull String xmsReqId,
                                       @Nullable CharSequence originalText,
                                       @NonNull String rawMId,
                                       @NonNull String messageId) {
        int position = adapter.indexOfMessageId(messageId);
        if (position == -1) {
            return;
        }
        MessageItem item = adapter.findMessageItem(messageId);
        if (item == null) {
            return;
        }
        item.message = TranslationCache.buildTimeoutMessage(sessionId,
                xmsReqId,
                originalText,
                context.getString(R.string.zm_translation_translation_timed_out_326809),
                context.getString(R.string.zm_translation_try_again_326809),
                ContextCompat.getColor(context, R.color.zm_v1_red_A120),
                ContextCompat.getColor(context, R.color.zm_v2_txt_action),
                rawMId,
                messageId);
        adapter.notifyItemChanged(position);
    }

    /**
     * The adapter's has-anchor flag follows whether the anchor is null. Suppression is turned on
     * in every case, so the list shows that newer threads exist until a page lifts it.
     */
    public void applyAnchorInfo(MMContentMessageAnchorInfo anchorInfo) {
        adapter.setHasAnchor(anchorInfo != null);
        this.anchorInfo = anchorInfo;
        updateSuppressedState(true);
    }

    /**
     * Cancels any queued bottom scroll, then scrolls the row to 100 dp below the top. With
     * refreshItem, the row is rebound only when its view is already laid out. It returns false,
     * without cancelling anything, when the id has no row.
     */
    public boolean jumpToMessage(@Nullable String messageGuid, boolean refreshItem) {
        int position = adapter.indexOfMessageId(messageGuid);
        if (position == -1) {
            return false;
        }
        handler.removeMessages(MessageHandler.MSG_SCROLL_TO_BOTTOM);
        MMThreadsRecyclerView threadsRecyclerView = getView().getThreadsView();
        LinearLayoutManager linearLayoutManager = threadsRecyclerView.getLinearLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(position, DensityUtil.dip2px(context, 100.0F));
        if (refreshItem && linearLayoutManager.findViewByPosition(position) != null) {
            RecyclerView.Adapter recyclerAdapter = threadsRecyclerView.getAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyItemChanged(position);
            }
        }
        return true;
    }

    /**
     * Nothing is added while an anchor is set. A comment updates its root row's counters and
     * position and returns the root, and a root missing from the list is handled by drop mode. Any
     * other message becomes a new row that is appended when not suppressed, inserted in drop mode
     * 1, or dropped otherwise. Every other failed step returns null.
     */
    @Nullable
    public MessageItem addNewMessage(@Nullable ZoomMessage message, boolean invisible) {
        if (anchorInfo != null) {
            return null;
        }
        if (message == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ThreadDataProvider dataProvider = zoomMessenger.getThreadDataProvider();
        if (dataProvider == null) {
            return null;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return null;
        }
        if (message.isComment()) {
            String threadID = message.getThreadID();
            if (TextUtils.isEmpty(threadID)) {
                return null;
            }
            // The adapter finds the comment's root by thread id. A root that is not in the list
            // goes through the branches below.
            int foundPos = adapter.indexOfThread(threadID);
            if (foundPos == -1) {
                if (isSuppressed) {
                    return null;
                }
                // In drop mode 0 the root is loaded from the thread data provider and added
                // through getOrCreateItem, so the comment shows up through its root. A root the
                // provider cannot find is logged and dropped.
                if (noDropMode == 0) {
                    ZoomMessage root = dataProvider.getMessagePtr(sessionModel.getSessionName(), threadID);
                    if (root != null) {
                        return getOrCreateItem(root);
                    }
                    ZMLog.debug(LOG_TAG, "can not load in cache , message id %s when receive comment %s", threadID, message.getMessageID());
                    return null;
                }
                ZMLog.debug(LOG_TAG, "addNewMessage receive comment in no drop mode, and not in UI cache , ignore");
                return null;
            }
            MessageItem threadItem = adapter.getItem(foundPos);
            if (threadItem == null) {
                return null;
            }
            ZoomMessage zoomMessage = session.getMessageById(threadItem.messageId);
            // A root found in the session is marked as having comments: commentsOdds 1, the latest
            // total count and, with a helper, the unread count by the root's server time.
            if (zoomMessage != null) {
                threadItem.commentsOdds = 1;
                threadItem.totalCommentsCount = zoomMessage.getTotalCommentsCount();
                MMMessageHelper helper = this.threadCallback;
                if (helper != null) {
                    MMMessageHelper.ThreadUnreadState unreadState = helper.getThreadUnreadState(zoomMessage.getServerSideTime());
                    if (unreadState != null) {
                        threadItem.threadUnreadCount = unreadState.getUnreadCount();
                    }
                }
            }
            // Only roots marked dirty are synced, keyed by the root's own id and server time.
            if (dataProvider.isThreadDirty(sessionModel.getSessionName(), threadItem.messageId)) {
                dataProvider.syncThread(sessionModel.getSessionName(), threadItem.messageId, threadItem.serverSideTime);
            }

            // In drop mode 0, a root that is not on screen passes through appendItem after its
            // unread comments are marked (skipped while suppressed), and the whole list redraws.
            // Otherwise it passes through insertItem and only its old position redraws.
            if (this.noDropMode == 0 && !isMessageVisible(threadID)) {
                if (!isSuppressed) {
                    threadItem.markUnreadComments();
                }
                adapter.appendItem(threadItem);
                postNotifyAction();
            } else {
                adapter.insertItem(threadItem);
                postIndexAction(foundPos);
            }
            // The bottom scroll is not forced, so scrollToBottom still skips it when the user is
            // far from the end.
            if (!isSuppressed()) {
                scrollToBottom(false);
            }
            return threadItem;
        }
        zoomMessenger.checkGiphyAutoDownload(context, sessionModel.getSessionName(), message.getGiphyID(), false);

        // Auto-download is checked for messages that cannot really be supported, and for those
        // whose unsupported type is 0.
        if (!message.couldReallySupport() || message.getPMCUnsupportMessageType() == 0) {
            session.checkAutoDownloadForMessage(message.getMessageID());
        }

        boolean isE2EMsg = message.isE2EMessage();
        MMFileContentMgr zoomFileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();

        MessageItem threadItem = MessageItem.create(
                getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(),
                message, sessionModel.getSessionName(), zoomMessenger, sessionModel.isChannel(), isE2EMsg, context, myBuddyInfo, zoomFileContentMgr, false);
        // Items that build as invisible are not added, and the method returns null for them.
        if (threadItem == null || threadItem.isInvisible()) {
            return null;
        }
        if (threadItem.needPreviewAttachment && !FileUtils.exists(threadItem.previewAttachmentPath)) {
            session.downloadPreviewAttachmentForMessage(threadItem.messageId);
        }
        threadItem.commentsOdds = dataProvider.threadHasCommentsOdds(message);
        MMMessageHelper helper = this.threadCallback;
        if (helper != null) {
            MMMessageHelper.ThreadUnreadState unreadState = helper.getThreadUnreadState(threadItem.serverSideTime);
            if (unreadState != null) {
                threadItem.threadUnreadCount = unreadState.getUnreadCount();
            }
        }
        // The item goes through handleAction before it is added, so a subclass sees it first and
        // E2E decoding runs on the row that will be shown.
        handleAction(new MessageItemAction2(threadItem));
        if (!isSuppressed()) {
            adapter.appendItem(threadItem);
            postNotifyAction();
            scrollToBottom(false);
            return threadItem;
        }
        // While suppressed, only drop mode 1 keeps the message, by insertion. Any other mode
        // returns null.
        if (noDropMode == 1) {
            adapter.insertItem(threadItem);
            postNotifyAction();
            return threadItem;
        }
        return null;
    }

    /**
     * Clears the message's flags, then jumps with a rebind. If the message is not loaded, it asks
     * the loader for threads around the given thread id and server time.
     */
    public void locateMessage(@Nullable String messageGuid, @Nullable String threadId, long messageServerTime) {
        clearMessageFlagsFor(messageGuid);
        if (jumpToMessage(messageGuid, true)) {
            return;
        }
        loadThreadsAround(false, threadId, messageServerTime);
    }

    /**
     * Only this session's updates are used. The message's existing row is rebuilt.
     */
    public void onMessageUpdated(@Nullable String sessionId, @Nullable String messageId) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        ZoomMessage zoomMessage = session.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    /**
     * The mapping is removed before result is checked, so a failed preview also drops it. On
     * success the root row is rebuilt, and the list is forced to the bottom if it was already at
     * the bottom.
     */
    public void onLinkPreviewDone(int result, @Nullable String linkId) {
        if (StringUtils.isEmptyOrNull(linkId)) {
            return;
        }
        String rootId = threadRootMap.remove(linkId);
        if (StringUtils.isEmptyOrNull(rootId) || result != 0) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return;
        }
        getItemForMessage(session.getMessageById(rootId));
        if (isAtBottom()) {
            scrollToBottom(true);
        }
    }

    /**
     * A subclass gets each action first and may consume it. Otherwise an item action runs E2E
     * decoding on its item, a no-op action redraws the list, an index action redraws one row, and
     * any other action type is ignored.
     */
    public final void handleAction(@NonNull ThreadsEventListener action) {
        if (handleCustomAction(action)) {
            return;
        }
        if (action instanceof MessageItemAction2) {
            tryDecodeE2EMessage(((MessageItemAction2) action).getItem());
            return;
        }
        if (action instanceof NoOpThreadAction) {
            adapter.notifyDataSetChanged();
            return;
        }
        if (action instanceof ThreadActionWithIndex) {
            ThreadActionWithIndex indexAction = (ThreadActionWithIndex) action;
            adapter.notifyItemChanged(indexAction.getIndex());
        }
    }

    /**
     * Accepts only previews for this session with a message id, a non-empty preview list and a
     * row. The row's whiteboard file list is rebuilt from the files the manager still has. With
     * result 0 each preview's file is downloaded; with another result each built preview item is
     * taken out of the loading state.
     */
    public void setWhiteboardPreviewInfo(@Nullable ZMsgProtos.WhiteboardPreviewInfo previewInfo, int result) {
        if (previewInfo == null) {
            return;
        }
        String sessionId = previewInfo.getSessionId();
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        if (!Objects.equals(sessionModel.getSessionName(), sessionId)) {
            return;
        }

        String messageId = previewInfo.getMessageId();
        if (StringUtils.isEmptyOrNull(messageId)) {
            ZMLog.debug(LOG_TAG, "FT_OnGetWhiteboardPreviewInfoDone, messageId is empty");
            return;
        }

        List<ZMsgProtos.WBPreviewInfo> previewInfoList = previewInfo.getWbPreviewInfosList();
        if (CollectionUtils.isEmpty(previewInfoList)) {
            return;
        }

        MessageItem item = getMessageItem(messageId);
        if (item == null) {
            ZMLog.debug(LOG_TAG, "FT_OnGetWhiteboardPreviewInfoDone, cannot find message item");
            return;
        }

        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionId);
        if (zoomChatSession == null) {
            return;
        }

        MMFileContentMgr zoomFileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return;
        }

        // Cleared before rebuilding, so files missing from the manager also disappear from the
        // row.
        item.whiteboardFiles.clear();

        for (ZMsgProtos.WBPreviewInfo wbPreviewInfo : previewInfoList) {
            if (wbPreviewInfo == null) {
                continue;
            }
            long fileIndex = wbPreviewInfo.getFileIndex();
            ZoomFile zoomFile = zoomFileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageId, fileIndex);
            if (zoomFile != null) {
                // The helper's name says it destroys the source file object, so zoomFile is not
                // used again after this call.
                MMZoomFile mmZoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, zoomFileContentMgr, getView().getMessageContext().getMessengerInst());
                mmZoomFile.setFileIndex(fileIndex);
                item.whiteboardFiles.add(mmZoomFile);
            }

            WhiteboardPreviewItem previewItem = WhiteboardPreviewItem.create(wbPreviewInfo, previewInfo.getSessionId(), previewInfo.getMessageId());
            if (previewItem == null) {
                continue;
            }

            if (result == 0) {
                zoomChatSession.downloadFileForMessage(messageId, wbPreviewInfo.getFileIndex());
            } else {
                previewItem.setLoading(false);
            }
        }

        refreshItemView(item);
    }

    /**
     * A result is used when its db request id or its xms request id was pending, or when its
     * thread already has a row. The root is then found by thread server time when that is
     * non-zero, otherwise by thread id. Nothing is built while suppressed. The root is rebuilt,
     * decoded, added by append in drop mode 0 or insert otherwise, and a non-forced bottom scroll
     * follows.
     */
    public void onCommentData(@Nullable IMProtos.CommentDataResult commentDataResult) {
        if (commentDataResult == null) {
            return;
        }
        ZMLog.info(LOG_TAG, "OnGetCommentData db:%s xms:%s",
                commentDataResult.getDbReqId(), commentDataResult.getXmsReqId());
        // The checks short-circuit, so at most one matching request id is removed per result.
        if ((!TextUtils.isEmpty(commentDataResult.getDbReqId()) && pendingCommentRequests.remove(commentDataResult.getDbReqId()))
                || (!TextUtils.isEmpty(commentDataResult.getXmsReqId()) && pendingCommentRequests.remove(commentDataResult.getXmsReqId()))
                || adapter.getItemByMessageId(commentDataResult.getThreadId()) != null) {
            ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            ThreadDataProvider dataProvider = zoomMessenger.getThreadDataProvider();
            if (dataProvider == null) {
                return;
            }
            ZoomMessage mzMsg = null;
            if (commentDataResult.getThreadSvrT() != 0) {
                mzMsg = dataProvider.getMessagePtr(sessionModel.getSessionName(), commentDataResult.getThreadSvrT());
            } else if (!TextUtils.isEmpty(commentDataResult.getThreadId())) {
                mzMsg = dataProvider.getMessagePtr(sessionModel.getSessionName(), commentDataResult.getThreadId());
            }
            if (mzMsg == null) {
                return;
            }
            if (isSuppressed()) {
                return;
            }
            MMFileContentMgr zoomFileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();
            boolean isE2EMsg = mzMsg.isE2EMessage();
            MessageItem messageItem = MessageItem.create(
                    getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(), mzMsg, sessionModel.getSessionName(), zoomMessenger, sessionModel.isChannel(), isE2EMsg, context, myBuddyInfo, zoomFileContentMgr, false);
            if (messageItem == null) {
                return;
            }
            messageItem.commentsOdds = dataProvider.threadHasCommentsOdds(mzMsg);
            handleAction(new MessageItemAction2(messageItem));
            if (noDropMode == 0) {
                adapter.appendItem(messageItem);
            } else {
                adapter.insertItem(messageItem);
            }
            adapter.notifyDataSetChanged();
            scrollToBottom(false);
        }
    }

    /**
     * Only logs. No row is updated for emoji detail results.
     */
    public void onEmojiDetailInfo(@Nullable String xmsReqId, @Nullable String sessionId, @Nullable String rawMId, @Nullable String emojiTag, boolean succeeded) {
        ZMLog.info(LOG_TAG, "OnFetchEmojiDetailInfo() called with: xms_req_id = [" + xmsReqId + "], channel = [" + sessionId + "], msg = [" + rawMId + "], emoji = [" + emojiTag + "], success = [" + succeeded + "]");
    }

    /**
     * Removes the reported guids from the in-flight set, so syncVisibleEmojiCountInfo can ask for
     * them again. The list redraws even when the id list is null.
     */
    public void onEmojiCountInfo(@Nullable String xmsReqId, @Nullable String sessionId, @Nullable List<String> rawMIds, boolean succeeded) {
        if (rawMIds != null) {
            ZMLog.info(LOG_TAG, "OnFetchEmojiCountInfo() called with: xms_req_id = [" + xmsReqId + "], channel = [" + sessionId + "], msgs size = [" + rawMIds.size() + "], success = [" + succeeded + "]");
            // Both branches remove the same ids; the forEach form is used only on Android N and
            // later.
            if (ZmOsUtils.isAtLeastN()) {
                rawMIds.forEach(emojiCountRequests::remove);
            } else {
                for (String rawMsgId : rawMIds) {
                    emojiCountRequests.remove(rawMsgId);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards the pin info to the adapter without redrawing here.
     */
    public void onPinMessage(IMProtos.PinMessageInfo pinInfo) {
        adapter.setPinMessage(pinInfo);
    }

    /**
     * Every refresh overload ends in the five-argument loadThreads with no retry. Only
     * loadThreadsAround passes a non-zero server time.
     */
    public void refreshThreads(boolean isFirst) {
        refreshThreadsWithFlag(isFirst, false, null);
    }

    public void refreshThreadsForSession(boolean isFirst, @Nullable String threadId) {
        refreshThreadsWithFlag(isFirst, false, threadId);
    }

    public void loadThreadsAround(boolean isFirst, @Nullable String threadId, long serverTime) {
        loadThreads(isFirst, false, threadId, serverTime, false);
    }

    public void refreshThreadsWithFlag(boolean isFirst, boolean forceLatest) {
        refreshThreadsWithFlag(isFirst, forceLatest, null);
    }

    public void refreshThreadsWithFlag(boolean isFirst, boolean forceLatest, @Nullable String threadId) {
        loadThreads(isFirst, forceLatest, threadId, 0L, false);
    }

    public void loadThreads(boolean isFirst, boolean forceLatest, @Nullable String threadId, boolean isRetry) {
        loadThreads(isFirst, forceLatest, threadId, 0L, isRetry);
    }

    public void loadThreads(boolean isFirst, boolean forceLatest, @Nullable String threadId, long serverTime, boolean isRetry) {
        getThreadLoader().getDataModel().loadThreads(isFirst, forceLatest, threadId, serverTime, isRetry);
    }

    /**
     * Ready means the state is exactly 1 or has bit 0x10 set. For example, 0x11 and 0x10 are
     * ready, and 0x02 is not.
     */
    public boolean isThreadDataReady(@Nullable IMProtos.ThreadDataResult data) {
        return data != null && (data.getCurrState() == 1L || (data.getCurrState() & 0x10L) != 0L);
    }

    /**
     * Merges one loaded page into the adapter. Empty pages only settle the latest-reached and
     * mark-unread anchor cases and update say-hi. Non-empty pages are merged only when they come
     * from a callback or carry no db request id. They build one row per thread id, start comment,
     * emoji-free and unsupported-message syncs, add rows by direction, update suppression, stars
     * and say-hi, and scroll to the notification or anchor.
     */
    public void updateThreads(@Nullable IMProtos.ThreadDataResult data, boolean fromCallback) {
        ZMLog.debug(LOG_TAG, "[updateThreads] enter");
        if (data == null || data.getThreadIdsCount() == 0) {
            // An empty page in direction 2 with state 1 and no anchor means no newer threads, so
            // suppression is lifted and the end marker is shown.
            if (this.anchorInfo == null
                    && data != null && data.getCurrState() == 1L && data.getDir() == 2) {
                updateSuppressedState(false);
                adapter.showNoMoreRecent();
            }
            MMContentMessageAnchorInfo anchor = this.anchorInfo;
            // A mark-unread anchor that is missing from the page, with nothing loading, is
            // unmarked by its server time and loses its mark-unread flag, so this runs only once.
            if (anchor != null && anchor.isFromMarkUnread()
                    && !isLoadingAny() && data != null && !data.getThreadIdsList().contains(this.anchorInfo.getMsgGuid())) {
                ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
                if (zoomMessenger != null) {
                    ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionModel.getSessionName());
                    if (sessionById != null) {
                        sessionById.unmarkUnreadMessageBySvrTime(this.anchorInfo.getServerTime());
                        this.anchorInfo.setFromMarkUnread(false);
                    }
                }
            }
            updateSayHiState();
            ZMLog.debug(LOG_TAG, "[updateThreads] empty view");
            return;
        }

        ZMLog.debug(LOG_TAG, "[updateThreads] fromCallback = " + fromCallback);

        // Pages with a db request id that do not come from a callback fall through and are not
        // merged.
        if (fromCallback || TextUtils.isEmpty(data.getDbReqId())) {
            ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
            if (threadDataProvider == null) {
                return;
            }
            ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionModel.getSessionName());
            if (sessionById == null) {
                return;
            }
            ArrayList<MessageItem> messageItems = new ArrayList<>();
            ArrayList<String> threadIds = new ArrayList<>(data.getThreadIdsList());
            if (CollectionUtils.isEmpty((Collection) threadIds)) {
                return;
            }
            if (myJid == null) {
                ZMLog.debug(LOG_TAG, "[updateThreads] myJid is null.");
                return;
            }
            // A ready page in direction 1 during a refresh replaces the list, so the adapter is
            // emptied before merging.
            if (this.isRefreshing && (data.getCurrState() == 1L
                    || (data.getCurrState() & 0x10L) != 0L) && data.getDir() == 1) {
                adapter.clearItems();
                // Any ready state other than exactly 1 counts as partial. With a good connection,
                // the latest threads are requested again as a retry and this page is not merged.
                isRetrying = data.getCurrState() != 1L;
                if (isRetrying && zoomMessenger.isConnectionGood()) {
                    ZMLog.info(LOG_TAG, "[updateThreads] start to load threads, ignoreIfLoaded=false,forceLatest=true,isRetry=true");
                    loadThreads(false, true, null, true);
                    // The refresh stays on only while the data model still has a direction 1
                    // request.
                    isRefreshing = getThreadLoader().getDataModel().getThreadReqs().hasRequest(1);
                    return;
                }
                isRefreshing = false;
                // A page held back during the refresh is merged first, with fromCallback true,
                // before this page goes on.
                IMProtos.ThreadDataResult cached = this.cachedResult;
                if (cached != null) {
                    updateThreads(cached, true);
                    this.cachedResult = null;
                }
            }

            // The old rows are captured before the loop, so each new row can keep the showProgress
            // flag of the row it replaces.
            List<MessageItem> threads = adapter.getThreadItems();

            HashMap<String, MessageItem> threadMap = new HashMap<>();
            for (MessageItem item : threads) {
                if (!StringUtils.isEmptyOrNull(item.messageId)) {
                    threadMap.put(item.messageId, item);
                }
            }

            // Collects every thread id built here. Together with a matching retry request's ids,
            // it is passed to setThreadIds.
            Set<String> refreshedThreads = new HashSet<>();
            MMFileContentMgr zoomFileContentMgr = getView().getMessageContext().getMessengerInst().getFileContentMgr();
            // Server times of messages whose comment feature cannot be shown. They are queried
            // from the unsupported-message manager after the loop instead of becoming rows.
            HashSet<Long> unsupportedTimes = new HashSet<>();
            ArrayList<Long> syncCommentCountRequired = new ArrayList<>();
            // Computed once per page. It allows the comment-data request below for roots that do
            // not yet show any comments.
            boolean dataReady = isThreadDataReady(data);
            for (int i = 0; i < threadIds.size(); i++) {
                String tid = threadIds.get(i);
                ZoomMessage msg = threadDataProvider.getMessagePtr(sessionModel.getSessionName(), tid);
                if (msg == null) {
                    continue;
                }
                // Such messages are counted by server time and skipped, so they get no row in this
                // pass.
                if (msg.containCommentFeature()) {
                    unsupportedTimes.add(msg.getServerSideTime());
                    continue;
                }
                boolean isE2EMsg = msg.isE2EMessage();
                MessageItem messageItem = MessageItem.fromMessage(
                        getView().getMessageContext().getMessengerInst(), getView().getMessageContext().getNavContext(), context, zoomMessenger, msg,
                        new MessageItem.Builder()
                                .setSessionId(sessionModel.getSessionName())
                                .setIsChannel(sessionModel.isChannel())
                                .setIsE2E(isE2EMsg)
                                .setBuddyInfo(myBuddyInfo)
                                .setFileContentMgr(zoomFileContentMgr));
                if (messageItem == null) {
                    continue;
                }
                applyTranslation(zoomMessenger, messageItem, msg.getMessageID());
                // A root marked as having comments is removed before being added again. Its stale
                // row with old comments does not stay next to the new one.
                if (messageItem.commentsOdds == 1) {
                    adapter.removeItem(tid);
                }
                MMMessageHelper helper = this.threadCallback;
                if (helper != null) {
                    MMMessageHelper.ThreadUnreadState threadUnreadState = helper.getThreadUnreadState(messageItem.serverSideTime);
                    if (threadUnreadState != null) {
                        messageItem.threadUnreadCount = threadUnreadState.getUnreadCount();
                    }
                }
                // Roots whose comment count is not synced are collected, and one batch sync is
                // sent after the loop.
                if (!threadDataProvider.isThreadCommentCountSynced(sessionModel.getSessionName(), messageItem.serverSideTime)) {
                    syncCommentCountRequired.add(messageItem.serverSideTime);
                }
                // Comment id lists in the page line up with threadIds by index, so entry i holds
                // the comments of thread i.
                messageItem.loadComments(data.getThreadComments(i).getCommonIdList(), true, threadDataProvider, 2, zoomMessenger, zoomFileContentMgr, myBuddyInfo);
                messageItem.commentsOdds = threadDataProvider.threadHasCommentsOdds(msg);
                // A dirty thread is synced. Otherwise, on a ready page, a root that does not yet
                // show any comments and has a non-zero server time gets a comment-data request,
                // and its odds are read again.
                if (isThreadSyncNeeded(messageItem, tid, threadDataProvider, zoomMessenger)) {
                    threadDataProvider.syncThread(sessionModel.getSessionName(), tid, messageItem.serverSideTime);
                } else if (dataReady && messageItem.commentsOdds == 0 && messageItem.totalCommentsCount == 0L && messageItem.serverSideTime != 0L) {
                    ZMLog.info(LOG_TAG, "updateThreads try to sync comments when not sure threadId:%s", tid);
                    threadDataProvider.getCommentData(sessionModel.getSessionName(), 1, tid, 0L, "", 1, false);
                    messageItem.commentsOdds = threadDataProvider.threadHasCommentsOdds(msg);
                }

                zoomMessenger.checkGiphyAutoDownload(context, sessionModel.getSessionName(), msg.getGiphyID(), false);
                if (!msg.couldReallySupport() || msg.getPMCUnsupportMessageType() == 0) {
                    sessionById.checkAutoDownloadForMessage(tid);
                }

                // Decoding runs through handleAction before the row is stored, so subclasses see
                // each built row first.
                handleAction(new MessageItemAction2(messageItem));

                if (messageItem.needPreviewAttachment && !FileUtils.exists(messageItem.previewAttachmentPath)) {
                    sessionById.downloadPreviewAttachmentForMessage(messageItem.messageId);
                }

                MessageItem existing = threadMap.get(messageItem.messageId);
                if (existing != null) {
                    messageItem.showProgress = existing.showProgress;
                }
                messageItems.add(messageItem);

                refreshedThreads.add(tid);

                applyLinkPreviews(messageItem);

                notifyMessageAdded(messageItem);
            }

            // A single request covers every root collected in the loop.
            if (!CollectionUtils.isEmpty((Collection) syncCommentCountRequired)) {
                threadDataProvider.syncThreadCommentCount(sessionModel.getSessionName(), syncCommentCountRequired);
            }

            // Sent in batches of 20. For example, 45 times give requests of 20, 20 and 5.
            if (!unsupportedTimes.isEmpty()) {
                UnSupportMessageMgr unSupportMessageMgr = getView().getMessageContext().getMessengerInst().getUnSupportMessageMgr();
                if (unSupportMessageMgr != null) {
                    ArrayList<String> ts = new ArrayList<>();
                    for (Long serverTime : unsupportedTimes) {
                        ts.add(serverTime.toString());
                        // query in batches of 20
                        if (ts.size() == 20) {
                            unSupportMessageMgr.searchUnSupportMessages(sessionModel.getSessionName(), ts);
                            ts.clear();
                        }
                    }
                    if (!ts.isEmpty()) {
                        unSupportMessageMgr.searchUnSupportMessages(sessionModel.getSessionName(), ts);
                    }
                }
            }

            // If the data model holds a matching retry request, its thread ids also count as
            // refreshed, so the adapter treats them as current.
            IMProtos.ThreadDataResult retryResult = getThreadLoader().getDataModel().getThreadReqs().findRequest(data);
            if (retryResult != null) {
                refreshedThreads.addAll(retryResult.getThreadIdsList());
            }
            adapter.setThreadIds(refreshedThreads);
            // The adapter places the rows by the page's direction.
            adapter.addThreads(messageItems, data.getDir());
            // Suppression is lifted when nothing is loading in direction 2 and the provider
            // reports no newer threads after the page's last id.
            if (!isLoadingDirection(2) && (threadIds.isEmpty()
                    || !threadDataProvider.moreRecentThreads(sessionModel.getSessionName(), threadIds.get(threadIds.size() - 1)))) {
                updateSuppressedState(false);
            }
            refreshStarredMessages();

            updateSayHiState();
            adapter.notifyDataSetChanged();

            // A pending notification id takes priority. Without one, the data model's anchor id
            // for this page decides the scroll.
            if (!StringUtils.isEmptyOrNull(pendingNotificationId)) {
                ZMLog.info(LOG_TAG, "[updateThreads] start to traversalNewMessages, notificationId=%s", pendingNotificationId);
                traversalNewMessages(pendingNotificationId);
            } else {
                scrollAnchorMsgPosition(getThreadLoader().getDataModel().getThreadReqs().getAnchorMsgId(data));
            }
            // The data model is updated after the scroll, so getAnchorMsgId above still sees the
            // request as it was before this page.
            getThreadLoader().getDataModel().getThreadReqs().updateResult(data);

            // With no anchor, a direction 2 page whose last row has nothing newer marks the latest
            // threads as reached.
            if (data.getDir() == 2 && this.anchorInfo == null) {
                MessageItem lastItem = adapter.getLastItem();
                if (lastItem != null && !threadDataProvider.moreRecentThreads(sessionModel.getSessionName(), lastItem.messageId)) {
                    updateSuppressedState(false);
                    adapter.showLatestReached();
                }
            }
        }
    }

    /**
     * A thread needs a sync only when all three hold: its root is newer than the session's
     * local-storage erase time, its comment odds are not 2, and the provider marks it dirty.
     */
    private boolean isThreadSyncNeeded(@NonNull MessageItem messageItem, @NonNull String tid, @NonNull ThreadDataProvider threadDataProvider, @NonNull ZoomMessenger zoomMessenger) {
        return zoomMessenger.getSessionLocalStorageEraseTime(messageItem.sessionId) < messageItem.serverSideTime
                && messageItem.commentsOdds != 2 && threadDataProvider.isThreadDirty(sessionModel.getSessionName(), tid);
    }

    /**
     * Only a non-empty stored translation is copied, so an earlier translation on the row is never
     * cleared here.
     */
    private void applyTranslation(@NonNull ZoomMessenger zoomMessenger, @NonNull MessageItem messageItem, @Nullable String tid) {
        TranslationMgr translationMgr = zoomMessenger.getTranslationManager();
        if (translationMgr != null) {
            IMProtos.TranslationInfo translation = translationMgr.getTranslation(sessionModel.getSessionName(), tid);
            if (translation != null && !translation.getTranslationText().isEmpty()) {
                messageItem.translatedText = translation.getTranslationText();
            }
        }
    }

    /**
     * A dirty count asks for a sync of this guid, and the answer arrives later through the
     * callbacks. A clean one is applied from the provider, local only when localOnly is set, and
     * the redraw is debounced.
     */
    public void updateEmojiCountInfo(@Nullable MessageItem messageItem, boolean localOnly) {
        if (messageItem == null) {
            return;
        }
        ZMLog.info(LOG_TAG, "updateMessageEmojiCountInfo,[msg = %s] [localOnly = %s]", messageItem.messageXMPPGuid, localOnly);
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        if (threadDataProvider.isMessageEmojiCountInfoDirty(messageItem.sessionId, messageItem.messageXMPPGuid)) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(messageItem.messageXMPPGuid);
            threadDataProvider.syncMessageEmojiCountInfo(messageItem.sessionId, ids);
        } else {
            IMProtos.EmojiCountMap map = threadDataProvider.getMessageEmojiCountInfo(localOnly, messageItem.sessionId, messageItem.messageXMPPGuid);
            if (map == null) {
                return;
            }
            messageItem.setEmojiCountInfo(map);
            notifyDataChanged(false);
        }
    }

    /**
     * A positive count stores the new-message time in the adapter and as anchorTime. Zero or
     * negative counts reset both to 0. The count itself goes to loadMode in every case.
     */
    public void setNewMessageInfo(int count, long time) {
        this.loadMode = count;
        if (count > 0) {
            adapter.setNewMessageTime(time);
            anchorTime = time;
            return;
        }
        adapter.setNewMessageTime(0L);
        anchorTime = 0L;
    }

    /**
     * Only a zero result adds the row. Inactive presenters set needsRefresh instead of redrawing.
     */
    public void onMessageSent(int result, ZoomMessage message) {
        if (result == 0) {
            getOrCreateItem(message);
            if (isActive) {
                adapter.notifyDataSetChanged();
                scrollToBottom(false);
                return;
            }
            needsRefresh = true;
        }
    }

    /**
     * Every row carrying this file gets state 10 and the given speed, percent and size at the
     * file's index inside that row. Rows where the file has no index (a negative value) are
     * skipped. The list redraws once at the end.
     */
    public void onFileTransferProgress(@Nullable String channelId, @NonNull String fileID, int percent, int transferredSize, int bitsPerSec) {
        List<MessageItem> items = adapter.getItemsById(fileID);
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        ZoomMessage.FileTransferInfo info = new ZoomMessage.FileTransferInfo();
        info.bitsPerSecond = bitsPerSec;
        info.percentage = percent;
        info.transferredSize = transferredSize;
        // 10: transferring
        info.state = 10;
        for (MessageItem item : items) {
            long fileIndex = MessageFileUtils.getFileIndex(item, fileID);
            if (fileIndex >= 0L) {
                item.setFileTransferInfo(fileIndex, info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only this session's updates count. Types 1 and 2 handle the rows tied to id, type 3 only
     * redraws, and any other type is ignored. Afterwards a message named by newMessageId is added,
     * and the list redraws only while the fragment is resumed.
     */
    public void onMessageStateUpdated(int type, @NonNull String id, @Nullable String operator, @Nullable String extra, @Nullable String sessionId, @Nullable String newMessageId) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        if (type != 1 && type != 2) {
            if (type == 3) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (getView().getMessageContext().getMessengerInst().getFileContentMgr() == null) {
            return;
        }
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return;
        }
        List<MessageItem> threadItems = adapter.getItemsById(id);
        if (!CollectionUtils.isEmpty((Collection) threadItems)) {
            for (MessageItem threadItem : threadItems) {
                // A root that still has comments becomes a deleted-thread placeholder of type 48
                // and is not rebuilt.
                if (threadItem.isThread && (!CollectionUtils.isEmpty((Collection) threadItem.getComments()) || threadItem.totalCommentsCount > 0L)) {
                    threadItem.isDeletedThread = true;
                    threadItem.messageType = 48;
                    continue;
                }
                int messageType = threadItem.messageType;
                // Under type 2, rows of type 60 or 59 are left untouched. Every other row is
                // rebuilt, and a row whose message is gone or cannot be rebuilt is removed.
                if (messageType != 60 && messageType != 59 || type != 2) {
                    ZoomMessage item = session.getMessageById(threadItem.messageId);
                    if (item != null && getItemForMessage(item) != null) {
                        continue;
                    }
                    adapter.removeItem(threadItem.messageId);
                }
            }
        }

        if (!StringUtils.isEmptyOrNull(newMessageId)) {
            ZoomMessage message = session.getMessageById(newMessageId);
            if (message != null) {
                getOrCreateItem(message);
            }
        }
        if (threadsView.getFragment().isResumed()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only this session's results count. The message is found by XMPP guid and added or updated,
     * and its row is set to state 2 whatever the result was.
     */
    public void onMessageSendResult(@Nullable String reqId, @Nullable String senderJid, @Nullable String receiverJid, @Nullable String sessionId, @Nullable String messageGuid, int result) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        ZoomMessage zoomMessage = session.getMessageByXMPPGuid(messageGuid);
        if (zoomMessage == null) {
            return;
        }
        MessageItem item = getOrCreateItem(zoomMessage);
        if (item != null) {
            item.messageState = 2;
            adapter.notifyDataSetChanged();
            scrollToBottom(false);
        }
    }

    /**
     * Only this session's fetches count. A zero result adds or updates the row and sets state 2;
     * result 4305 shows the same dialog as onMessageError, named after the receiver's buddy; other
     * results are ignored.
     */
    public void onMessageFetchStatus(@Nullable String reqId, @Nullable String senderJid, @Nullable String sessionId, @Nullable String messageGuid, int result) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        ZoomMessage zoomMessage = session.getMessageByXMPPGuid(messageGuid);
        if (zoomMessage == null) {
            return;
        }
        if (result == 0) {
            MessageItem item = getOrCreateItem(zoomMessage);
            if (item != null) {
                item.messageState = 2;
                adapter.notifyDataSetChanged();
                scrollToBottom(false);
            }
        } else if (result == 4305) {
            ZoomBuddy sender = zoomMessenger.getBuddyWithJID(zoomMessage.getReceiverID());
            String senderName = sender != null ? BuddyNameHelper.getDisplayName(sender, null, false) : "";
            String msg = String.format(context.getString(R.string.zm_mm_information_barries_dialog_chat_msg_115072), senderName);
            InformationBarrierDialog.showMessage(context, msg);
        }
    }

    /**
     * The messageTime argument is not read; the message's existing row is rebuilt.
     */
    public void onMessageSync(@Nullable String sessionId, @Nullable String messageId, long messageTime) {
        if (!StringUtils.isSameString(sessionId, sessionModel.getSessionName())) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        ZoomMessage zoomMessage = session.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    /**
     * Every thread row is flattened with LinkPreviewCache before MessageListHelper applies the
     * event to the notification id. A blank notification id does nothing.
     */
    public void onCustomEventMessages(int event, String sessionId, @Nullable String notificationId) {
        if (StringUtils.isEmptyOrNull(notificationId)) {
            return;
        }
        List<MessageItem> messageItems = adapter.getThreadItems();
        MessageListHelper.updateItems(
                context,
                adapter,
                getView().getMessageContext().getMessengerInst(),
                LinkPreviewCache.flattenMessages(messageItems),
                event,
                sessionModel.getSessionName(),
                notificationId);
    }

    /**
     * Scrolls to a row whose relatedIds contains the id. The matcher reads positions straight from
     * this presenter's adapter.
     */
    public void scrollToItemContaining(@NonNull String id) {
        MessageListHelper.scrollToMatch(
                getView().getThreadsView(),
                adapter,
                new MessageListHelper.ItemMatcher() {
                    @Override
                    public boolean matches(int pos) {
                        MessageItem item = ThreadsBodyPresenter.this.adapter.getItem(pos);
                        if (item == null) {
                            return false;
                        }
                        return item.relatedIds.contains(id);
                    }
                });
    }

    /**
     * Each row carrying the file is updated in turn. Status 0 marks the file downloaded with its
     * local path and state 13; any other status marks it not downloaded with state 11, and status
     * 5063 also copies the origin message's CMK error code. The file object is fetched and
     * destroyed once per row, and a missing file ends the whole call.
     */
    public void onFileDownloadState(@Nullable String reqId, @Nullable String fileId, int status) {
        List<MessageItem> messageItems = adapter.getItemsById(fileId);
        MMFileContentMgr mm = getView().getMessageContext().getMessengerInst().getFileContentMgr();
        if (mm == null || messageItems == null) {
            return;
        }

        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = null;
        if (!StringUtils.isEmptyOrNull(sessionModel.getSessionName())) {
            zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        }

        for (MessageItem item : messageItems) {
            ZoomFile file = mm.getFileWithWebFileID(fileId);
            if (file == null) {
                return;
            }
            if (status == 0) {
                item.isFileDownloaded = true;
                item.localFilePath = file.getLocalPath();
                item.isFileDownloading = false;
                ZoomMessage.FileTransferInfo info = new ZoomMessage.FileTransferInfo();
                // 13: succeeded
                info.state = 13;

                long fileIndex = MessageFileUtils.getFileIndex(item, fileId);
                if (fileIndex >= 0L) {
                    item.setFileTransferInfo(fileIndex, info);
                }
            } else {
                item.isFileDownloaded = false;

                ZoomMessage.FileTransferInfo info = new ZoomMessage.FileTransferInfo();
                // 11: failed
                info.state = 11;

                long fileIndex = MessageFileUtils.getFileIndex(item, fileId);
                if (fileIndex >= 0L) {
                    item.setFileTransferInfo(fileIndex, info);
                }

                // 5063: the CMK file key is missing
                if (zoomChatSession != null && !StringUtils.isEmptyOrNull(item.messageXMPPGuid) && status == 5063) {
                    ZoomMessage originMessage = zoomChatSession.getMessageById(item.messageXMPPGuid);
                    if (originMessage != null) {
                        item.cmkErrorCode = originMessage.getMessageCMKErrorCode();
                    }
                }
            }
            mm.destroyFileObject(file);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as the five-argument form with remove type 0.
     */
    public void onMessageRemoved(boolean isRemoved, @Nullable ZoomMessage message, @Nullable String messageId, long threadTime) {
        onMessageRemoved(isRemoved, message, messageId, threadTime, 0);
    }

    /**
     * Does nothing unless isRemoved. A removed row is cleared from the link-preview cache, and it
     * either becomes a deleted-thread placeholder, when it still has comments, or is removed. With
     * no row but a thread time, the removal counts against a root row found by that time. Finally
     * the passed message, if any, is added and the list redraws or needsRefresh is set.
     */
    public void onMessageRemoved(boolean isRemoved, @Nullable ZoomMessage message, @Nullable String messageId, long threadTime, int removeType) {
        if (!isRemoved) {
            return;
        }
        MessageItem item = adapter.getItemByMessageId(messageId);
        // Unread count given to the root when the helper has no state for this thread time.
        long noUnread = 0L;
        if (item != null) {
            LinkPreviewCache.removeCachedUrl(item.messageGuid);
            if (item.isThread && (!CollectionUtils.isEmpty((Collection) item.getComments()) || item.totalCommentsCount > 0L)) {
                item.isDeletedThread = true;
                item.messageType = 48;
            } else {
                adapter.removeItem(messageId);
            }
        } else if (threadTime != 0L) {
            ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (messenger == null) {
                return;
            }
            ThreadDataProvider threadDataProvider = messenger.getThreadDataProvider();
            if (threadDataProvider == null) {
                return;
            }
            ZoomChatSession session = messenger.getSessionById(sessionModel.getSessionName());
            if (session == null) {
                return;
            }
            MessageItem threadItem = adapter.getThreadItemByServerTime(threadTime);
            // A root with no row is skipped; only the passed message is added.
            if (threadItem == null) {
                addMessageAndRefresh(message);
                return;
            }
            ZoomMessage root = session.getMessageById(threadItem.messageId);
            if (root != null) {
                // Once the root has no comments left, its odds are read again, and a root that was
                // already a deleted placeholder is removed.
                if (!threadDataProvider.threadHasComments(root)) {
                    threadItem.commentsOdds = threadDataProvider.threadHasCommentsOdds(root);
                    if (threadItem.isDeletedThread) {
                        adapter.removeItem(threadItem.messageId);
                    }
                }
                threadItem.totalCommentsCount = root.getTotalCommentsCount();
            }
            MMMessageHelper helper = this.threadCallback;
            if (helper != null) {
                MMMessageHelper.ThreadUnreadState unreadState = helper.getThreadUnreadState(threadTime);
                threadItem.threadUnreadCount = unreadState != null ? unreadState.getUnreadCount() : noUnread;
            }
        }
        addMessageAndRefresh(message);
    }

    /**
     * A null message skips adding but still redraws, or sets needsRefresh while inactive.
     */
    private void addMessageAndRefresh(@Nullable ZoomMessage message) {
        if (message != null) {
            getOrCreateItem(message);
        }
        if (isActive) {
            adapter.notifyDataSetChanged();
            return;
        }
        needsRefresh = true;
    }

    /**
     * The success flag is not read; the message's existing row is rebuilt whether or not the
     * refresh succeeded.
     */
    public void onMessageRefresh(@Nullable String messageId, boolean success) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (zoomChatSession == null) {
            return;
        }
        ZoomMessage zoomMessage = zoomChatSession.getMessageById(messageId);
        if (zoomMessage == null) {
            return;
        }
        getItemForMessage(zoomMessage);
    }

    /**
     * Says whether the given ids reach the current anchor. Type 0 anchors compare their message
     * guid with the ids. Type 1 anchors compare their server time with each id's message, looked
     * up by XMPP guid, and a time of 0 or less never matches. A type 0 anchor without a guid, or
     * any other type, gives false.
     */
    public boolean traversalToAnchor(@Nullable List<String> rawMIds) {
        if (rawMIds == null || rawMIds.isEmpty()) {
            return false;
        }
        MMContentMessageAnchorInfo anchor = this.anchorInfo;
        if (anchor == null) {
            return false;
        }
        if (anchor.getmType() == 0) {
            if (!TextUtils.isEmpty(this.anchorInfo.getMsgGuid())) {
                return rawMIds.contains(this.anchorInfo.getMsgGuid());
            }
        } else if (this.anchorInfo.getmType() == 1) {
            ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return false;
            }
            ZoomChatSession session = zoomMessenger.getSessionById(sessionModel.getSessionName());
            if (session == null) {
                return false;
            }
            for (String rawMId : rawMIds) {
                if (TextUtils.isEmpty(rawMId)) {
                    continue;
                }
                ZoomMessage msg = session.getMessageByXMPPGuid(rawMId);
                if (msg != null && msg.getServerSideTime() > 0L
                        && msg.getServerSideTime() == this.anchorInfo.getServerTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The timed-chat banner is rebuilt after removing old rows, since its hint text depends on the
     * session's current setting.
     */
    public void removeItemsBefore(long timeStamp) {
        adapter.removeItemsBefore(timeStamp);
        updateTimedChatBanner();
    }

    /**
     * Same handling as onLinkPreviewDone, except that it never scrolls.
     */
    public void onLinkPreviewUpdated(int result, @Nullable String linkId) {
        if (StringUtils.isEmptyOrNull(linkId)) {
            return;
        }
        String rootId = threadRootMap.remove(linkId);
        if (StringUtils.isEmptyOrNull(rootId) || result != 0) {
            return;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return;
        }
        getItemForMessage(session.getMessageById(rootId));
    }

    /**
     * Only messages that already have a row are refreshed. The type and request id are not read,
     * and the session comes from the argument rather than sessionModel.
     */
    public void refreshItemIfPresent(int type, @Nullable String reqId, @Nullable String sessionId, @Nullable String messageId) {
        if (adapter.getItemByMessageId(messageId) == null) {
            return;
        }
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        ZoomMessage message = session.getMessageById(messageId);
        if (message != null) {
            getItemForMessage(message);
        }
    }

    /**
     * A zero margin resets the bottom margin of every visible row that has a holder. A non-zero
     * margin goes only to the row that shows the item, directly or through one of its cards, and
     * the direct match ends the scan. A null item with a non-zero margin returns without changing
     * anything.
     */
    public void setItemBottomMargin(@Nullable MessageItem item, int bottomMargin) {
        RecyclerView.LayoutManager layoutManager = getView().getThreadsView().getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        for (int position = firstVisible; position <= lastVisible; position++) {
            if (bottomMargin == 0) {
                RecyclerView.ViewHolder holder = getView().getThreadsView().findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    View itemView = holder.itemView;
                    // The layout params are cast to RecyclerView.LayoutParams, which the recycler
                    // gives its children.
                    ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    layoutParams.bottomMargin = bottomMargin;
                    itemView.setLayoutParams(layoutParams);
                }
                continue;
            }
            if (item == null) {
                return;
            }
            MessageItem current = adapter.getItem(position);
            if (current == null) {
                continue;
            }
            if (StringUtils.isSameString(current.messageId, item.messageId)) {
                RecyclerView.ViewHolder holder = getView().getThreadsView().findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    View itemView = holder.itemView;
                    ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    layoutParams.bottomMargin = bottomMargin;
                    itemView.setLayoutParams(layoutParams);
                }
                return;
            }
            if (!CollectionUtils.isEmpty((Collection) current.messageCards)) {
                for (MessageCard card : current.messageCards) {
                    MessageItem cardItem = card.getMessageItem();
                    if (cardItem == null || !StringUtils.isSameString(cardItem.messageId, item.messageId)) {
                        continue;
                    }
                    RecyclerView.ViewHolder holder = getView().getThreadsView().findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                        layoutParams.bottomMargin = bottomMargin;
                        itemView.setLayoutParams(layoutParams);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Deletes the message from local storage, removes its row and redraws the whole list.
     */
    private void deleteLocalMessageItem(@NonNull MessageItem thread, @NonNull ZoomChatSession chatSession) {
        chatSession.deleteLocalMessage(thread.messageId);
        adapter.removeItem(thread.messageId);
        adapter.notifyDataSetChanged();
    }

    public void setCallback(@Nullable ThreadsStateListener threadsListener) {
        this.threadsListener = threadsListener;
    }

    /**
     * Clears the loader and detaches the lifecycle observer. After this, resume events no longer
     * reach the loader.
     */
    public void release() {
        getThreadLoader().onClear();
        getView().getLifecycle().removeObserver(lifecycleObserver);
    }

    /**
     * The loader and the adapter come from subclass overrides called inside this constructor.
     * Those overrides run before the subclass's own field initialisers, so they must not depend on
     * them. loadCurrentUser runs last, because it needs the loader's data model and the view.
     */
    public ThreadsBodyPresenter(@NonNull Context context, @NonNull ThreadsView threadsView, @NonNull SessionModel sessionModel) {
        this.context = context;
        this.threadsView = threadsView;
        this.sessionModel = sessionModel;
        this.threadLoader = createThreadLoader(sessionModel);
        this.threadsHelper = new EmptyThreadDataProvider(this);
        this.adapter = createAdapter(sessionModel.getSessionName());
        if (!sessionModel.isChannel()) {
            this.myBuddyInfo = threadsView.getMessageContext()
                    .getMessengerInst()
                    .getBuddyRepository()
                    .getBuddyByJid(sessionModel.getSessionName(), true);
        }
        threadsView.getLifecycle().addObserver(lifecycleObserver);
        loadCurrentUser();
    }

    /**
     * Redraws the whole list through handleAction, so a subclass can take over the no-op action.
     */
    private void postNotifyAction() {
        handleAction(new NoOpThreadAction());
    }

    /**
     * True when the last completely visible position is at or past the final row. An empty list
     * gives -1 >= -1, so it counts as at the bottom.
     */
    public boolean isAtBottom() {
        return getView().getThreadsView().getLinearLayoutManager().findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public boolean hasPendingAnchor() {
        return adapter.hasPendingAnchor();
    }

    public boolean isRetrying() {
        return isRetrying;
    }

    /**
     * True when fewer than 5 rows lie beyond the last visible one, or a bottom scroll is already
     * queued. This is the opposite of the skip test in scrollToBottom: with 30 rows, last visible
     * 26 is near and 24 is not.
     */
    public boolean isNearBottom() {
        int lastVisiblePosition = getView().getThreadsView().getLinearLayoutManager().findLastVisibleItemPosition();
        return getView().getThreadsView().getLinearLayoutManager().getItemCount() - 5 < lastVisiblePosition
                || handler.hasMessages(MessageHandler.MSG_SCROLL_TO_BOTTOM);
    }

    /**
     * True while loading, or when any position is on screen.
     */
    public boolean hasVisibleContent() {
        return isLoading || getView().getThreadsView().getLinearLayoutManager().findFirstVisibleItemPosition() != RecyclerView.NO_POSITION;
    }

    public boolean isLoadingThreads() {
        return this.isLoading;
    }

    /**
     * Pending in either direction, 2 or 1, counts as loading.
     */
    public boolean isLoadingAny() {
        return getThreadLoader().getDataModel().hasPendingRequest(2) || getThreadLoader().getDataModel().hasPendingRequest(1);
    }

    public boolean isSuppressed() {
        return isSuppressed;
    }

    public boolean isScrollLocked() {
        return scrollLocked;
    }

    /**
     * Compares the scroll offset plus the visible extent against the full scroll range, so it
     * measures pixels rather than row positions.
     */
    public boolean isScrolledToEnd() {
        int extent = getView().getThreadsView().computeVerticalScrollExtent();
        return getView().getThreadsView().computeVerticalScrollOffset() + extent
                >= getView().getThreadsView().computeVerticalScrollRange();
    }

    /**
     * One-to-one chats and non-room groups always show the hint line. A room shows it when there
     * is no notification setting manager or its channel setting is 1. A missing messenger or group
     * shows nothing.
     */
    public boolean shouldShowHintLine() {
        if (!sessionModel.isChannel()) {
            return true;
        }
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomGroup group = zoomMessenger.getGroupById(sessionModel.getSessionName());
        if (group == null) {
            return false;
        }
        if (group.isRoom()) {
            NotificationSettingMgr notificationSettings = getView().getMessageContext().getNavContext().getNotificationSettingMgr();
            return notificationSettings == null || notificationSettings.getHintLineForChannels() == 1;
        } else {
            return true;
        }
    }

    /** The My Notes intro panel is wanted while the session holds no message yet. */
    public boolean shouldShowMyNotesPanel() {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionModel.getSessionName());
        // A session that cannot be found counts as empty, so the panel is shown for it too.
        return zoomChatSession == null || zoomChatSession.getMessageCount() == 0;
    }

    /**
     * Always redraws the whole list, whatever changed.
     */
    public void notifyItemsChanged() {
        adapter.notifyDataSetChanged();
    }

    public void refreshStarredAndNotify() {
        refreshStarredMessages();
        adapter.notifyDataSetChanged();
    }

    /**
     * The first call loads the set and marks the loaded roots, and a null answer leaves it
     * unloaded. Later calls rebuild it and set or clear the starred flag only on loaded roots.
     * The old set is modified in the process. A parse failure keeps only the ids parsed before it.
     */
    public void refreshStarredMessages() {
        if (TextUtils.isEmpty(sessionModel.getSessionName())) {
            return;
        }
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        // The previous set is kept so that roots no longer starred can be cleared. The set is also
        // edited in place in the branch below.
        Set<Long> oldResult = starredMessageIds;
        if (oldResult == null) {
            List<String> allStarredMessages = messenger.getAllStarredMessages(sessionModel.getSessionName());
            if (allStarredMessages == null) {
                return;
            }
            starredMessageIds = new HashSet<>();
            try {
                for (String s : allStarredMessages) {
                    starredMessageIds.add(Long.parseLong(s));
                }
            } catch (Exception e) {
                // keep the ids parsed so far
            }
            for (Long item : starredMessageIds) {
                MessageItem messageItem = adapter.getThreadItemByServerTime(item);
                if (messageItem != null) {
                    messageItem.isStarred = true;
                }
            }
        } else {
            List<String> allStarredMessages = messenger.getAllStarredMessages(sessionModel.getSessionName());
            starredMessageIds = new HashSet<>();
            if (allStarredMessages != null) {
                try {
                    for (String s : allStarredMessages) {
                        starredMessageIds.add(Long.parseLong(s));
                    }
                } catch (Exception e) {
                    // keep the ids parsed so far
                }
            }
            // An empty new list clears the star on every previously starred root that still has a
            // row.
            if (CollectionUtils.isEmpty(starredMessageIds)) {
                for (Long item : oldResult) {
                    MessageItem messageItem = adapter.getThreadItemByServerTime(item);
                    if (messageItem != null) {
                        messageItem.isStarred = false;
                    }
                }
            } else {
                // For example, with old {A, B} and new {B, C}, B and C get starred and are removed
                // from the old set, which leaves A to be cleared.
                for (Long item : starredMessageIds) {
                    MessageItem messageItem = adapter.getThreadItemByServerTime(item);
                    if (messageItem != null) {
                        messageItem.isStarred = true;
                    }
                    oldResult.remove(item);
                }
                for (Long item : oldResult) {
                    MessageItem messageItem = adapter.getThreadItemByServerTime(item);
                    if (messageItem != null) {
                        messageItem.isStarred = false;
                    }
                }
            }
        }
    }

    /**
     * Drops only queued bottom scrolls. A scroll already started by the recycler goes on.
     */
    public void cancelScrollToBottom() {
        handler.removeMessages(MessageHandler.MSG_SCROLL_TO_BOTTOM);
    }

    /**
     * While suppressed, the latest threads are not loaded, so a latest-first reload is asked for
     * instead of a forced bottom scroll.
     */
    public void scrollToLatest() {
        if (isSuppressed) {
            refreshThreadsWithFlag(false, true);
            return;
        }
        scrollToBottom(true);
    }

    /**
     * Collects the XMPP guids of partly visible rows not requested before and asks the messenger
     * to update their bot message cards in one call with type 1. Guids stay recorded, so later
     * calls skip them.
     */
    public void updateBotMessageCards() {
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = getView().getThreadsView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            for (; firstVisible <= lastVisible; firstVisible++) {
                MessageItem item = adapter.getItem(firstVisible);
                if (item != null && !StringUtils.isEmptyOrNull(item.messageXMPPGuid) && !botCardMessageIds.contains(item.messageXMPPGuid)) {
                    botCardMessageIds.add(item.messageXMPPGuid);
                    ids.add(item.messageXMPPGuid);
                }
            }
        }
        if (!ids.isEmpty()) {
            messenger.updateBotMessageCard(sessionModel.getSessionName(), 1, ids);
        }
    }

    /**
     * Collects the XMPP guids of partly visible rows whose emoji counts are dirty and not already
     * in flight, marks them in flight and sends one sync. onEmojiCountInfo later frees them again.
     */
    public void syncVisibleEmojiCountInfo() {
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = messenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = getView().getThreadsView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            for (; firstVisible <= lastVisible; firstVisible++) {
                MessageItem item = adapter.getItem(firstVisible);
                if (item != null && !StringUtils.isEmptyOrNull(item.messageXMPPGuid)
                        && threadDataProvider.isMessageEmojiCountInfoDirty(sessionModel.getSessionName(), item.messageXMPPGuid)
                        && !emojiCountRequests.contains(item.messageXMPPGuid)) {
                    emojiCountRequests.add(item.messageXMPPGuid);
                    ids.add(item.messageXMPPGuid);
                }
            }
        }
        if (!ids.isEmpty()) {
            String xmsReqId = threadDataProvider.syncMessageEmojiCountInfo(sessionModel.getSessionName(), ids);
            ZMLog.info(LOG_TAG, "syncMessageEmojiCountInfo, [sessionID = %s] [xmsReqId = %s] [msgIDs count = %d]",
                    sessionModel.getSessionName(), xmsReqId, ids.size());
        }
    }

    /**
     * Asks for another decrypt of every attached row still waiting, and returns true if at least
     * one was asked. The adapter is told of the retry either way.
     */
    public boolean retryDecryptVisibleMessages() {
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        boolean result = false;
        for (int i = 0; i < getView().getThreadsView().getChildCount(); i++) {
            View view = getView().getThreadsView().getChildAt(i);
            if (!(view instanceof AbsMessageView)) {
                continue;
            }
            AbsMessageView amv = (AbsMessageView) view;
            MessageItem item = amv.getMessageItem();
            if (item == null) {
                continue;
            }
            if (item.isE2EWaitingDecrypt()) {
                messenger.e2eTryDecodeMessage(sessionModel.getSessionName(), item.messageId);
                result = true;
            }
        }
        adapter.onDecryptRetried();
        return result;
    }

    /**
     * Decides whether a one-to-one chat shows the say-hi prompt. Channels and system sessions are
     * skipped. A buddy with a non-zero account status hides it. Otherwise an empty session shows
     * it until the per-session preference is set. The first non-empty check sets that preference,
     * so the prompt never comes back. For example, 0 messages with no preference shows it, and 3
     * messages stores the flag and hides it.
     */
    public void updateSayHiState() {
        if (sessionModel.isChannel()) {
            return;
        }
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null || StringUtils.isEmptyOrNull(sessionModel.getSessionName())) {
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionModel.getSessionName());
        if (session == null || MessengerUtils.isSystemSession(sessionModel.getSessionName(), getView().getMessageContext().getMessengerInst())) {
            return;
        }
        ZoomBuddy buddy = messenger.getBuddyWithJID(sessionModel.getSessionName());
        boolean showSayHi = false;
        if (buddy != null && buddy.getAccountStatus() != 0) {
            adapter.setShowSayHi(false);
        } else {
            int messageCount = session.getMessageCount();
            // The preference key is the prefix followed by the session name, so each chat keeps
            // its own flag.
            boolean alreadyShown = MsgAppPrefs.getBoolean(getView().getMessageContext().getMessengerInst(), "say_hi_" + sessionModel.getSessionName(), false);
            if (messageCount == 0) {
                showSayHi = !alreadyShown;
            } else if (!alreadyShown) {
                MsgAppPrefs.putBoolean(getView().getMessageContext().getMessengerInst(), "say_hi_" + sessionModel.getSessionName(), true);
            }
            adapter.setShowSayHi(showSayHi);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Refreshes unread info only for visible rows that have a thread id and are not replies, and
     * only when a helper is set. The list redraws in every case.
     */
    public void updateThreadUnreadInfo() {
        List<MessageItem> viewItems = getVisibleItems();
        for (MessageItem item : viewItems) {
            String threadId = item.threadId;
            if (StringUtils.isEmptyOrNull(threadId) || item.isReply) {
                continue;
            }
            MMMessageHelper helper = this.threadCallback;
            if (helper != null) {
                item.threadUnreadInfo = helper.getThreadUnreadInfo(threadId);
            }
        }
        notifyItemsChanged();
    }

    /**
     * Redraws the whole list, then asks for a non-forced bottom scroll while needsRefresh is set.
     * The flag is not cleared here.
     */
    public void onMessageUpdated() {
        adapter.notifyDataSetChanged();
        if (needsRefresh) {
            scrollToBottom(false);
        }
    }

    /**
     * Called from the base constructor, before the subclass's fields are initialised.
     */
    @NonNull
    protected abstract ThreadsModelBase<T> createThreadLoader(@NonNull SessionModel sessionModel);

    /**
     * Return true to consume the action, so that the base handling in handleAction is skipped.
     */
    public abstract boolean handleCustomAction(@NonNull ThreadsEventListener action);

    /**
     * Rebinds the partly visible range. The count is last - first + 1; for example, first 3 and
     * last 7 rebind 5 rows.
     */
    public void refreshVisibleItems() {
        if (getView().getThreadsView().getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getView().getThreadsView().getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            adapter.notifyItemRangeChanged(
                    firstVisibleItemPosition,
                    lastVisibleItemPosition - firstVisibleItemPosition + 1);
        }
    }

    /**
     * Rebuilds each attached row from the session, found by its XMPP guid. Rows without an item
     * are skipped.
     */
    public void refreshVisibleMessages() {
        ZoomMessenger messenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionModel.getSessionName());
        if (session == null) {
            return;
        }

        int childCount = getView().getThreadsView().getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View view = getView().getThreadsView().getChildAt(i);
            if (view instanceof AbsMessageView) {
                AbsMessageView amView = (AbsMessageView) view;
                MessageItem messageItem = amView.getMessageItem();
                if (messageItem == null) {
                    continue;
                }
                getItemForMessage(session.getMessageByXMPPGuid(messageItem.messageXMPPGuid));
            }
        }
    }

    /**
     * Called from the base constructor with the session name. The adapter it returns is used for
     * the presenter's whole life.
     */
    @NonNull
    protected abstract ThreadAdapter createAdapter(@NonNull String sessionId);

    /**
     * Holds the presenter through a WeakReference, so delayed messages do not keep a released
     * presenter alive. Each task does nothing once it is collected or the list is not shown.
     */
    public static class MessageHandler extends Handler {
        static final int MSG_SCROLL_TO_BOTTOM = 1;
        static final int MSG_CLEAR_HIGHLIGHT = 2;
        static final int MSG_FOCUS_MESSAGE = 3;
        /**
         * Carries a ThreadsEventListener in obj. handleMessage passes it to the presenter's
         * handleAction, and ignores any other obj type.
         */
        public static final int MSG_COMMENT_EVENT = 101;

        private final WeakReference<ThreadsBodyPresenter<? extends ThreadSessionHandler>> presenterRef;

        /**
         * Gives accessibility focus to the adapter's anchor row. While the row is missing, it
         * checks again every second; if the row exists but has no laid-out view, it stops without
         * focusing.
         */
        private void focusPendingMessage() {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterRef.get();
            if (presenter == null || !presenter.getView().getThreadsView().isShown()) {
                return;
            }
            ThreadAdapter messageAdapter = presenter.adapter;
            int position = messageAdapter.indexOfMessageId(messageAdapter.anchorId);
            if (position == -1) {
                sendEmptyMessageDelayed(MSG_FOCUS_MESSAGE, 1000L);
                return;
            }
            View targetView = presenter.getView().getThreadsView().getLinearLayoutManager().findViewByPosition(position);
            if (targetView != null) {
                targetView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
        }

        /**
         * Checks the distance to the end again at run time, since rows may have arrived in the
         * meantime. Unforced scrolls need fewer than 5 rows beyond the last visible one: with last
         * index 29, last visible 25 scrolls and 24 does not. Without an anchor, the view is then
         * told the session changed.
         */
        private void scrollToBottomIfNear(boolean force) {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterRef.get();
            if (presenter == null || !presenter.getView().getThreadsView().isShown()) {
                return;
            }
            int lastIndex = presenter.adapter.getItemCount() - 1;
            if (force) {
                presenter.getView().getThreadsView().scrollToPosition(lastIndex);
            } else {
                if (lastIndex - presenter.getView().getThreadsView().getLinearLayoutManager().findLastVisibleItemPosition() >= 5) {
                    return;
                }
                presenter.getView().getThreadsView().scrollToPosition(lastIndex);
            }
            if (presenter.anchorInfo == null) {
                presenter.getView().onSessionChanged(presenter.sessionModel.getSessionName());
            }
        }

        public MessageHandler(@NonNull ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Clears the highlight once it is at least 3000 ms old, or when its age is zero or
         * negative. Younger highlights check again after one second. For example, a highlight set
         * at T is checked at T+1000 and T+2000 and cleared at T+3000. A highlight time of 0 stops
         * the checks.
         */
        private void clearHighlight() {
            ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterRef.get();
            if (presenter == null || !presenter.getView().getThreadsView().isShown()) {
                return;
            }
            ThreadAdapter threadAdapter = presenter.adapter;
            if (StringUtils.isBlank(threadAdapter.highlightMessageId)) {
                return;
            }
            long elapsed = System.currentTimeMillis() - threadAdapter.highlightTime;
            if (threadAdapter.highlightTime > 0L && (elapsed >= 3000L || elapsed <= 0L)) {
                MessageItem item = threadAdapter.getItemByMessageId(threadAdapter.highlightMessageId);
                // When the highlighted row is gone, the adapter's highlight fields are still reset
                // so later checks stop.
                if (item == null) {
                    threadAdapter.highlightTime = 0L;
                    threadAdapter.highlightMessageId = null;
                    return;
                }
                item.isHighlighted = false;
                int position = threadAdapter.indexOfMessageId(threadAdapter.highlightMessageId);
                threadAdapter.highlightTime = 0L;
                threadAdapter.highlightMessageId = null;
                if (position != -1) {
                    threadAdapter.notifyItemChanged(position);
                }
            } else if (threadAdapter.highlightTime != 0L) {
                sendEmptyMessageDelayed(MSG_CLEAR_HIGHLIGHT, 1000L);
            }
        }

        /**
         * Dispatches on what: scroll, highlight clear, focus, or a comment event. arg1 carries the
         * force flag of a scroll.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SCROLL_TO_BOTTOM) {
                scrollToBottomIfNear(msg.arg1 != 0);
            } else if (msg.what == MSG_CLEAR_HIGHLIGHT) {
                clearHighlight();
            } else if (msg.what == MSG_FOCUS_MESSAGE) {
                focusPendingMessage();
            } else if (msg.what == MSG_COMMENT_EVENT && ThreadsEventListener.class.isInstance(msg.obj)) {
                ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter = presenterRef.get();
                if (presenter != null) {
                    presenter.handleAction((ThreadsEventListener) msg.obj);
                }
            }
        }
    }
}
