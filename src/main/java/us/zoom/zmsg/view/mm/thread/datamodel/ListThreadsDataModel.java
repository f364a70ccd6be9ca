/*
 * Loads pages of chat threads for one session from the messenger's thread data provider and passes
 * them to a body presenter, which owns the adapter and the view state. A load returns a first
 * result at once and may carry database and server request ids whose answers arrive later through
 * a thread data listener. ThreadRequestCache tracks those unanswered ids per direction, so only
 * answers that match a recorded request are applied. loadThreads picks one of four paths: a load
 * around an anchor message, a load around the presenter's anchor time, the latest page, or a jump
 * described by anchorInfo. loadMoreThreads pages outward from the first or last adapter item. The
 * listener is added in the constructor and stays registered until release is called.
 */
package us.zoom.zmsg.view.mm.thread.datamodel;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.IMProtos.ThreadDataResult;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.Iterator;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.track.TrackCallback;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.MessageActionListener;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.thread.ThreadDataProvider2;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsPresenterBase;
import us.zoom.zmsg.view.mm.thread.ThreadsView;

/**
 * Uses the messenger inherited from ThreadsPresenterBase only to add and remove the thread data
 * listener; every other messenger lookup goes through the body presenter's view context.
 */
public class ListThreadsDataModel extends ThreadsPresenterBase {
    private static final String TAG = "ListThreadsDataModel";
    private static final boolean DEBUG_ENABLED = true;
    /**
     * Default page size for loads, the lower bound of the no-anchor page size and, doubled to 40,
     * the load mode threshold for loading around the anchor time; loadMoreThreads and
     * onConnectReturn use the literals 21 and 20 instead.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Told about asynchronous results only after processThreadData has applied them; null means no
     * one is notified.
     */
    @Nullable
    private ThreadDataCallback callback;

    /**
     * Receives every result through updateThreads and holds the adapter, anchor info, anchor time,
     * load mode and the stored pending and thread data results that guide paging.
     */
    @NonNull
    private final ThreadsBodyPresenter<? extends ThreadSessionHandler> bodyPresenter;

    /**
     * Used to set the loading state and the mark message id; bind refreshes it and load clears it,
     * so every use is null-checked.
     */
    @Nullable
    private MessageActionListener threadView;

    /**
     * Set only when the presenter has no anchor info, so jump loads report no page tracking events
     * unless setPageLoadListener sets it directly.
     */
    @Nullable
    private TrackCallback pageLoadListener;
    /**
     * Outstanding requests keyed by direction; processThreadData ignores any result it cannot
     * match here.
     */
    @NonNull
    private final ThreadRequestCache threadReqs = new ThreadRequestCache();

    /**
     * Counts consecutive auto-retried loads; a normal load resets it to 1 and loadThreadsImpl
     * refuses once it exceeds 2.
     */
    private int retryCount = 1;

    @NonNull
    private final ThreadDataUI.IThreadDataUIListener threadDataListener = new ThreadDataUI.SimpleThreadDataUIListener() {
        // Skips results whose channel id differs from this session's name; only results that
        // onThreadDataResult reports as applied reach the callback.
        @Override
        public void OnGetThreadData(IMProtos.ThreadDataResult result) {
            if (result != null && TextUtils.equals(result.getChannelId(), bodyPresenter.getSessionModel().getSessionName())) {
                LogHelper.info("ThreadsModelImpl", "OnGetThreadData db:%s xms:%s", result.getDbReqId(), result.getXmsReqId());
                LogHelper.info(TAG, String.format("OnGetThreadData: Dir = %s, DbReqId = %s, XmsReqId = %s",
                        result.getDir(), result.getDbReqId(), result.getXmsReqId()));

                if (onThreadDataResult(result) && callback != null) {
                    callback.onThreadData(result);
                }
            }
        }
    };


    /**
     * Takes the thread info and, when there is no anchor info, the tracker from the presenter's
     * current view, then registers the listener; release must be called to remove it.
     */
    public ListThreadsDataModel(
            @NonNull ThreadsBodyPresenter<? extends ThreadSessionHandler> bodyPresenter,
            @NonNull MessengerInstance messengerInst,
            @NonNull ThreadDataProvider2 threadDataProvider) {
        super(messengerInst, threadDataProvider);
        this.bodyPresenter = bodyPresenter;
        this.threadView = bodyPresenter.getView().getThreadInfo();
        if (bodyPresenter.getAnchorInfo() == null) {
            this.pageLoadListener = bodyPresenter.getView().getTracker();
        }
        registerListener();
    }

    /**
     * Re-reads the view's thread info after a view is attached; the tracker is taken only when
     * there is no anchor info, matching the constructor.
     */
    @Override
    public void bind(@NonNull ThreadsView threadsView) {

        threadView = threadsView.getThreadInfo();

        if (bodyPresenter.getAnchorInfo() == null) {
            pageLoadListener = threadsView.getTracker();
        }
    }

    /**
     * Drops both view references, so page tracking and the loading and mark updates stop until
     * bind runs again.
     */
    @Override
    public void load() {
        threadView = null;
        pageLoadListener = null;
    }

    private void registerListener() {
        messenger.getThreadDataUI().addListener(threadDataListener);
    }

    @Override
    public void release() {
        messenger.getThreadDataUI().removeListener(threadDataListener);
    }

    /**
     * Fires onTrackReady before each loadThreads call; it does nothing once load has cleared the
     * listener.
     */
    private void startPageLoad() {
        if (pageLoadListener != null) {
            pageLoadListener.onTrackReady();
        }
    }

