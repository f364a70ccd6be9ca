/*
 * Jumps from a message's menu to that message in its chat session. If there is no messenger or no
 * session for the message's session id, nothing happens. Otherwise it sends tracking events, jumps
 * to the message when a context and a session id are present, and tells the deep link view model
 * that navigation took place.
 */
package us.zoom.zmsg.message.menu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class OpenSessionAction extends MessageModule implements MessageActionHandler {
    public OpenSessionAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        MessengerInstance messenger = getMessengerInst();
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession session = zoomMessenger.getSessionById(messageItem.sessionId);
            if (session != null) {
                // Both tracking events are sent before the context check, so they fire even when
                // no jump follows.
                ChatEventTrackingUtils.sendNamedToggleEvent(messenger, false,
                        ChatEventTrackingUtils.buildGroupEntityInfo(messenger, session.isGroup(), messageItem.sessionId));
                ChatInteractTelemetry.sendChatToggleLocation(messenger, false);
                final Context parent = getContext();
                String sessionId = messageItem.sessionId;
                String threadId = messageItem.threadId;
                long msgId = messageItem.msgId;
                // The context is only checked here, not passed on; the jump needs it to be
                // non-null and the session id to be non-empty.
                if(parent != null && !StringUtils.isEmpty(sessionId)) {
                    MessengerChatHelper.jumpToMessage(getMessengerInst(), getNavContext(), getActivity(), sessionId, threadId, null, msgId);
                }
                // onNavigated is called whenever the session exists, even if the jump above was
                // skipped.
                DeepLinkViewModel viewModel = messageHost.getDeepLinkViewModel();
                if(viewModel != null) {
                    viewModel.onNavigated();
                }
            }
        }
    }

    @Override
    public int getType() {
        return 3;
    }
}
