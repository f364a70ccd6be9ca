/*
 * Stars a message from its menu unless it is already starred. It sends telemetry, looks up the
 * messenger and the message's session, and asks the session to star the message only when the
 * messenger does not already report it as starred.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class StarMessageAction extends MessageModule implements MessageActionHandler {
    public StarMessageAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {

        // Telemetry is sent before any check, so it is recorded even when nothing gets starred.
        ChatInteractTelemetry.sendChatStar(getMessengerInst());
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        // Checking the current star state first means a repeated tap does not send a second star
        // request.
        if (sessionById != null && !zoomMessenger.isStarMessage(messageItem.sessionId, messageItem.msgId)) {
            sessionById.starMessage(messageItem.msgId);
        }
    }

    @Override
    public int getType() {
        return 51;
    }
}