    /**
     * Empties the adapter, forgets the per-direction requests and resets presenter state; pending
     * requests are kept, so isSameRequest can still match them afterwards.
     */
    private void clearData() {
        LogHelper.info(TAG, "[clearData] try to clear all data");
        bodyPresenter.getAdapter().clear();
        threadReqs.clearRequests();
        bodyPresenter.resetState();
    }

    /**
     * Only sessions without anchor info react. A result of 0 reloads the latest 20 threads with an
     * empty anchor in direction 1, drops every tracked and pending request, records the new one
     * under anchor id "0", rebuilds the adapter and scrolls to the bottom. Any other result only
     * clears the presenter's emoji count requests.
     */
    public void onConnectReturn(int result) {
        if (bodyPresenter.getAnchorInfo() == null) {
            if (result == 0) {
                LogHelper.info("ThreadsModelImpl", "onConnectReturn loadThreads");

                ZoomMessenger zoomMessenger = bodyPresenter.getView().getMessageContext().getMessengerInst().getZoomMessenger();
                if (zoomMessenger == null) {
                    return;
                }
                ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
                if (threadDataProvider == null) {
                    return;
                }
                ThreadDataResult threadDataResult = threadDataProvider.getThreadData(bodyPresenter.getSessionModel().getSessionName(), 20, "", 1);
                if (threadDataResult == null) {
                    LogHelper.error("ThreadsModelImpl", "onConnectReturn loadThreads failed");
                    return;
                }
                // Any state other than 1 shows the refresh indicator and passes the state to the
                // presenter.
                if (threadDataResult.getCurrState() != 1) {
                    bodyPresenter.setRefreshing(true);
                    bodyPresenter.onThreadStateChanged(threadDataResult.getCurrState());
                }
                // The cache is reached through the presenter's thread loader, so the reset applies
                // to whichever data model that loader returns.
                this.bodyPresenter.getThreadLoader().getDataModel().getThreadReqs().clearRequests();
                this.bodyPresenter.getThreadLoader().getDataModel().getThreadReqs().clearPendingRequests();
                this.bodyPresenter.getThreadLoader().getDataModel().getThreadReqs().updateRequest(threadDataResult, "0", 20);
                bodyPresenter.getAdapter().clear();
                bodyPresenter.updateThreads(threadDataResult, true);
                bodyPresenter.scrollToBottom(true);
                bodyPresenter.notifyItemsChanged();
                bodyPresenter.updateSuppressedState(false);
            } else {
                bodyPresenter.getEmojiCountRequests().clear();
            }
        }
    }

    @NonNull
    public ThreadRequestCache getThreadReqs() {
        return threadReqs;
    }

    /**
     * Entry point for asynchronous answers: processes the answer, then reports the outcome to the
     * page tracker as a visibility change. Returns true only when the result was rendered into the
     * adapter.
     */
    public boolean onThreadDataResult(
            @Nullable ThreadDataResult result) {
        boolean success = processThreadData(result);
        LogHelper.info("ThreadsModelImpl", "OnGetThreadData: result = [" + result + "]");
        setPageLoading(false, success);
        return success;
    }

    /**
     * The channel check here repeats the listener's filter, so direct callers are covered too.
     * removeRequest below also lowers the direction's outstanding count, and the later hasRequest
     * checks see the count after this answer.
     */
    private boolean processThreadData(
            @Nullable ThreadDataResult result) {
        if (result == null || !TextUtils.equals(result.getChannelId(), bodyPresenter.getSessionModel().getSessionName())) {
            LogHelper.error(TAG, "[OnGetThreadDataImpl] channel id is not equal to session.");
            return false;
        }

        // Consumes one of the direction's outstanding ids; an unknown or already answered id stops
        // processing here.
        if (!threadReqs.removeRequest(result)) {
            LogHelper.error(TAG, "[OnGetThreadDataImpl] mTheadReq doesn't match the result.");
            return false;
        }

        LogHelper.error(TAG, "[OnGetThreadDataImpl] enter");

        // Direction 2 answers are also kept on the presenter as the cached result.
        if (result.getDir() == 2) {
            bodyPresenter.setCachedResult(result);
        }

        // Scrolling is locked when the latest page was loaded while the connection was not good. A
        // callback of type 2 then resets the session's read time and unlocks scrolling.
        if (bodyPresenter.isScrollLocked() && result.getCallbackType() == 2) {
            ZoomMessenger zoomMessenger = bodyPresenter.getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger != null) {
                ZoomChatSession sessionById = zoomMessenger.getSessionById(bodyPresenter.getSessionModel().getSessionName());
                if (sessionById != null) {
                    LogHelper.info("ThreadsModelImpl", "pulled msg before xmpp login, need resetReadedTimeOnPreXmppLoginMessageDrag");
                    sessionById.resetReadedTimeOnPreXmppLoginMessageDrag();
                    bodyPresenter.setScrollLocked(false);
                }
            }
        }
        // State exactly 16 with no ids left for this direction stores the result as that
        // direction's paging anchor: the pending result for direction 1, the thread data result
        // for direction 2. loadMoreThreads reads both. State 1 clears the stored result.
        if (result.getCurrState() == 16 && !this.threadReqs.hasRequest(result.getDir())) {

            if (result.getDir() == 1) {
                bodyPresenter.setPendingResult(result);
            } else if (result.getDir() == 2) {
                bodyPresenter.setThreadDataResult(result);
            }

        } else if (result.getCurrState() == 1) {
            if (result.getDir() == 1) {
                bodyPresenter.setPendingResult((ThreadDataResult) null);
            } else if (result.getDir() == 2) {
                bodyPresenter.setThreadDataResult((ThreadDataResult) null);
            }
        }

