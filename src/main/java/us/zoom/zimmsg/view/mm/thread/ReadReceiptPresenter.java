/*
 * Extends the thread body presenter to show a read-receipt count on the current user's latest sent
 * message. refreshReadReceipt is the central step: it finds the session's last own message,
 * applies the group size limit, moves the showReadReceipt flag onto that item and parses the
 * session's JSON receipt data. When that data carries a request id, it schedules refreshRunnable
 * to request again five seconds later, until onReqReturned clears the id. Message additions,
 * changes, removals and thread updates all route back into refreshReadReceipt, either directly or
 * through requestReadReceipt, which first drops the current target so it is re-read.
 */
package us.zoom.zimmsg.view.mm.thread;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.view.mm.MessageThreadAdapter;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsModelBase;
import us.zoom.zmsg.view.mm.thread.ThreadsView;
import us.zoom.zmsg.view.mm.thread.action.ThreadActionWithValue;
import us.zoom.zmsg.view.mm.ThreadAdapter;

public class ReadReceiptPresenter extends ThreadsBodyPresenter<ReadReceiptSessionHandler> {
    /**
     * Created with no explicit Looper, so the delayed refresh runs on the looper of the thread
     * that constructed the presenter.
     */
    private final Handler handler = new Handler();
    @Nullable
    private MessageItem readReceiptMessage;
    /**
     * Set from the receipt JSON. A non-empty value means a receipt request is still outstanding.
     * It is cleared only by onReqReturned with a matching id.
     */
    @Nullable
    private String reqId;
    private final long refreshDelayMs = 5000;

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }

            if (!zoomMessenger.isConnectionGood()) {
                LogHelper.e("ReadReceipt", "Internet bad");
            }
            // A bad connection is only logged and the request still goes ahead. Once onReqReturned
            // has cleared reqId, a queued run does nothing.
            if (!StringUtils.isEmptyOrNull(reqId)) {
                requestReadReceipt(sessionModel.getSessionName());
            }
        }
    };

    public ReadReceiptPresenter(@NonNull Context context, @NonNull ThreadsView threadsView,
                                @NonNull SessionModel sessionModel) {
        super(context, threadsView, sessionModel);
    }

    public static class ReadReceiptPresenterFactory extends ThreadsModelBase<ReadReceiptSessionHandler> {
        public ReadReceiptPresenterFactory(@NonNull ThreadsBodyPresenter<ReadReceiptSessionHandler> eventHandler) {
            super(eventHandler);
        }

        @NonNull
        @Override
        public ReadReceiptSessionHandler createSessionHandler() {
            // Builds the session handler from the factory's messenger, the presenter's session
            // info and the shared listeners.
            return new ReadReceiptSessionHandler(
                    messenger, presenter.getSessionModel().getSessionInfo(), listeners);
        }
    }

    @Nullable
    public String getReqId() {
        return reqId;
    }

    @NonNull
    @Override
    public ThreadsModelBase<ReadReceiptSessionHandler> createThreadLoader(
            @NonNull SessionModel sessionModel) {
        return new ReadReceiptPresenterFactory(this);
    }

    @Override
    public void onMessageRemoved(boolean isAdded, @Nullable ZoomMessage message, @Nullable String threadInfo, long extractThreadData) {
        super.onMessageRemoved(isAdded, message, threadInfo, extractThreadData, 0);
        // When the call reports isAdded and threadInfo matches the id of the message carrying the
        // receipt, the target is dropped and recomputed.
        if (isAdded &&  readReceiptMessage != null && !StringUtils.isEmptyOrNull(threadInfo)) {
            if (StringUtils.isSame(readReceiptMessage.messageId, threadInfo)) {
                readReceiptMessage = null;
                refreshReadReceipt(sessionModel.getSessionName());
            }
        }
    }

    @Override
    public void updateThreads(@Nullable IMProtos.ThreadDataResult threadItem, boolean isCallBack) {
        super.updateThreads(threadItem, isCallBack);
        refreshReadReceipt(sessionModel.getSessionName());
    }

    @Nullable
    @Override
    public MessageItem addNewMessage(@Nullable ZoomMessage message, boolean showAction) {
        MessageItem message1 = super.addNewMessage(message, showAction);
        // Only the user's own messages that are neither deleted nor still sending trigger a new
        // receipt request.
        if (message1 != null && message1.isSentByMe() && !message1.isDeleted && !message1.isSending) {
            requestReadReceipt(sessionModel.getSessionName());
        }

        return message1;
    }

    @Override
    public boolean handleCustomAction(@NonNull ThreadsEventListener action) {
        // Any ThreadActionWithValue is treated as choosing a receipt target by its message id, and
        // returning true marks the action handled.
        if (action instanceof ThreadActionWithValue) {
            selectReadReceiptTarget(((ThreadActionWithValue) action).getValue());
            return true;
        }
        return false;
    }

    private void refreshReadReceipt(@Nullable String sessionid) {
        ZoomMessenger zoomMessenger = getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomChatSession session = zoomMessenger.getSessionById(sessionid);
        if (session == null) {
            return;
        }
        String myLastMessageId = session.getMyLastMessageId();
        if (StringUtils.isEmptyOrNull(myLastMessageId)) {
            return;
        }
        if (session.isGroup()) {
            ZoomGroup group = session.getSessionGroup();
            if (group == null) {
                return;
            }
            // For an audited group, one member is subtracted before the limit check. For example,
            // 101 members against a limit of 100 gives 100, which passes.
            int sessionCount = getView().getMessageContext().getMessengerInst().getGroupMemberCount(sessionid);
            if (group.isAudited()) {
                sessionCount -= 1;
            }
            if (sessionCount > zoomMessenger.getChannelMemberLimit()) {
                LogHelper.e("ReadReceipt","exceeds group member limit");
                // Over the limit, no receipt is attached and the list is just told to redraw.
                notifyDataChanged(true);
                return;
            }
        }
        MessageItem lastItem = findItem(myLastMessageId);
        // Nothing is shown when the last own message isn't loaded in the list or failed to send.
        if (lastItem == null || lastItem.isSendFailed()) {
            return;
        }

        if ((readReceiptMessage != null)) {
            // The same object is already the target, so the data is not parsed again.
            if (readReceiptMessage == lastItem) {
                return;
            } else if (StringUtils.isSame(readReceiptMessage.messageId, myLastMessageId)) {
                lastItem.readCount = readReceiptMessage.readCount;
                lastItem.totalCount = readReceiptMessage.totalCount;
                lastItem.showReadReceipt = readReceiptMessage.showReadReceipt;
                readReceiptMessage = lastItem;
                return;
            } else {
                // A different message held the receipt, so its flag is cleared and its row redrawn
                // before the new target is set.
                readReceiptMessage.showReadReceipt = false;
                refreshItemView(readReceiptMessage);
            }
        }

        String readReceiptSetting = session.getReadReceiptCount(myLastMessageId);

        // An empty receipt string means read receipts are off for this thread.
        if (StringUtils.isEmptyOrNull(readReceiptSetting)) {
            LogHelper.e("ReadReceipt", "Thread readReceipt setting off");
            return;
        }
        readReceiptMessage = lastItem;
        lastItem.showReadReceipt = true;
        long readCount;
        long totalCount;
        try {
            // Expects "reqId", "readCount" and "totalCount". A missing field throws JSONException,
            // which is caught below after the target and flag have already been set.
            JSONObject jsonObject = new JSONObject(readReceiptSetting);
            reqId = jsonObject.getString("reqId");
            readCount = jsonObject.getLong("readCount");
            totalCount = jsonObject.getLong("totalCount");
            // An empty reqId means the counts are final: they and the receipt list are stored, and
            // the list is redrawn. Otherwise the counts are not stored, and any pending retry is
            // replaced so at most one stays queued.
            if (StringUtils.isEmptyOrNull(reqId)) {
                readReceiptMessage.readCount = readCount;
                readReceiptMessage.totalCount = totalCount;
                readReceiptMessage.readReceiptList = session.getReadReceiptList(myLastMessageId);
                notifyDataChanged(true);
            } else {
                LogHelper.e("ReadReceipt","post readReceiptRefreshRunnable");
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, refreshDelayMs);
            }
            LogHelper.e("ReadReceipt", "Read receipt refreshed");
        } catch (JSONException ex) {
            // Malformed receipt data or a missing field is logged and aborts the
            // refresh.
            LogHelper.e("ReadReceipt", "Malformed read receipt data");
        }
    }

    private void selectReadReceiptTarget(@Nullable String messageId) {
        if (StringUtils.isEmptyOrNull(messageId)) {
            return;
        }

        MessageItem message = findItem(messageId);
        // A manual target must be the user's own, non-deleted message. Otherwise the current
        // target is left as is. No redraw is triggered here.
        if (message != null && message.isSentByMe() && !message.isDeleted) {
            if (readReceiptMessage != null) {
                readReceiptMessage.showReadReceipt = false;
            }
            message.showReadReceipt = true;
            readReceiptMessage = message;
        }
    }

    public void onReqReturned(@NonNull String rId) {
        LogHelper.e("ReadReceipt", "onReadReceiptReqReturn");
        // Only the reply to the current request cancels the retry. Replies to older ids are
        // ignored.
        if (StringUtils.isSame(rId,reqId)) {
            reqId = null;
            handler.removeCallbacks(refreshRunnable);
        }
    }

    public void requestReadReceipt(@Nullable String sessionId) {
        // Clearing the target first stops refreshReadReceipt from returning early on the same
        // item, which forces the receipt data to be read again.
        if (readReceiptMessage != null)  {
            readReceiptMessage.showReadReceipt = false;
            readReceiptMessage = null;
        }
        refreshReadReceipt(sessionId);
    }

    @Override
    public void onMessageChanged(@Nullable String sessionId, @Nullable String msgId) {
        super.onMessageChanged(sessionId, msgId);
        // Acts only when the change is in this presenter's session and hits the message carrying
        // the receipt.
        if (!StringUtils.isEmptyOrNull(sessionId) && !StringUtils.isEmptyOrNull(msgId)) {
            if (readReceiptMessage != null) {
                String sessionid = sessionModel.getSessionName();
                if (StringUtils.isSame(sessionid, sessionId)) {
                    if (StringUtils.isSame(readReceiptMessage.messageId, msgId)) {
                        readReceiptMessage = null;
                        refreshReadReceipt(sessionid);
                    }
                }
            }
        }
    }

    @Nullable
    public MessageItem getReadReceiptMessage() {
        return readReceiptMessage;
    }

    @Override
    @Nullable
    public MessageItem addThreadMessage(@Nullable ZoomMessage message) {
        MessageItem threadMessage = super.addThreadMessage(message);
        String sessionId = sessionModel.getSessionName();
        // Every added thread message recomputes which message carries the receipt.
        refreshReadReceipt(sessionId);

        return threadMessage;
    }

    @Override
    @NonNull
    public ThreadAdapter createAdapter(@NonNull String sessionId) {

        return new MessageThreadAdapter(context, sessionId,  ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
    }
}
