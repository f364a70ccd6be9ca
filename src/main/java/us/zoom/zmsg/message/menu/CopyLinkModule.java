/*
 * A menu handler that asks the messenger's deep-link manager to make a link for the chosen
 * message. It passes the session id, XMPP guid and server-side time. Nothing here waits for or
 * reads a result.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Copy link (deep link): asks the deep-link manager to make the message's link; the link comes back through the
 * deep-link UI callback.
 */
public class CopyLinkModule extends MessageModule implements MessageActionHandler {
    public CopyLinkModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        // Without a messenger, or a deep-link manager below, the tap does nothing and nothing is
        // reported.
        if (zoomMessenger == null) {
            return;
        }
        DeepLinkV2Manager deepLinkManager = zoomMessenger.getDeepLinkManager();
        if (deepLinkManager == null) {
            return;
        }
        // The message is named by its XMPP guid and server-side time, not by its local messageId.
        deepLinkManager.makeLink(messageItem.sessionId, messageItem.messageXmppGuid, messageItem.serverSideTime);
    }

    @Override
    public int getType() {
        // The type comes from the BaseMenuHandler constant rather than a literal.
        return BaseMenuHandler.ACTION_DEEP_LINK;
    }
}
