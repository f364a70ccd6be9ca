package us.zoom.zmsg;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.chat.IIMChatService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Opens chat screens through the chat module's service.
 */
public final class ZmChatLauncher {

    private ZmChatLauncher() {
    }

    /**
     * Opens the session's chat: as a group chat when the messenger knows the session as a group,
     * else as a 1:1 chat. Nothing opens for an empty id, while chat is off, or without the chat
     * service. sendIntent (content to send) and saveOpenTime go to the chat as the "sendIntent" and
     * "saveOpenTime" extras.
     */
    public static void openChat(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable Intent sendIntent,
            boolean saveOpenTime, @NonNull MessengerInstance messengerInst) {
        if (sessionId == null || sessionId.isEmpty() || messengerInst.isIMDisabled()) {
            return;
        }
        IIMChatService chatService = ServiceLocator.getService(IIMChatService.class);
        if (chatService == null) {
            return;
        }
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        boolean isGroup = messenger != null && messenger.getGroupById(sessionId) != null;
        Bundle extras = new Bundle();
        extras.putParcelable("sendIntent", sendIntent);
        extras.putBoolean("saveOpenTime", saveOpenTime);
        chatService.startChat(activity, sessionId, isGroup, extras);
    }

    /**
     * Opens the buddy's 1:1 chat through the chat service, with the same "sendIntent" and
     * "saveOpenTime" extras as openChat; nothing opens without a buddy jid or the chat service.
     */
    public static void launchBuddyChat(@NonNull ZMActivity activity, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent,
            boolean saveOpenTime) {
        String jid = buddy != null ? buddy.getJid() : null;
        if (jid == null || jid.isEmpty()) {
            return;
        }
        IIMChatService chatService = ServiceLocator.getService(IIMChatService.class);
        if (chatService == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putParcelable("sendIntent", sendIntent);
        extras.putBoolean("saveOpenTime", saveOpenTime);
        chatService.startChat(activity, jid, false, extras);
    }
}
