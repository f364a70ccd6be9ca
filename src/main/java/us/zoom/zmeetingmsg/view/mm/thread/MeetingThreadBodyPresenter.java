/*
 * Drives the thread list of an in-meeting chat session on top of the shared thread presenter,
 * supplying a meeting adapter and a loader whose session handler is a MeetingThreadPanel, and
 * intercepting custom thread actions in handleCustomAction. Outside sub chat groups, refreshes
 * requested by NoOp and indexed actions are only flagged in pendingNotify and applied on the next
 * avatar tick, a message 101 carrying refreshAction that is posted at construction and re-posted
 * one second out whenever the avatar action is handled. Sub chat groups skip the tick and refresh
 * directly after removals.
 */
package us.zoom.zmeetingmsg.view.mm.thread;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmeetingmsg.view.messaging.MeetingThreadsAdapter;
import us.zoom.zmeetingmsg.view.mm.thread.action.MeetingAvatarRefreshAction;
import us.zoom.zmeetingmsg.view.mm.thread.action.MeetingSessionAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.ThreadAdapter;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;
import us.zoom.zmsg.view.mm.thread.ThreadsModelBase;
import us.zoom.zmsg.view.mm.thread.ThreadsView;
import us.zoom.zmsg.view.mm.thread.action.NoOpThreadAction;
import us.zoom.zmsg.view.mm.thread.action.PlaceholderThreadAction;
import us.zoom.zmsg.view.mm.thread.action.MessageItemAction2;
import us.zoom.zmsg.view.mm.thread.action.ThreadActionWithIndex;

public class MeetingThreadBodyPresenter extends ThreadsBodyPresenter<MeetingThreadPanel> {

    private static String LOG_TAG2 = "MeetingThreadBodyPresenter";

    /**
     * Per instance, so a notify deferred in one presenter is flushed only by its own avatar tick.
     */
    private boolean pendingNotify = false;

    /**
     * Single instance used as the obj of every message 101, because Handler.removeMessages matches
     * the object by identity; a fresh instance per post would leave older ticks queued.
     */
    @NonNull
    private final MeetingAvatarRefreshAction refreshAction = new MeetingAvatarRefreshAction();

    /**
     * Read once in the constructor and not refreshed afterwards; it decides whether the deferred
     * avatar tick is used or the adapter is refreshed directly.
     */
    private boolean isSubChatGroup;

    public MeetingThreadBodyPresenter(@NonNull Context context, @NonNull ThreadsView view,
            @NonNull SessionModel sessionInfo) {
        super(context, view, sessionInfo);
        // Must follow super, since the check reads the view and session model set up there, and
        // must precede postInitialRefresh, which reads this flag to decide whether to start the
        // tick.
        isSubChatGroup = checkSubChatGroup();
        postInitialRefresh();
        getThreadLoader().getSessionHandler();
    }

