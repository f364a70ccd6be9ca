/*
 * Answers chat-service requests from other modules by reading the meeting messenger from
 * MeetMessengerProvider and opening chat screens through MeetingChatNavigatorImpl on the current
 * front activity. Each navigation method first checks for a front activity, and where needed the
 * messenger and the id or text, and returns silently when one is missing. setChatContext stores a
 * chat-app context on the messenger, and composeText reads it back to choose the session the text
 * goes into. The only state held here is the custom emoji handler, which is created lazily.
 */
package us.zoom.zmeetingmsg;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.chat.ZmChatServiceImpl;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.emoji.CustomEmojiHandler;
import com.belrozo.videobox.util.PtIpcHelper;

import us.zoom.annotation.ZmRoute;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.ICommonChatService;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The chat service of the meeting process: the common meeting chat service, plus the meeting chat's
 * channel and custom emojis, and the meeting chat as chat apps use it.
 */
@ZmRoute(group = "zmeetingmsg", name = "IMeetingChatService", path = "/zmeetingmsg/MeetChatService")
public class ZmMeetChatServiceImpl extends ZmChatServiceImpl implements IMeetingChatService, ICommonChatService {
    /**
     * Also returned as the module name by getModuleName.
     */
    private static final String TAG = "ZmMeetChatServiceImpl";

    /**
     * Created on the first getCustomEmojiHandler call and reused for the life of this service
     * object.
     */
    @Nullable
    private CustomEmojiHandler mCustomEmojiHandler;

    @Override
    @NonNull
    public String getModuleName() {
        return TAG;
    }

    @Nullable
    @Override
    public String getZoomMeetPMCChannelID() {
        // When the meeting messenger is not available yet, the channel id is null too.
        ZoomMessenger messenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        return messenger == null ? null : messenger.getSeesionID();
    }

    @Override
    public boolean isCustomEmojiEnable() {
        return ConfHelper.isCustomEmojiAllowed();
    }

    @Nullable
    @Override
    public Object getCustomEmojiHandler() {
        if (mCustomEmojiHandler == null) {
            mCustomEmojiHandler = new CustomEmojiHandler();
        }
        return mCustomEmojiHandler;
    }

    @Override
    public void composeText(boolean visible, @Nullable String text) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        ZoomMessenger messenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        // Null or empty text is dropped, as are calls made when there is no front activity or no
        // messenger.
        if (activity == null || messenger == null || StringUtils.isEmptyOrNull(text)) {
            return;
        }
        ZappProtos.OpenChatAppContext context = messenger.getChatAppContext();
        // A chat-app context with a non-empty session id wins; otherwise the text goes to the
        // messenger's own session. For example, a context whose session id is empty falls back to
        // getSeesionID().
        String sessionId = context == null || StringUtils.isEmptyOrNull(context.getSessionId())
                ? messenger.getSeesionID() : context.getSessionId();
        // The text reaches the group chat screen as a plain-text ACTION_SEND intent.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        MeetingChatNavigatorImpl.getInstance().startGroupChat(activity, sessionId, sendIntent, false, false);
    }

    @Nullable
    @Override
    public String getPreferredLanguage() {
        return PtIpcHelper.getInstance().getPreferredLanguage();
    }

    @Override
    public void jumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId,
            boolean withPassword, boolean animated) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || StringUtils.isEmptyOrNull(channelId)) {
            return;
        }
        // With no message id, the channel simply opens; with one, the anchor built below opens the
        // chat at that message.
        if (StringUtils.isEmptyOrNull(messageId)) {
            MeetingChatNavigatorImpl.getInstance().startGroupChat(activity, channelId, null, false, false);
            return;
        }
        MMContentMessageAnchorInfo anchorInfo = new MMContentMessageAnchorInfo();
        anchorInfo.setSessionId(channelId);
        anchorInfo.setMsgGuid(messageId);
        // A thread id marks the anchor as a comment inside that thread; without one, the anchor
        // targets a top-level message.
        if (!StringUtils.isEmptyOrNull(threadId)) {
            anchorInfo.setComment(true);
            anchorInfo.setThrId(threadId);
        }
        MeetingChatNavigatorImpl.getInstance().openMessageContext(activity, anchorInfo);
    }

    @Override
    public void jumpToContact(@Nullable String buddyId) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        ZoomMessenger messenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        if (activity == null || messenger == null || StringUtils.isEmptyOrNull(buddyId)) {
            return;
        }
        // The buddy is looked up by JID in the meeting messenger, and the navigator receives the
        // result of that lookup as it is.
        MeetingChatNavigatorImpl.getInstance().startBuddyChat(activity, messenger.getBuddyWithJID(buddyId), null, false,
                false);
    }

    @Override
    public void setChatContext(@Nullable String content, @Nullable String title, @Nullable String extra) {
        ZoomMessenger messenger = MeetMessengerProvider.getInstance().getZoomMessenger();
        if (messenger != null) {
            // The messenger takes the arguments in a different order: content, extra, then title.
            // Nothing is stored when the messenger is absent.
            messenger.setChatAppContext(content, extra, title);
        }
    }
}
