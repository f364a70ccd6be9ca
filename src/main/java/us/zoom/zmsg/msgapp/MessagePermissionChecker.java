package us.zoom.zmsg.msgapp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Whether actions on a session's messages are allowed: the messenger has the session, chat in it
 * is not restricted and it is not an archived channel; replies also not on a comment.
 */
public class MessagePermissionChecker {

    @NonNull
    private final MessengerInstance messengerInst;

    public MessagePermissionChecker(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    public boolean isActionAllowed(@Nullable String sessionId, @Nullable String messageId) {
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(messageId)) {
            return false;
        }
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return false;
        }
        boolean isGroup = session.isGroup();
        if (isGroup) {
            ZoomGroup group = messenger.getGroupById(sessionId);
            if (group != null && group.isArchiveChannel()) {
                return false;
            }
        }
        return !messenger.isChatRestrictionOn(sessionId, isGroup);
    }

    public boolean isReplyAllowed(@Nullable String sessionId, @Nullable String messageId, boolean isComment) {
        return !isComment && isActionAllowed(sessionId, messageId);
    }
}
