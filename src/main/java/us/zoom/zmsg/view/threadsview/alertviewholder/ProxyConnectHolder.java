/*
 * Tracks the chat client's connection state and shows a connect alert at the top of the container
 * while the client is not connected normally. The connectMode field drives everything. Messenger
 * callbacks, connect-state changes, the app returning to the front and the retry callback all feed
 * it through setConnectMode, and createView builds the matching alert. onAttach registers three
 * listeners and onDetach removes the same three. ConnectModeCache keeps the last mode across
 * holders so a proxy state can be restored without a new check.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.common.ConnectStateNotifier;
import us.zoom.business.interfaces.ConnectStateListener;
import us.zoom.libtools.interfaces.ConnectModeCallback;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMProxyConnectAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ConnectAlertHelper;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.util.ConnectModeCache;
import us.zoom.zmsg.view.mm.MMConnectAlertView;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Monitors the connection status for chat clients attempting to connect through
 * a proxy and displays the connect status UI when the client is not currently
 * connected.
 */
public class ProxyConnectHolder extends AlertViewHolder<ZMProxyConnectAlertView> {

    /**
     * Shared by registerConnectListener and every retry button. A reported mode is both applied
     * here and written to the cache, so a later attach or return to the front can restore it.
     */
    @NonNull
    private final ConnectModeCallback connectCallback = new ConnectModeCallback() {

        @Override
        public void onModeChanged(int connectMode) {
            setConnectMode(connectMode);
            ConnectModeCache.getInstance().setMode(connectMode);
        }

        @Override
        public void dismiss() {
            removeView();
        }
    };

    /**
     * Starts at NONE, for which createView returns null, so nothing is shown until some mode is
     * reported.
     */
    private int connectMode = MMConnectAlertView.ConnectMode.NONE;

    @NonNull
    private final IZoomMessengerUIListener messengerListener = new SimpleZoomMessengerUIListener() {

        @Override
        public void onBeginConnect() {
            removeView();
        }

        // After a connect attempt returns, the current alert is removed and the mode is checked
        // again.
        @Override
        public void onConnectReturn(int nRet) {
            removeView();
            registerConnectListener();
        }

        @Override
        public void Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout() {
            setConnectMode(MMConnectAlertView.ConnectMode.CONNECT_PROXY);
            ConnectAlertHelper.reportTooManyTcpTimeout(getHost().getMessengerInst());
        }

        @Override
        public void Notify_XMPPConnectDomainChange(boolean isIntranet) {
            // Entering an intranet domain shows the in-proxy notice; any other domain change
            // simply removes the alert.
            if (isIntranet) {
                setConnectMode(MMConnectAlertView.ConnectMode.IN_PROXY);
            } else {
                removeView();
            }
        }
    };

    @NonNull
    private final ConnectStateListener domainListener = new ConnectStateListener() {
        @Override
        public void onChanged() {
            registerConnectListener();
        }
    };

    @NonNull
    private final ZMActivity.GlobalActivityListener activityListener = new ZMActivity.GlobalActivityListener() {
        @Override
        public void onActivityMoveToFront(ZMActivity activity) {
            // When returning to the front, a cached proxy mode takes priority; otherwise the mode
            // is checked again.
            if (!restoreCachedMode()) {
                registerConnectListener();
            }
        }

        @Override
        public void onUIMoveToBackground() {
        }
    };

    public ProxyConnectHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    public boolean shouldInsertAtTop() {
        return true;
    }

    @Override
    public void onAttach() {
        getHost().getMessengerInst().getMessengerUIListenerMgr().addListener(this.messengerListener);
        ConnectStateNotifier.getInstance().addListener(this.domainListener);
        ZMActivity.addGlobalActivityListener(this.activityListener);
        // Restoring from the cache avoids a fresh check when a proxy mode is already known.
        if (!restoreCachedMode()) {
            registerConnectListener();
        }
    }

    @Override
    public void onDetach() {
        // The removals here must pair with the registrations in onAttach, or the listeners keep a
        // reference to this holder after detach.
        getHost().getMessengerInst().getMessengerUIListenerMgr().removeListener(this.messengerListener);
        ConnectStateNotifier.getInstance().removeListener(this.domainListener);
        ZMActivity.removeGlobalActivityListener(this.activityListener);
    }

    @Override
    public void onViewDismissed(@NonNull ZMProxyConnectAlertView dismissedView) {
        // Clearing both the cache and the field lets the next reported mode differ from NONE, so
        // setConnectMode calls addView again.
        ConnectModeCache.getInstance().clear();
        connectMode = MMConnectAlertView.ConnectMode.NONE;
    }

