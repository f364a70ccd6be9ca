package us.zoom.zapp.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.zapp.web.ZappWebView;

/**
 * Keeps one ZappContainerLayout per opened app inside the container view; only the focused app's
 * layout is shown.
 */
public class ZappViewManager {

    /** Told when a web view has been set up for a page, before the page loads. */
    public interface ContainerListener {
        default void onWebViewSetup(@NonNull ZmSafeWebView webView, @Nullable String targetUrl) {
        }
    }

    @NonNull
    private final ViewGroup container;
    @NonNull
    private final LinkedHashMap<String, ZappContainerLayout> openedApps = new LinkedHashMap<>();
    @Nullable
    private String focusedAppId;

    public ZappViewManager(@NonNull ViewGroup container) {
        this.container = container;
    }

    @NonNull
    public ViewGroup getContainer() {
        return container;
    }

    @NonNull
    public View getContainerView() {
        return container;
    }

    /** The layout currently shown, or null when no app is open. */
    @Nullable
    public ZappContainerLayout getContainerLayout() {
        return getFocusedAppView();
    }

    @Nullable
    public ZappContainerLayout getFocusedAppView() {
        return focusedAppId == null ? null : openedApps.get(focusedAppId);
    }

    @NonNull
    public List<ZappContainerLayout> allOpenedAppViews() {
        return new ArrayList<>(openedApps.values());
    }

    public boolean isAppOpen(@Nullable String appId) {
        return appId != null && openedApps.containsKey(appId);
    }

    /** Open, with a live web view that has loaded a page. */
    public boolean isAppAvailable(@Nullable String appId) {
        ZappWebView webView = findWebView(appId);
        return webView != null && webView.hasWebView() && webView.getUrl() != null;
    }

    @Nullable
    public ZappWebView findWebView(@Nullable String appId) {
        ZappContainerLayout layout = appId == null ? null : openedApps.get(appId);
        return layout == null ? null : layout.getZappWebView();
    }

    @Nullable
    public ZappWebView getZappWebView(@Nullable String appId) {
        return findWebView(appId);
    }

    /** The focused app's web view. */
    @Nullable
    public ZappWebView getZappWebView() {
        ZappContainerLayout layout = getFocusedAppView();
        return layout == null ? null : layout.getZappWebView();
    }

    @Nullable
    public ZappWebView openPage(@NonNull String appId, @NonNull String url,
                                @Nullable Map<String, String> headers, @NonNull ZappViewLogic logic) {
        return openPageWithMode(0, appId, url, headers, logic);
    }

    /** Loads url in appId's web view (made on first use), with mode as the load's request id, and shows it. */
    @Nullable
    public ZappWebView openPageWithMode(int mode, @NonNull String appId, @NonNull String url,
                                        @Nullable Map<String, String> headers, @NonNull ZappViewLogic logic) {
        ZappContainerLayout layout = openedApps.get(appId);
        if (layout == null) {
            layout = new ZappContainerLayout(container.getContext());
            ZappWebView webView = new ZappWebView(container.getContext());
            webView.initWebView();
            layout.setZappWebView(webView);
            openedApps.put(appId, layout);
            container.addView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ZappWebView webView = layout.getZappWebView();
        if (webView == null) {
            return null;
        }
        logic.setupWebView(webView, url);
        webView.loadUrlWithAppId(mode, appId, url, headers);
        focus(appId);
        return webView;
    }

    public void loadZappApp(int mode, @NonNull String appId, @NonNull String url,
                            @Nullable Map<String, String> headers, @NonNull ZappViewLogic logic) {
        openPageWithMode(mode, appId, url, headers, logic);
    }

    private void focus(@NonNull String appId) {
        focusedAppId = appId;
        for (Map.Entry<String, ZappContainerLayout> e : openedApps.entrySet()) {
            e.getValue().setVisibility(appId.equals(e.getKey()) ? View.VISIBLE : View.GONE);
        }
    }

    /** The layout currently shown. */
    @Nullable
    public ZappContainerLayout getCurrentLayout() {
        return getFocusedAppView();
    }

    /** Shows an opened app's layout and hides the others. */
    public void showLayout(@NonNull ZappContainerLayout layout) {
        for (Map.Entry<String, ZappContainerLayout> e : openedApps.entrySet()) {
            if (e.getValue() == layout) {
                focus(e.getKey());
                return;
            }
        }
    }

    public boolean hasOpened(@Nullable String appId) {
        return isAppOpen(appId);
    }

    /** Shows appId's already loaded page; false when it has none, so the caller loads it. */
    public boolean loadFromCache(@Nullable String appId) {
        if (appId == null || !isAppAvailable(appId)) {
            return false;
        }
        focus(appId);
        return true;
    }

    /** The authorization page opened over the shown app is done: the shown web view goes back from it. */
    public void onAuthFinished() {
        ZappWebView webView = getZappWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** Under memory pressure the hidden apps' web views are destroyed; the shown one stays. */
    public void onTrimMemory(int level) {
        if (level < android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            return;
        }
        java.util.Iterator<Map.Entry<String, ZappContainerLayout>> it = openedApps.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ZappContainerLayout> e = it.next();
            if (e.getKey().equals(focusedAppId)) {
                continue;
            }
            ZappWebView webView = e.getValue().getZappWebView();
            if (webView != null) {
                webView.destroy();
            }
            container.removeView(e.getValue());
            it.remove();
        }
    }

    /** Removes appId's page and destroys its web view; the last other opened app is shown. False when it was not open. */
    public boolean closeApp(@Nullable String appId) {
        ZappContainerLayout layout = appId == null ? null : openedApps.remove(appId);
        if (layout == null) {
            return false;
        }
        ZappWebView webView = layout.getZappWebView();
        if (webView != null) {
            webView.destroy();
        }
        container.removeView(layout);
        if (appId.equals(focusedAppId)) {
            focusedAppId = null;
            String last = null;
            for (String id : openedApps.keySet()) {
                last = id;
            }
            if (last != null) {
                focus(last);
            }
        }
        return true;
    }

    /** Destroys every opened app's web view and empties the container. */
    public void release() {
        for (ZappContainerLayout layout : openedApps.values()) {
            ZappWebView webView = layout.getZappWebView();
            if (webView != null) {
                webView.destroy();
            }
            container.removeView(layout);
        }
        openedApps.clear();
        focusedAppId = null;
    }
}