        LogHelper.error(TAG, "[OnGetThreadDataImpl] judge the validation");
        // In a jump, the result is not rendered while ids remain for its direction. For example, a
        // request with both ids starts at count 2; the first answer leaves 1 and returns false,
        // and the second leaves 0 and is rendered.
        if (this.bodyPresenter.getAnchorInfo() != null && this.threadReqs.hasRequest(result.getDir())) {
            return false;
        }
        LogHelper.error(TAG, "[OnGetThreadDataImpl] judge the isLoading state.");
        // The loading footer finishes only once direction 2 has no outstanding ids, even when the
        // answer is for direction 1.
        if (!this.hasPendingRequest(2)) {
            this.bodyPresenter.getAdapter().finishLoading();
        }
        this.bodyPresenter.updateThreads(result, true);
        bodyPresenter.syncVisibleEmojiCountInfo();
        // In a jump, the view keeps loading until the adapter is loaded and the state has bit 16
        // set. For example, state 17 with a loaded adapter clears loading, while state 1 keeps it.
        if (this.bodyPresenter.getAnchorInfo() != null && this.threadView != null) {
            boolean loading = !this.bodyPresenter.isAdapterLoaded() || (16 & result.getCurrState()) == 0;
            this.threadView.setLoading(loading);
        }