    /**
     * Applies a removal of the item with the given id only when the messenger's current session id
     * is non-empty and equals this presenter's session name, so events for other sessions are
     * ignored. A thread that still has comments, by count or by a non-empty list, stays in the
     * list marked deleted with state 48; any other item is removed outright.
     */
    private void applyMessageUpdate(@Nullable String threadId) {
        ZoomMessenger zoomMessenger =
                getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            String curSessionId = zoomMessenger.getSeesionID();
            if (!TextUtils.isEmpty(curSessionId)
                    && StringUtils.isSameString(curSessionId, getSessionModel().getSessionName())) {

                MessageItem messageItem = adapter.findItemById(threadId);
                if (messageItem != null) {
                    if (messageItem.isThread
                            && (messageItem.commentsCount > 0 || !CollectionUtils.isEmpty(messageItem.getComments()))) {
                        messageItem.isThreadDeleted = true;
                        messageItem.messageState = 48;
                    } else {
                        adapter.removeItem(threadId);
                    }

                    // Anchor visibility is sampled before the adapter is refreshed, so the list
                    // scrolls back to the anchor only if it was on screen before this change.
                    boolean refreshToAnchorMsg =
                            anchorInfo != null && isMessageVisible(anchorInfo.getMsgGuid());
                    adapter.notifyDataSetChanged();
                    if (refreshToAnchorMsg) {
                        scrollToMessagePosition(anchorInfo.getMsgGuid());
                    }
                }
            }
        }
    }

    /**
     * Returns true when this presenter consumed the action. Example: a NoOpThreadAction outside a
     * sub chat group only sets pendingNotify, and the redraw happens when the next
     * MeetingAvatarRefreshAction arrives while the view is active; in a sub chat group it returns
     * false and nothing is flagged.
     */
    @Override
    public boolean handleCustomAction(@NonNull ThreadsEventListener threadAction) {
        if (threadAction instanceof MessageItemAction2) {
            // Only items of type 2 are consumed; other MessageItemAction2 items fall through to
            // return false.
            if (((MessageItemAction2) threadAction).getItem().itemType == 2) {
                return true;
            }
        } else if (threadAction instanceof NoOpThreadAction) {
            if (isSubChatGroup) {
                return false;
            }
            pendingNotify = true;
            return true;
        } else if (threadAction instanceof PlaceholderThreadAction) {
            adapter.notifyDataSetChanged();
            return true;
        } else if (threadAction instanceof ThreadActionWithIndex) {
            if (isSubChatGroup) {
                return false;
            }
            pendingNotify = true;
            return true;
        }else if (threadAction instanceof MeetingSessionAction) {
            String threadId = ((MeetingSessionAction) threadAction).getSessionId();
            applyMessageUpdate(threadId);
        } else if (threadAction instanceof MeetingAvatarRefreshAction) {
            // A deferred refresh is flushed only while the view is active; if it is inactive the
            // flag stays set and is retried on the next tick.
            if (pendingNotify && getView().isActive()) {
                adapter.notifyDataSetChanged();
                pendingNotify = false;
            }
            // 请求更新头像，如果更新过于频繁，会导致头像请求过于频繁
            handler.removeMessages(101, refreshAction);

            // Dropping queued 101 messages for refreshAction first keeps at most one tick pending,
            // so several avatar actions within a second collapse into one tick due a second after
            // the latest.
            Message message = handler.obtainMessage();
            message.what = 101;
            message.obj = refreshAction;
            handler.sendMessageDelayed(message, 1000);
            return true;
        }
        return false;
    }

    /**
     * Each entry of threadIds is looked up as a meeting user, and the resulting conference user
     * ids select which loaded messages get their sender avatar path replaced with that user's
     * small picture path.
     */
    @Override
    public void onThreadListChanged(int threadBegin, boolean isLoadPrev,
            @NonNull List<Long> threadIds) {

        ZoomMessenger zoomMessenger =
                getView().getMessageContext().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null || threadIds.isEmpty()) {
            return;
        }

        ZoomChatSession sessionById =
                zoomMessenger.getSessionById(getSessionModel().getSessionName());
        CmmUserList cmmUserList = ZmChatMultiInstHelper.getInstance().getUserList();
        if (sessionById == null || cmmUserList == null) {
            return;
        }

        // Users that cannot be found add nothing; for ids [7, 9] where only 7 resolves, messages
        // from user 9 keep their old avatar.
        HashSet<String> confUserIdSet = new HashSet<>();
        for (int i = 0; i < threadIds.size(); i++) {
            CmmUser userById =
                    ZmChatMultiInstHelper.getInstance().getUserById(threadIds.get(i));
            if (userById != null) {
                confUserIdSet.add(userById.getConfUserID());
            }
        }

        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            MessageItem msg = adapter.getItem(i);
            // Senders are matched by mapping their jid to a meeting user id; messages without a
            // jid, contact or mapped id are skipped.
            if (msg == null || StringUtils.isEmptyOrNull(msg.fromJid)
                    || msg.fromContact == null) {
                continue;
            }

            String confUserId = zoomMessenger.getZoomMeetUserId(msg.fromJid);
            if (StringUtils.isEmptyOrNull(confUserId)
                    || !confUserIdSet.contains(confUserId)) {
                continue;
            }

            CmmUser user = cmmUserList.getUserByConfUserID(confUserId);
            if (user == null) {
                continue;
            }

            String avatarPath = user.getSmallPicPath();
            LogHelper.e(LOG_TAG2, "onMeetingUsersAvatarChanged, change " + user.getScreenName()
                    + "'s avatarPath = " + avatarPath);
            msg.fromContact.setAvatarPath(avatarPath);
        }
        // isActive is the inherited field, so avatar paths are updated even while inactive but the
        // list is redrawn only when active.
        if (isActive) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageRemoved(boolean isSend, @Nullable ZoomMessage zoomMessage,
            @Nullable String messageId, long serverTime) {
        // The base removal runs first with an extra argument of 0; sub chat groups then refresh at
        // once because they never start the deferred avatar tick.
        super.onMessageRemoved(isSend, zoomMessage, messageId, serverTime, 0);
        if (isSubChatGroup) {
            adapter.notifyDataSetChanged();
        }
    }

    private void postInitialRefresh() {
        if (!isSubChatGroup) {
            Message message = handler.obtainMessage();
            message.what = 101;
            message.obj = refreshAction;
            message.sendToTarget();
        }
    }

    /**
     * False when the messenger instance or messenger is unavailable, so the presenter then behaves
     * as a regular meeting chat and starts the avatar tick.
     */
    private boolean checkSubChatGroup() {
        MessengerInstance messengerInst =
                getView().getMessageContext().getMessengerInst();
        if (messengerInst == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return zoomMessenger.IsMeetChatSubChatGroup(getSessionModel().getSessionName());
    }

    /**
     * Thread loader whose session handler is a MeetingThreadPanel built from the base model's
     * messenger and listeners and the presenter's session info.
     */
    public static class ThreadViewFactory
            extends ThreadsModelBase<MeetingThreadPanel> {

        public ThreadViewFactory(@NonNull ThreadsBodyPresenter<MeetingThreadPanel> presenter) {
            super(presenter);
        }

        @NonNull
        @Override
        public MeetingThreadPanel createSessionHandler() {
            return new MeetingThreadPanel(messenger, presenter.getSessionModel().getSessionInfo(),
                    listeners);
        }
    }

    @NonNull
    @Override
    public ThreadAdapter createAdapter(@NonNull String filePath) {
        return new MeetingThreadsAdapter(context, filePath, MeetMessengerProvider.getInstance(), MeetingChatNavigatorImpl.getInstance());
    }

    @NonNull
    @Override
    public ThreadsModelBase<MeetingThreadPanel> createThreadLoader(
            @NonNull SessionModel sessionInfo) {
        return new ThreadViewFactory(this);
    }
}
