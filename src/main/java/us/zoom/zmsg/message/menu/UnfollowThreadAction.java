/*
 * Stops following a message's thread through the messenger's thread data provider. It returns
 * silently if the messenger or the provider is missing, and shows the unfollow hint toast only
 * when discardFollowThread reports success.
 */
package us.zoom.zmsg.message.menu;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class UnfollowThreadAction extends MessageModule implements MessageActionHandler {
    public UnfollowThreadAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        // A false result gives no toast, so a failed unfollow is silent.
        if (threadDataProvider.discardFollowThread(messageItem.sessionId, messageItem.threadId)) {
            ToastUtils.show(R.string.zm_lbl_unfollow_hint_88133, Toast.LENGTH_LONG);
        }
    }

    @Override
    public int getType() {
        return 63;
    }
}
