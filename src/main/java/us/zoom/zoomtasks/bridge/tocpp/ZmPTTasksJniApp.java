/*
 * Implements the tasks bridge by forwarding each call to a matching native method, but only after
 * the inherited isInitialized check passes. Until then, string queries return an empty string,
 * flag queries return false, and register and unregister do nothing, so callers see a disabled
 * feature instead of reaching native code. isInternalNavigateUrl works differently: it asks
 * BusinessAppManager with the fixed code 9 and does not check initialization.
 */
package us.zoom.zoomtasks.bridge.tocpp;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.common.CommonBridge;

public class ZmPTTasksJniApp extends CommonBridge implements ZmPTTasksBridge {
    private native String getTasksWebviewUserAgentSuffixImpl();

    private native String getZoomTasksHomeUrlImpl();

    private native boolean isCreateZoomTasksEnabledImpl();

    private native boolean isZoomTasksEnabledImpl();

    private native void registerWebViewImpl(@NonNull String str);

    private native void unregisterWebViewImpl(@NonNull String str);

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public String getUserAgentSuffix() {
        // When uninitialized, callers get an empty string rather than null, so the result can be
        // used without a null check on that path.
        return !isInitialized() ? "" : getTasksWebviewUserAgentSuffixImpl();
    }

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public boolean isCreateZoomTasksEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isCreateZoomTasksEnabledImpl();
    }

    @Override
    public String getTag() {
        return "ZoomTasksJniApp";
    }

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public boolean isZoomTasksEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isZoomTasksEnabledImpl();
    }

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public void register(@NonNull String webViewId) {
        if (!isInitialized()) {
            return;
        }
        // A register call made before initialization is dropped, not queued. A web view that asked
        // too early stays unregistered until register is called again.
        registerWebViewImpl(webViewId);
    }

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public void unregister(@NonNull String webViewId) {
        if (!isInitialized()) {
            return;
        }
        unregisterWebViewImpl(webViewId);
    }

    @Override // us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksBridge
    public String getZoomTasksHomeUrl() {
        return !isInitialized() ? "" : getZoomTasksHomeUrlImpl();
    }

    public boolean isInternalNavigateUrl(String url) {
        return BusinessAppManager.getInstance().isCheckIfZoomInternalNavigateURLAction(9, url);
    }
}
