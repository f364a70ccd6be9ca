package us.zoom.zapp.view;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.hybrid.safeweb.funcs.FullscreenViewHandler;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.repository.AppInfoRepository;
import us.zoom.zapp.web.ZappWebView;

/**
 * The handlers and open settings a page's web view gets, and the ways a page is opened through a
 * ZappViewManager.
 */
public class ZappViewLogic {

    /** How pages are opened: whether the chrome client is on and whether history is cleared. */
    public static class ZappOpenConfig {
        private boolean enabled = false;
        private boolean clearHistory = false;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setClearHistory(boolean clearHistory) {
            this.clearHistory = clearHistory;
        }

        public boolean isClearHistory() {
            return clearHistory;
        }
    }

    public interface ZappContextCallback {
        void onTimeout();
    }

    @Nullable
    private FileChooserHandler fileChooserHandler;
    @Nullable
    private FullscreenViewHandler fullscreenHandler;
    @Nullable
    private WebViewClientCallbacks webViewClientCallbacks;
    @Nullable
    private WindowCloseCallback windowCloseCallback;
    @Nullable
    private ZappViewManager.ContainerListener containerListener;
    @NonNull
    private ZappOpenConfig openConfig = new ZappOpenConfig();
    @Nullable
    private ZappProtos.ZappContext zappContext;
    @NonNull
    private final AppInfoRepository repository = new AppInfoRepository();
    @Nullable
    private Map<String, String> httpsHeaders;

    /** The context of the page this logic loads (the launcher's, on the launcher page). */
    public void setZappContext(@Nullable ZappProtos.ZappContext context) {
        this.zappContext = context;
    }

    @Nullable
    public ZappProtos.ZappContext getZappContext() {
        return zappContext;
    }

    /** The apps this logic opened, with their status. */
    @NonNull
    public AppInfoRepository getRepository() {
        return repository;
    }

    /** Headers sent with every page load that names none. */
    public void setHttpsHeaders(@Nullable Map<String, String> headers) {
        this.httpsHeaders = headers;
    }

    public void setFileChooserHandler(@Nullable FileChooserHandler handler) {
        this.fileChooserHandler = handler;
    }

    public void setFullscreenHandler(@Nullable FullscreenViewHandler handler) {
        this.fullscreenHandler = handler;
    }

    public void setWebViewClientCallbacks(@Nullable WebViewClientCallbacks callbacks) {
        this.webViewClientCallbacks = callbacks;
    }

    public void setWindowCloseCallback(@Nullable WindowCloseCallback callback) {
        this.windowCloseCallback = callback;
    }

    public void setContainerListener(@Nullable ZappViewManager.ContainerListener listener) {
        this.containerListener = listener;
    }

    /** Sidecar pages open with a fresh history, so back never returns to an earlier sidecar page. */
    public void setSidecarMode(boolean sidecarMode) {
        openConfig.setClearHistory(sidecarMode);
    }

    public void setOpenConfig(@NonNull ZappOpenConfig config) {
        this.openConfig = config;
    }

    public void setEnabled(boolean enabled) {
        openConfig.setEnabled(enabled);
    }

    /** Hands the handlers to the web view before it loads url, then tells the container listener. */
    public void setupWebView(@NonNull ZappWebView zappWebView, @Nullable String url) {
        ZmSafeWebView webView = zappWebView.getWebView();
        if (webView == null) {
            return;
        }
        ZmSafeWebView.BuilderParams params = webView.getBuilderParams();
        params.setFileChooserHandler(fileChooserHandler);
        params.setFullscreenViewHandler(fullscreenHandler);
        params.setClientCallbacks(webViewClientCallbacks);
        params.setWindowCloseCallback(windowCloseCallback);
        params.getChromeState().setEnabled(openConfig.isEnabled());
        if (containerListener != null) {
            containerListener.onWebViewSetup(webView, url);
        }
    }

    /** Gives an already made web view of appId this logic's handlers, as a newly set up one gets. */
    public void bindWebView(@NonNull ZmSafeWebView webView, @Nullable String appId) {
        ZmSafeWebView.BuilderParams params = webView.getBuilderParams();
        params.setFileChooserHandler(fileChooserHandler);
        params.setFullscreenViewHandler(fullscreenHandler);
        params.setClientCallbacks(webViewClientCallbacks);
        params.setWindowCloseCallback(windowCloseCallback);
    }

    /** Opens the context's home page with the given headers; history is cleared when the open config asks. */
    public void open(@NonNull ZappViewManager manager, @Nullable Fragment fragment,
                     @NonNull ZappProtos.ZappContext context, @Nullable Map<String, String> headers) {
        ZappWebView webView = manager.openPageWithMode(0, context.getAppId(), context.getHomeUrl(),
                headers != null ? headers : httpsHeaders, this);
        if (webView != null && openConfig.isClearHistory()) {
            webView.clearHistory();
        }
    }

    /** Reloads an opened app's page; an app that is not open is left alone. */
    public void loadApp(@NonNull String appId, @NonNull ZappViewManager manager) {
        ZappWebView webView = manager.findWebView(appId);
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Launch mode 0 opens the install page in the app's web view; any other mode hands it to the
     * system browser from the fragment's activity.
     */
    public void loadInstallUrl(@NonNull ZappViewManager manager, @Nullable Fragment fragment,
                               @NonNull String appId, int launchMode, @NonNull String installUrl) {
        if (launchMode == 0) {
            manager.openPageWithMode(0, appId, installUrl, null, this);
            return;
        }
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(installUrl)));
    }
}
