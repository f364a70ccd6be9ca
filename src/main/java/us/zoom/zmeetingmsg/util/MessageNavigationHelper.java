/*
 * Routes the thread, comment and chat navigation requests of MMMessageHelper to the meeting chat
 * navigator singleton, MeetingChatNavigatorImpl. Each override passes its arguments through, apart
 * from showThreadComments, which chooses a group or one-to-one path from the session. The
 * navigator, chat option and messenger getters return process-wide singletons, so every helper
 * built here shares the same navigation context and messenger. The session id and fragment handed
 * to the constructor are the ones later read as this.sessionId and this.fragment.
 */
package us.zoom.zmeetingmsg.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

public class MessageNavigationHelper extends MMMessageHelper {

    public MessageNavigationHelper(@Nullable String sessionId, @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> threadsBodyPresenter, @NonNull CommentFragmentBase commentFragment) {
        super(sessionId, threadsBodyPresenter, commentFragment);
    }

    @Override
    public void showThreadComments(@NonNull ZoomChatSession session, @Nullable String rootMessageId, @NonNull Long msgSvrTime, @Nullable ThreadUnreadInfo unreadInfo) {
        // Group sessions open the comments by session id only; one-to-one sessions also need the
        // other party, so a buddy description is built first.
        if(session.isGroup()){
            // The group path passes null where the one-to-one path passes buddy info; both paths
            // use the same request code, 121.
            MeetingChatNavigatorImpl.getInstance().openCommentsThread(this.fragment, this.sessionId, rootMessageId, msgSvrTime, null, unreadInfo, 121);
        }else{
            // The buddy description is built with getMessengerInst, so it comes from the meeting
            // messenger and not some other messenger instance.
            MeetingChatNavigatorImpl.getInstance().openCommentsContact(this.fragment, ZmBuddyMetaInfo.fromZoomBuddy(session.getSessionBuddy(), getMessengerInst()), this.sessionId, rootMessageId, msgSvrTime, unreadInfo, 121);
        }
    }

    @Override
    public void showGroupComments(@NonNull ZMActivity zmActivity, @Nullable String groupId, @Nullable String threadId, long threadSvr, @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo) {
        MeetingChatNavigatorImpl.getInstance().showGroupComments(zmActivity, groupId, threadId, threadSvr, intent, unreadInfo);
    }

    @Override
    public void showAnchorComments(@NonNull Fragment context, @Nullable MMContentMessageAnchorInfo anchorInfo, @Nullable ThreadUnreadInfo unreadInfo, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().showCommentsInFragment(context, anchorInfo, unreadInfo, requestCode);

    }

    @Override
    public void showBuddyComments(@NonNull ZMActivity zmActivity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, @Nullable String rootMessageId, long msgSvrTime, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadInfo) {
        MeetingChatNavigatorImpl.getInstance().showOneToOneComments(zmActivity, buddyMetaInfo, sessionId, rootMessageId, msgSvrTime, sendIntent, unreadInfo);
    }

    @Override
    public void showGroupChat(@NonNull ZMActivity zmActivity, @Nullable String sessionId, boolean showMessage, boolean isSimple, boolean isFile, @Nullable Intent intent) {
        MeetingChatNavigatorImpl.getInstance().openGroupThread(zmActivity, sessionId, showMessage, isSimple, isFile, intent);
    }

    @Override
    public void showChatAtAnchor(@NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo anchorInfo) {
        MeetingChatNavigatorImpl.getInstance().openMessageContext(activity, anchorInfo);
    }

    /**
     * The boolean and int are passed through in this order unchanged.
     */
    @Override
    public void showChatAtAnchorForResult(@NonNull Fragment context,@Nullable MMContentMessageAnchorInfo anchorInfo, boolean flag, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().openThreadFragment(context, anchorInfo, flag, requestCode);
    }

    @Override
    public void showBuddyChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo zmBuddyMetaInfo, @Nullable String sessionId, boolean isSimple, boolean isFile, boolean isSessionId, @Nullable Intent intent) {
        MeetingChatNavigatorImpl.getInstance().openOneToOneThread(activity, zmBuddyMetaInfo, sessionId, isSimple, isFile, isSessionId, intent);
    }

    /**
     * Returns the same navigator that every show method above calls, so code using the navigation
     * context reaches the same routing.
     */
    @Override
    @NonNull
    public  NavigationComponent getNavContext() {
        return MeetingChatNavigatorImpl.getInstance();
    }


    /**
     * Chat options come from the meeting's shared ChatOptionModel, not from anything held per
     * helper.
     */
    @Override
    @NonNull
    public ChatOption getChatOption() {
        return ChatOptionModel.getInstance();
    }

    /**
     * The meeting messenger singleton; showThreadComments also relies on it when it builds buddy
     * info.
     */
    @Override
    @NonNull
    public MessengerInstance getMessengerInst() {
        return MeetMessengerProvider.getInstance();
    }
}