    @Override
    public void refreshView(@NonNull ZMProxyConnectAlertView targetView) {
        targetView.refresh();
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.CONNECT;
    }

    @Override
    @Nullable
    public ZMProxyConnectAlertView createView() {
        // Each mode selects a show mode and its texts; the last else returns null for any mode not
        // handled here.
        if (connectMode == MMConnectAlertView.ConnectMode.NONE) {
            return null;
        }

        ZMProxyConnectAlertView alertView =
                new ZMProxyConnectAlertView(getHost().getContainer().getContext());
        alertView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (connectMode == MMConnectAlertView.ConnectMode.CONNECT_PROXY) {
            alertView.setShowMode(ZMProxyConnectAlertView.ShowMode.CONNECT_PROXY_MODE);
            alertView.setTitle(R.string.zm_mm_proxy_connect_alert_view_title_626569);
            alertView.setBody(R.string.zm_mm_proxy_connect_alert_view_body_635971);
            alertView.setLink(R.string.zm_mm_proxy_connect_alert_view_link_635971,
                    this::onConnectProxyClicked);
            alertView.setRetryButton(R.string.zm_mm_lbl_try_again_70196, this::onFirstRetryClicked);
        } else if (connectMode == MMConnectAlertView.ConnectMode.IN_PROXY) {
            alertView.setShowMode(ZMProxyConnectAlertView.ShowMode.IN_PROXY_MODE);
            alertView.setBody(R.string.zm_mm_msg_service_in_proxy_connect_674136);
        } else if (connectMode == MMConnectAlertView.ConnectMode.NETWORK_UNAVAILABLE) {
            alertView.setShowMode(ZMProxyConnectAlertView.ShowMode.NETWORK_ERROR);
            alertView.setErrorMessage(R.string.zm_mm_msg_network_unavailable_674136,
                    this::onSecondRetryClicked);
        } else if (connectMode == MMConnectAlertView.ConnectMode.STREAM_CONFLICT) {
            alertView.setShowMode(ZMProxyConnectAlertView.ShowMode.NETWORK_ERROR);
            alertView.setErrorMessage(R.string.zm_mm_msg_stream_conflict_133816,
                    this::onThirdRetryClicked);
        } else if (connectMode == MMConnectAlertView.ConnectMode.SERVICE_UNAVAILABLE) {
            alertView.setShowMode(ZMProxyConnectAlertView.ShowMode.NETWORK_ERROR);
            alertView.setErrorMessage(R.string.zm_mm_msg_service_unavailable_77078,
                    this::onServiceRetryClicked);
        } else {
            return null;
        }

        return alertView;
    }

    private void onConnectProxyClicked(View view) {
        ConnectAlertHelper.openProxyLink(getHost().getMessengerInst());
    }

    private void onFirstRetryClicked(View view) {
        ConnectAlertHelper.retryConnect(connectCallback);
    }

    private void onSecondRetryClicked(View view) {
        ConnectAlertHelper.retryConnect(connectCallback);
    }

    private void onThirdRetryClicked(View view) {
        ConnectAlertHelper.retryConnect(connectCallback);
    }

    private void onServiceRetryClicked(View view) {
        ConnectAlertHelper.retryConnect(connectCallback);
    }

    private void setConnectMode(int connectMode) {
        // An unchanged mode returns early, so repeated reports of the same mode do not rebuild the
        // alert. Example: CONNECT_PROXY reported twice calls addView once.
        if (this.connectMode == connectMode) {
            return;
        }
        this.connectMode = connectMode;
        addView();
    }

    private void registerConnectListener() {
        ConnectAlertHelper.checkConnectMode(getHost().getMessengerInst(), this.connectCallback);
    }

    /**
     * Restores a cached proxy connect mode, if one is cached.
     *
     * @return {@code true} when a cached mode was restored, {@code false} otherwise.
     */
    private boolean restoreCachedMode() {
        // Only IN_PROXY and CONNECT_PROXY are restored; any other cached mode, such as
        // NETWORK_UNAVAILABLE, returns false and the caller runs a fresh check.
        int cachedMode = ConnectModeCache.getInstance().getMode();
        if (cachedMode == MMConnectAlertView.ConnectMode.IN_PROXY
                || cachedMode == MMConnectAlertView.ConnectMode.CONNECT_PROXY) {
            setConnectMode(cachedMode);
            return true;
        }

        return false;
    }
}