        return true;
    }

    /**
     * Issues the synchronous part of a load and returns whether it started. Immediate results are
     * rendered with updateThreads(false), and their request ids are recorded so later answers are
     * accepted. force skips the load when the adapter already has items. Returns true without
     * loading for a comment anchor, for an anchor with no local message and no time (after
     * clearing), and for anchor info that is a comment or has a thread id.
     */
    private boolean loadThreadsImpl(
            boolean force,
            boolean isForNewMessage,
            @Nullable String anchorMsgId,
            long anchorMsgSSTime,
            boolean isAutoRetry) {

        LogHelper.info(TAG, "[loadThreadsImpl] ignoreIfLoaded="
                + force + ",forceLatest=" + isForNewMessage
                + ",anchorMsgId=" + anchorMsgId + ",isRetry=" + isAutoRetry);
        int pageSize = PAGE_SIZE;
        // After a normal load sets retryCount to 1, two auto retries pass (count 2, then 3). The
        // third sets the presenter to retrying and fails, and loadMoreThreads then reloads the
        // latest page instead of paging.
        if (isAutoRetry) {
            if (retryCount > 2) {
                LogHelper.error("ThreadsModelImpl", "loadThreads from auto retry, more than 2 ");
                bodyPresenter.setRetrying(true);
                return false;
            }
            retryCount++;
        } else {
            retryCount = 1;
        }
        if (force &&
                !bodyPresenter.getAdapter().isEmpty()) {
            return false;
        }

        ZoomMessenger zoomMessenger = bodyPresenter.getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return false;
        }

        MMContentMessageAnchorInfo anchorInfo = bodyPresenter.getAnchorInfo();
        ThreadDataResult threadDataResult;
        ThreadDataResult mHistoricTheadReq;
        if (anchorInfo == null) {
            ZoomChatSession session = zoomMessenger.getSessionById(this.bodyPresenter.getSessionModel().getSessionName());
            if (session == null) {
                return false;
            } else {
                // The last-message marker becomes a plain latest-page load for new messages,
                // handled by the no-anchor branch below.
                if (anchorMsgId != null && anchorMsgId.equals("LAST_MSG_MARK_MSGID")) {
                    isForNewMessage = true;
                    anchorMsgId = null;
                }

                long msgTime = anchorMsgSSTime;

                if (!TextUtils.isEmpty(anchorMsgId)) {
                    // The new-message marker loads one page on each side of the presenter's anchor
                    // time. Data is cleared only when at least one side returned a result, and
                    // both requests are recorded under the marker id.
                    if (TextUtils.equals(anchorMsgId, "MSGID_NEW_MSG_MARK_ID")) {
                        threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, this.bodyPresenter.getAnchorTime(), 1);
                        ThreadDataResult mRecentTheadReq = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, this.bodyPresenter.getAnchorTime(), 2);
                        if (mRecentTheadReq != null || threadDataResult != null) {
                            clearData();
                            this.threadReqs.updateRequest(mRecentTheadReq, "MSGID_NEW_MSG_MARK_ID", pageSize);
                            this.threadReqs.updateRequest(threadDataResult, "MSGID_NEW_MSG_MARK_ID", pageSize);
                            if (this.threadReqs.hasRequest(2) || this.threadReqs.hasRequest(1)) {
                                this.bodyPresenter.setRefreshing(true);
                            }

                            if (threadDataResult != null) {
                                bodyPresenter.updateThreads(threadDataResult, false);
                            }
                            if (mRecentTheadReq != null) {
                                bodyPresenter.updateThreads(mRecentTheadReq, false);
                            }
                            bodyPresenter.setSuppressedState(true);

                            return true;
                        } else {
                            LogHelper.error("ThreadsModelImpl", "loadThreads failed for read time");
                            return false;
                        }
                    } else {
                        // Any other id is resolved to a server time. The given anchorMsgSSTime is
                        // tried first, then the local message's server time, then the unread
                        // sub-session list below.
                        ZoomMessage msg = session.getMessageById(anchorMsgId);
                        LogHelper.info(TAG, "[loadThreadsImpl]anchorMessageInfo=null, msg=" + msg);
                        ZMsgProtos.UnreadSubSessionMessagesAndInfo unreadSubSessionMessagesAndInfo = session.getUnreadSubSessionMessagesAndInfo();
                        if (msgTime == 0L) {
                            msgTime = msg == null ? 0L : msg.getServerSideTime();
                        }

                        // fall back to the server time of the matching unread sub-session message
                        if (msgTime == 0L && unreadSubSessionMessagesAndInfo != null && !CollectionUtils.isEmpty(unreadSubSessionMessagesAndInfo.getUnreadSubSessionMessageList())) {
                            Iterator<ZMsgProtos.UnreadSubSessionMessage> iterator = unreadSubSessionMessagesAndInfo.getUnreadSubSessionMessageList().iterator();

                            while (iterator.hasNext()) {
                                ZMsgProtos.UnreadSubSessionMessage message = iterator.next();
                                if (StringUtils.isEqual(message.getMessageId(), anchorMsgId)) {
                                    msgTime = message.getMessageSSTime();
                                    break;
                                }
                            }
                        }

                        LogHelper.info(TAG, "[loadThreadsImpl]check msg info. msg=%s,msgTime=%d", new Object[]{msg, msgTime});
                        // Loading proceeds when either the message or a time is known; a comment
                        // message is refused as anchor and current data is left untouched.
                        if (msg != null || msgTime != 0L) {
                            if (msg != null && msg.isComment()) {
                                LogHelper.error(TAG, "loadThreads but use a comment as anchor");
                                return true;
                            }

                            LogHelper.info(TAG, "loadThreads message is null, so use anchorMsgId to load threads, anchorMsgId=%s,msgSSTime=%d", anchorMsgId, msgTime);
                            boolean loadTheadFromHistoricDir = false;
                            boolean loadTheadFromRecentDir = false;
                            threadDataResult = null;
                            mHistoricTheadReq = null;
                            // A direction is skipped when its pending request matches this
                            // channel, anchor id, page size and start time and has a server
                            // request id, so a repeated jump to the same message does not request
                            // that side again.
                            if (!this.threadReqs.isSameRequest(1, this.bodyPresenter.getSessionModel().getSessionName(), pageSize, anchorMsgId, msgTime)) {
                                loadTheadFromHistoricDir = true;
                                mHistoricTheadReq = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, anchorMsgId, msgTime, 1);
                            } else {
                                LogHelper.info(TAG, "[loadThreadsImpl] mThreadReq has contained the hirtoric dir result with the same parameter[page=%d,msgId=%s,msgSSTime=%d], so ignore this request.", pageSize, anchorMsgId, msgTime);
                            }

                            if (!this.threadReqs.isSameRequest(2, this.bodyPresenter.getSessionModel().getSessionName(), pageSize, anchorMsgId, msgTime)) {
                                loadTheadFromRecentDir = true;
                                threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, anchorMsgId, msgTime, 2);
                            } else {
                                LogHelper.info(TAG, "[loadThreadsImpl] mThreadReq has contained the recent dir result with the same parameter[page=%d,msgId=%s,msgSSTime=%d], so ignore this request.", pageSize, anchorMsgId, msgTime);
                            }

                            // Fails only when both sides were skipped or returned null.
                            if (threadDataResult == null && mHistoricTheadReq == null) {
                                LogHelper.error("ThreadsModelImpl", "loadThreads failed for anchor msgId");
                                return false;
                            }

                            // Existing data is kept when the presenter has a notification id.
                            if (TextUtils.isEmpty(bodyPresenter.notificationId())) {
                                clearData();
                            }

                            // Only sides actually requested are recorded; a skipped side gets no
                            // new RequestInfo here.
                            if (loadTheadFromHistoricDir) {
                                this.threadReqs.updateRequest(mHistoricTheadReq, anchorMsgId, pageSize);
                            }

                            if (loadTheadFromRecentDir) {
                                this.threadReqs.updateRequest(threadDataResult, anchorMsgId, pageSize);
                            }

                            if (this.threadReqs.hasRequest(2) || this.threadReqs.hasRequest(1)) {
                                this.bodyPresenter.setRefreshing(true);
                            }

                            if (mHistoricTheadReq != null) {
                                this.bodyPresenter.updateThreads(mHistoricTheadReq, false);
                            }

                            if (threadDataResult != null) {
                                this.bodyPresenter.updateThreads(threadDataResult, false);
                            }

                            bodyPresenter.setSuppressedState(true);
                            return true;
                        } else {
                            // No message and no time: the view is cleared, and the load still
                            // reports true.
                            LogHelper.error(TAG, "[loadThreads] there is no valid message from sdk to load threads");
                            clearData();
                            return true;
                        }
                    }
                } else {
                    // isNotifyEnabled decides whether this counts as a first load. A first load
                    // that is not for new messages, with an anchor time and a load mode of at
                    // least 40, loads one page on each side of the anchor time.
                    boolean firstLoadThreads = this.isNotifyEnabled();
                    boolean hasAnchor = bodyPresenter.getAnchorTime() != 0L;
                    if (!isForNewMessage && hasAnchor && firstLoadThreads && this.bodyPresenter.getLoadMode() >= PAGE_SIZE * 2) {
                        threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, this.bodyPresenter.getAnchorTime(), 2);
                        mHistoricTheadReq = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, this.bodyPresenter.getAnchorTime(), 1);
                        if (threadDataResult == null && mHistoricTheadReq == null) {
                            LogHelper.error("ThreadsModelImpl", "loadThreads failed for read time");
                            return false;
                        }

                        clearData();
                        this.bodyPresenter.updateSuppressedState(true);
                        this.threadReqs.updateRequest(threadDataResult, "MSGID_NEW_MSG_MARK_ID", pageSize);
                        this.threadReqs.updateRequest(mHistoricTheadReq, "MSGID_NEW_MSG_MARK_ID", pageSize);
                        if (this.threadReqs.hasRequest(2) || this.threadReqs.hasRequest(1)) {
                            this.bodyPresenter.setRefreshing(true);
                        }

                        if (mHistoricTheadReq != null) {
                            this.bodyPresenter.updateThreads(mHistoricTheadReq, false);
                        }

                        if (threadDataResult != null) {
                            this.bodyPresenter.updateThreads(threadDataResult, false);
                        }

                        if (this.threadView != null) {
                            this.threadView.setMarkMessageId("LAST_MSG_MARK_MSGID");
                        }

                        return true;
                    } else {
                        // Page size grows with the load mode as max(loadMode + 1, 20), capped at
                        // 40. For example, load mode 5 gives 20, 30 gives 31 and 50 gives 40.
                        pageSize = Math.max(this.bodyPresenter.getLoadMode() + 1, PAGE_SIZE);
                        if (pageSize > 40) {
                            pageSize = 40;
                        }

                        // Latest page: an empty anchor id in direction 1.
                        threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, "", 1);
                        if (threadDataResult == null) {
                            LogHelper.error("ThreadsModelImpl", "loadThreads failed");
                            return false;
                        }

                        clearData();
                        if (threadDataResult.getCurrState() != 1) {
                            this.bodyPresenter.setRefreshing(true);
                        }

                        // When state bit 8 is set and the connection is not good, scrolling is
                        // locked; processThreadData unlocks it on a callback of type 2.
                        if ((threadDataResult.getCurrState() & 8) == 8 && !zoomMessenger.isConnectionGood()) {
                            LogHelper.info("ThreadsModelImpl", "set isPulledMsgBeforeLogin");
                            this.bodyPresenter.setScrollLocked(true);
                        }

                        this.bodyPresenter.setSuppressedState(false);
                        // With a load mode and a first load that is not for new messages, the
                        // request is recorded under the new-message marker; otherwise it is
                        // recorded with no anchor id.
                        if (this.bodyPresenter.getLoadMode() > 0 && firstLoadThreads && !isForNewMessage) {
                            this.threadReqs.updateRequest(threadDataResult, "MSGID_NEW_MSG_MARK_ID", pageSize);
                        } else {
                            this.threadReqs.addRequest(threadDataResult, pageSize);
                        }

                        this.bodyPresenter.updateThreads(threadDataResult, false);

                        // Only a first load that is not for new messages skips the scroll to the
                        // bottom.
                        if (isForNewMessage || !firstLoadThreads) {
                            this.bodyPresenter.scrollToBottom(true);
                        }

                        // The marker follows firstLoadThreads: the last-message marker for a first
                        // load, the new-message marker otherwise.
                        if (this.threadView != null && this.bodyPresenter.getAnchorTime() != 0L && this.bodyPresenter.getLoadMode() > 0) {
                            if (firstLoadThreads) {
                                this.threadView.setMarkMessageId("LAST_MSG_MARK_MSGID");
                            } else {
                                this.threadView.setMarkMessageId("MSGID_NEW_MSG_MARK_ID");
                            }
                        }
                        return true;
                    }
                }
            }
        } else if (!anchorInfo.isComment() && TextUtils.isEmpty(anchorInfo.getThrId())) {
            String threadId = anchorInfo.getMsgGuid();
            if (TextUtils.isEmpty(threadId) && anchorInfo.getSendTime() == 0L) {
                LogHelper.warn("ThreadsModelImpl", "jump to thread failed , thread:%s , sendTime:%l", threadId, anchorInfo.getSendTime());
                return false;
            } else {
                ZoomMessage anchorMsg;
                // A non-zero send time takes priority over the guid for locating the message.
                if (anchorInfo.getSendTime() != 0L) {
                    anchorMsg = threadDataProvider.getMessagePtr(this.bodyPresenter.getSessionModel().getSessionName(), anchorInfo.getSendTime());
                } else {
                    anchorMsg = threadDataProvider.getMessagePtr(this.bodyPresenter.getSessionModel().getSessionName(), threadId);
                }

                // When the provider reports the message's comment info as accurate, threads are
                // requested by id alone; otherwise by id plus send time.
                if (anchorMsg != null && threadDataProvider.isThreadCommentInfoAccurate(anchorMsg)) {
                    threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, threadId, 2);
                    mHistoricTheadReq = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, threadId, 1);
                } else {
                    threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, threadId, anchorInfo.getSendTime(), 2);
                    mHistoricTheadReq = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), pageSize, threadId, anchorInfo.getSendTime(), 1);
                }

                // The id under which both requests are recorded falls back to the send time as
                // text; for example, send time 1700 gives "1700".
                if (mHistoricTheadReq != null || threadDataResult != null) {
                    if (TextUtils.isEmpty(threadId)) {
                        threadId = "" + anchorInfo.getSendTime();
                    }

                    if (threadDataResult != null) {
                        this.threadReqs.updateRequest(threadDataResult, threadId, pageSize);
                        // A result with no request id is complete now and is rendered immediately.
                        // Others wait for processThreadData, which renders them once every id for
                        // their direction has been answered.
                        if (TextUtils.isEmpty(threadDataResult.getDbReqId()) && TextUtils.isEmpty(threadDataResult.getXmsReqId())) {
                            this.bodyPresenter.updateThreads(threadDataResult, false);
                        }
                    }

                    if (mHistoricTheadReq != null) {
                        this.threadReqs.updateRequest(mHistoricTheadReq, threadId, pageSize);
                        if (TextUtils.isEmpty(mHistoricTheadReq.getDbReqId()) && TextUtils.isEmpty(mHistoricTheadReq.getXmsReqId())) {
                            this.bodyPresenter.updateThreads(mHistoricTheadReq, false);
                        }
                    }

                    if (!this.bodyPresenter.isAdapterLoaded() && this.threadView != null) {
                        this.threadView.setLoading(true);
                    }

                    return true;
                } else {
                    LogHelper.error("ThreadsModelImpl", "loadThreads for jump failed");
                    return false;
                }
            }
        } else {
            LogHelper.warn("ThreadsModelImpl", "should not go here ,  instead of MMCommentsFragment");
            return true;
        }

    }

    /**
     * Overload with anchor time 0, so the time is looked up from the message or the unread list.
     */
    public void loadThreads(
            boolean force,
            boolean isForNewMessage,
            @Nullable String anchorMsgId,
            boolean isAutoRetry) {
        loadThreads(force, isForNewMessage, anchorMsgId, 0, isAutoRetry);
    }

    /**
     * Wraps loadThreadsImpl in page tracking: ready before the load, then a loading change
     * carrying whether the load started.
     */
    public void loadThreads(
            boolean force,
            boolean isForNewMessage,
            @Nullable String anchorMsgId,
            long anchorMsgSSTime,
            boolean isAutoRetry) {
        startPageLoad();
        boolean success = loadThreadsImpl(force, isForNewMessage, anchorMsgId, anchorMsgSSTime, isAutoRetry);
        LogHelper.info("ThreadsModelImpl", MessageFormatHelper.concat("loadThreads result: ", success));
        setPageLoading(true, success);
    }

    /**
     * true maps to onTrackLoadingChanged (a load was issued) and false to onTrackVisibilityChanged
     * (an answer was processed); with no listener nothing is reported.
     */
    public void setPageLoading(boolean isPageLoading, boolean triggerResult) {
        if (pageLoadListener == null) {
            return;
        }
        if (isPageLoading) {
            pageLoadListener.onTrackLoadingChanged(triggerResult);
        } else {
            pageLoadListener.onTrackVisibilityChanged(triggerResult);
        }
    }

    public boolean hasPendingRequest(
            int dir) {
        return threadReqs.hasRequest(dir);
    }

    public void setCallback(@Nullable ThreadDataCallback callback) {
        this.callback = callback;
    }

    /**
     * Pages one step from the adapter edge: direction 1 from the first item, direction 2 from the
     * last. Invalid directions are refused, and paging runs only when neither direction has an
     * outstanding request. Returns true only when the provider reports no more threads in that
     * direction; every other outcome, including a started load, returns false.
     */
    public boolean loadMoreThreads(int dir) {
        if (dir != 2 && dir != 1) {
            return false;
        } else if (!this.hasPendingRequest(2) && !this.hasPendingRequest(1)) {
            // While retrying, paging is replaced by a reload of the latest page.
            if (bodyPresenter.isRetrying()) {
                LogHelper.info("ThreadsModelImpl", "loadMoreThreads , load first page when dirty");
                bodyPresenter.refreshThreadsWithFlag(false, true, null);
                return false;
            } else {
                ZoomMessenger zoomMessenger = bodyPresenter.getView().getMessageContext().getMessengerInst().getZoomMessenger();
                if (zoomMessenger == null) {
                    return false;
                }
                ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
                if (threadDataProvider == null) {
                    return false;
                }
                MessageItem anchorItem;
                if (dir == 1) {
                    anchorItem = bodyPresenter.getAdapter().getFirstItem();
                } else {
                    anchorItem = this.bodyPresenter.getAdapter().getLastItem();
                }

                // An empty adapter also falls back to the latest page.
                if (anchorItem == null) {
                    LogHelper.error("ThreadsModelImpl", "loadMoreThreads but find no local messages, try the latest messages");
                    this.bodyPresenter.refreshThreadsWithFlag(false, true, null);
                    return false;
                } else {

                    String anchorId = anchorItem.messageId;
                    // With a good connection, the start thread of the stored pending result
                    // (direction 1) or thread data result (direction 2) replaces the adapter item
                    // as anchor.
                    if (zoomMessenger.isConnectionGood()) {
                        if (dir == 1 && bodyPresenter.getPendingResult() != null) {
                            anchorId = bodyPresenter.getPendingResult().getStartThread();
                        } else if (dir == 2 && bodyPresenter.getThreadDataResult() != null) {
                            anchorId = bodyPresenter.getThreadDataResult().getStartThread();
                        }
                    }
                    if (TextUtils.isEmpty(anchorId)) {
                        return false;
                    }
                    if (dir == 1 && !threadDataProvider.moreHistoricThreads(this.bodyPresenter.getSessionModel().getSessionName(), anchorId)) {
                        return true;
                    } else if (dir == 2 && !threadDataProvider.moreRecentThreads(this.bodyPresenter.getSessionModel().getSessionName(), anchorId)) {
                        return true;
                    } else {
                        ZoomChatSession session = zoomMessenger.getSessionById(this.bodyPresenter.getSessionModel().getSessionName());
                        if (session == null) {
                            return false;
                        } else {
                            ZoomMessage msg = session.getMessageById(anchorId);
                            if (msg == null) {
                                return false;
                            } else {
                                MMFileContentMgr fileWithMsgIDList = this.bodyPresenter.getView().getMessageContext().getMessengerInst().getFileContentMgr();
                                boolean isWebSignedOn = msg.isE2EMessage();
                                MessageItem anchorMessageItem = MessageItem.create(this.bodyPresenter.getView().getMessageContext().getMessengerInst(), this.bodyPresenter.getView().getMessageContext().getNavContext(), msg, this.bodyPresenter.getSessionModel().getSessionName(), zoomMessenger, this.bodyPresenter.getSessionModel().isChannel(), isWebSignedOn, this.bodyPresenter.getContext(), this.bodyPresenter.getMyBuddyInfo(), fileWithMsgIDList, false);
                                if (anchorMessageItem == null) {
                                    return false;
                                } else {
                                    ThreadDataResult threadDataResult;
                                    // Items with a pending reply and system items are anchored by
                                    // time rather than id, shifted 1000 away from the item. For
                                    // example, visibleTime 50000 gives 49000 for direction 1 and
                                    // 51000 for direction 2. The page size here is 21.
                                    if (anchorMessageItem.hasPendingReply || anchorMessageItem.isSystemMessage()) {
                                        long visibleTime = anchorMessageItem.visibleTime;
                                        if (dir == 1) {
                                            visibleTime -= 1000L;
                                        } else if (dir == 2) {
                                            visibleTime += 1000L;
                                        }

                                        threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), 21, visibleTime, dir);
                                    } else {
                                        threadDataResult = threadDataProvider.getThreadData(this.bodyPresenter.getSessionModel().getSessionName(), 21, anchorId, dir);
                                    }

                                    LogHelper.info("ThreadsModelImpl", "loadMoreThreads,[hasPendingReply:%s][isSystemMsg:%s][sessionID:%s][anchorId:%s][visibleTime:%d]", anchorMessageItem.hasPendingReply, anchorMessageItem.isSystemMessage(), this.bodyPresenter.getSessionModel().getSessionName(), anchorId, anchorMessageItem.visibleTime);
                                    if (threadDataResult == null) {
                                        return false;
                                    } else {
                                        this.bodyPresenter.setScrollToBottomEnabled(true);
                                        // The request is recorded under the anchor id so that its
                                        // later answers pass processThreadData.
                                        this.bodyPresenter.getThreadLoader().getDataModel().getThreadReqs().updateRequest(threadDataResult, anchorId, 21);
                                        this.bodyPresenter.updateThreads(threadDataResult, false);
                                        // State 1 clears the stored paging anchor for this
                                        // direction, so the next page is anchored on the adapter
                                        // item again.
                                        if (threadDataResult.getCurrState() == 1) {
                                            if (dir == 1) {
                                                this.bodyPresenter.setPendingResult((ThreadDataResult) null);
                                            } else {
                                                this.bodyPresenter.setThreadDataResult((ThreadDataResult) null);
                                            }

                                            this.bodyPresenter.syncVisibleEmojiCountInfo();
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else {
            return false;
        }
    }

    /**
     * Per-direction bookkeeping of outstanding thread requests. dirRequests holds one RequestInfo
     * per direction, whose refCount is the number of request ids still unanswered. pendingRequests
     * refers to the same RequestInfo objects, and isSameRequest uses it to detect repeated loads.
     * A new request for a direction overwrites the previous request's result, anchor and count.
     */
    public static class ThreadRequestCache {
        @NonNull
        private final SparseArray<RequestInfo> dirRequests = new SparseArray<>();
        @NonNull
        private final SparseArray<RequestInfo> pendingRequests = new SparseArray<>();

        public void clearRequests() {
            this.dirRequests.clear();
        }

        public void clearPendingRequests() {
            this.pendingRequests.clear();
        }

        public void addRequest(
                ThreadDataResult result,
                int pageSize) {
            this.updateRequest(result, null, pageSize);
        }

        /**
         * Matches when a non-empty database id or a non-empty server id equals the recorded
         * result's, without changing any count.
         */
        @Nullable
        public ThreadDataResult findRequest(@Nullable ThreadDataResult result) {
            if (result == null) {
                return null;
            } else {
                RequestInfo reqInfo = this.dirRequests.get(result.getDir());
                if (reqInfo == null) {
                    return null;
                } else {
                    return !TextUtils.isEmpty(result.getDbReqId()) && TextUtils.equals(result.getDbReqId(), reqInfo.result.getDbReqId()) || !TextUtils.isEmpty(result.getXmsReqId()) && TextUtils.equals(result.getXmsReqId(), reqInfo.result.getXmsReqId()) ? reqInfo.result : null;
                }
            }
        }

        /**
         * Null results and direction 0 are ignored. The direction's RequestInfo is reused,
         * overwritten and reset to count 0, then one is added per non-empty id. Both ids give 2,
         * only a database id gives 1, and no id gives 0, so hasRequest is false for a result that
         * is already complete.
         */
        public void updateRequest(
                @Nullable ThreadDataResult result,
                @Nullable String anchorMsgId,
                int pageSize) {
            if (result != null) {
                LogHelper.info(TAG, String.format("updateReqInfo: Dir = %s, DbReqId = %s, XmsReqId = %s, anchorMsgId = %s", result.getDir(), result.getDbReqId(), result.getXmsReqId(), anchorMsgId));
                if (result.getDir() != 0) {
                    RequestInfo reqInfo = this.dirRequests.get(result.getDir());
                    if (reqInfo == null) {
                        reqInfo = new RequestInfo();
                    }

                    this.dirRequests.put(result.getDir(), reqInfo);
                    reqInfo.refCount = 0;
                    reqInfo.result = result;
                    reqInfo.anchorMsgId = anchorMsgId;
                    reqInfo.pageSize = pageSize;
                    // The same object also becomes the direction's pending entry.
                    this.pendingRequests.put(result.getDir(), reqInfo);
                    if (!TextUtils.isEmpty(result.getDbReqId())) {
                        ++reqInfo.refCount;
                    }

                    if (!TextUtils.isEmpty(result.getXmsReqId())) {
                        ++reqInfo.refCount;
                    }

                }
            }
        }

        public boolean hasRequest(
                int dir) {
            RequestInfo reqInfo = this.dirRequests.get(dir);
            return reqInfo != null && reqInfo.refCount > 0;
        }

        /**
         * Returns the anchor id recorded for the result's direction, whether or not the result's
         * request ids match.
         */
        @Nullable
        public String getAnchorMsgId(
                @Nullable ThreadDataResult result) {
            if (result == null) {
                return null;
            } else {
                RequestInfo reqInfo = this.dirRequests.get(result.getDir());
                return reqInfo == null ? null : reqInfo.anchorMsgId;
            }
        }

        /**
         * Compares against the pending entry: same channel, anchor equal to its start thread, same
         * page size, same start server time and a non-empty server id. A missing or cleared
         * pending entry gives false.
         */
        public boolean isSameRequest(
                int dir,
                @Nullable String channelId,
                int pageSize,
                @Nullable String anchorMsgId,
                long anchorMsgSSTime) {
            RequestInfo reqInfo = this.pendingRequests.get(dir);
            if (reqInfo == null) {
                return false;
            } else {
                ThreadDataResult pendingResult = reqInfo.result;
                return pendingResult == null ? false : TextUtils.equals(channelId, pendingResult.getChannelId()) && TextUtils.equals(anchorMsgId, reqInfo.result.getStartThread()) && pageSize == reqInfo.pageSize && anchorMsgSSTime == reqInfo.result.getStartThrSvrT() && !TextUtils.isEmpty(reqInfo.result.getXmsReqId());
            }
        }

        /**
         * On an id match, the count drops by one but never below zero; for example, count 2
         * becomes 1 after the database answer and 0 after the server answer. The pending entry is
         * cleared only when its server id equals this result's, which includes the case where both
         * are empty.
         */
        public boolean removeRequest(@Nullable ThreadDataResult result) {
            if (result == null) {
                return false;
            } else {
                RequestInfo reqInfo = this.dirRequests.get(result.getDir());
                if (reqInfo == null) {
                    return false;
                } else {

                    if (!TextUtils.isEmpty(result.getDbReqId()) && TextUtils.equals(result.getDbReqId(), reqInfo.result.getDbReqId()) || !TextUtils.isEmpty(result.getXmsReqId()) && TextUtils.equals(result.getXmsReqId(), reqInfo.result.getXmsReqId())) {
                        --reqInfo.refCount;
                        if (reqInfo.refCount < 0) {
                            reqInfo.refCount = 0;
                        }

                        RequestInfo pendingInfo = this.pendingRequests.get(result.getDir());
                        if (pendingInfo != null && TextUtils.equals(pendingInfo.result.getXmsReqId(), result.getXmsReqId())) {
                            this.pendingRequests.put(result.getDir(), null);
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        /**
         * Replaces the stored result for a direction already tracked, keeping its count and
         * anchor; untracked directions are ignored.
         */
        public void updateResult(@Nullable ThreadDataResult result) {
            if (result != null) {
                RequestInfo reqInfo = this.dirRequests.get(result.getDir());
                if (reqInfo == null) {
                    return;
                }

                reqInfo.result = result;
            }

        }

        /**
         * result is the latest result set by updateRequest or updateResult, refCount the number of
         * unanswered ids, and pageSize the size that was requested.
         */
        public static class RequestInfo {
            ThreadDataResult result;
            int refCount;
            @Nullable
            String anchorMsgId;
            int pageSize;
        }
    }

    /**
     * Called from the thread data listener with results that processThreadData rendered.
     */
    public interface ThreadDataCallback {
        void onThreadData(@NonNull ThreadDataResult data);
    }

    /**
     * True while either direction still has an unanswered request id.
     */
    public boolean hasPendingRequests() {
        return threadReqs.hasRequest(2) || threadReqs.hasRequest(1);
    }

    /**
     * One-to-one sessions return true. For channels, a missing messenger or group gives false and
     * a group that is not a room gives true. A room gives true when there is no notification
     * setting manager, or when its channel hint line setting equals 1.
     */
    public boolean isNotifyEnabled() {
        if (!this.bodyPresenter.getSessionModel().isChannel()) {
            return true;
        } else {
            ZoomMessenger zoomMessenger = bodyPresenter.getView().getMessageContext().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return false;
            } else {
                ZoomGroup group = zoomMessenger.getGroupById(this.bodyPresenter.getSessionModel().getSessionName());
                if (group == null) {
                    return false;
                } else if (!group.isRoom()) {
                    return true;
                } else {
                    NotificationSettingMgr notificationSettingMgr = this.bodyPresenter.getView().getMessageContext().getNavContext().getNotificationSettingMgr();
                    return notificationSettingMgr == null ? true : notificationSettingMgr.getHintLineForChannels() == 1;
                }
            }
        }
    }

    /**
     * Overrides the tracker chosen by the constructor and bind, including for sessions with anchor
     * info.
     */
    public void setPageLoadListener(@Nullable TrackCallback pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }
}
