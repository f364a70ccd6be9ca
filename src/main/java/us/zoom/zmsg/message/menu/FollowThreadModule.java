/*
 * A menu handler of type 60 that follows the chosen message's thread through the messenger's
 * thread data provider.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Follow thread (60): follows the message's thread.
 */
public class FollowThreadModule extends MessageModule implements MessageActionHandler {
    public FollowThreadModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        // A missing messenger or thread data provider ends the tap silently.
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        // The item's sessionId and threadId are passed as they are. Nothing is reported back from
        // here.
        threadDataProvider.followThread(messageItem.sessionId, messageItem.threadId);
    }

    @Override
    public int getType() {
        return 60;
    }
}
