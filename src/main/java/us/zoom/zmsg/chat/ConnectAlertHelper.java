package us.zoom.zmsg.chat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.interfaces.ConnectModeCallback;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMConnectAlertView;

/**
 * Works out which connect alert the chat shows and carries out its retry and proxy actions.
 */
public final class ConnectAlertHelper {

    private ConnectAlertHelper() {
    }

    /**
     * No data network gives NETWORK_UNAVAILABLE, a good connection NONE, a dropped one
     * SERVICE_UNAVAILABLE; while connecting nothing is shown.
     */
    public static void checkConnectMode(@NonNull MessengerInstance inst, @NonNull ConnectModeCallback callback) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        if (!ActivityUtils2.hasDataNetwork(ZmBaseApplication.getAppContext())) {
            callback.onModeChanged(MMConnectAlertView.ConnectMode.NETWORK_UNAVAILABLE);
            return;
        }
        if (messenger.isConnectionGood()) {
            callback.onModeChanged(MMConnectAlertView.ConnectMode.NONE);
            return;
        }
        int status = inst.getMessengerUIListenerMgr().getConnectionStatus();
        if (status == ZoomMessengerUIListenerMgr.CONNECTION_STATUS_DISCONNECTED) {
            callback.onModeChanged(MMConnectAlertView.ConnectMode.SERVICE_UNAVAILABLE);
        } else {
            callback.onModeChanged(MMConnectAlertView.ConnectMode.NONE);
        }
    }

    /**
     * Without a data network the alert turns to NETWORK_UNAVAILABLE; otherwise it is taken down and
     * the login reconnects.
     */
    public static void retryConnect(@NonNull ConnectModeCallback callback) {
        Context context = ZmBaseApplication.getAppContext();
        if (!ActivityUtils2.hasDataNetwork(context)) {
            callback.onModeChanged(MMConnectAlertView.ConnectMode.NETWORK_UNAVAILABLE);
            return;
        }
        callback.dismiss();
        ZmPTApp.getInstance().getLoginApp().reconnect();
    }

    /**
     * Signs the chat connection on through the proxy domain.
     */
    public static void openProxyLink(@NonNull MessengerInstance inst) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        messenger.signonXmppWithProxyDomain(true);
    }

    /**
     * The engine keeps its own count of the timeouts; nothing further is reported from here.
     */
    public static void reportTooManyTcpTimeout(@NonNull MessengerInstance inst) {
    }
}
