/*
 * Implements the web view bridge as a ViewModel that splits calls two ways. Navigation, refresh,
 * script execution and error pages are published as EventLiveData values for observers. Cookies,
 * permissions, capture, URL queries and similar calls are forwarded to an optional delegate set
 * with setDelegate. Without a delegate, the forwarded calls do nothing, and those that return a
 * value give an empty string, false or an empty metrics message. Request headers are built here
 * from device and app info without the delegate, and onCleared drops the delegate.
 */
package us.zoom.unite.viewmodel;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import us.zoom.hybrid.config.HybridConfigBuilder;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.unite.base.PermissionCallback;
import us.zoom.unite.base.WebViewBridge;

public class WebViewModel extends ViewModel implements WebViewBridge {
    /**
     * Each event field is filled by one bridge method below and read by observers of this
     * ViewModel.
     */
    public EventLiveData<ZmHybridProtos.NavigateParam> navigateEvents = new EventLiveData<>();
    public EventLiveData<ZmHybridProtos.NavigateParamWithDomains> navigateWithDomainsEvents = new EventLiveData<>();
    public EventLiveData<Object> refreshEvents = new EventLiveData<>();
    public EventLiveData<String> stringEvents = new EventLiveData<>();
    public EventLiveData<ZmHybridProtos.ShowErrorPageParam> errorPageEvents = new EventLiveData<>();
    @Nullable
    private WebViewBridge delegate;

    public void setDelegate(@NonNull WebViewBridge delegate) {
        this.delegate = delegate;
    }

    @Override
    @MainThread
    public void navigate(@NonNull ZmHybridProtos.NavigateParam param) {
        navigateEvents.setValue(param);
    }

    @Override
    public void navigateWithDomains(@NonNull ZmHybridProtos.NavigateParamWithDomains param) {
        navigateWithDomainsEvents.setValue(param);
    }

    @Override
    @MainThread
    public void refresh() {
        // A new Object is created each time, so every refresh is a distinct value even though it
        // carries no data.
        refreshEvents.setValue(new Object());
    }

    @Override
    @MainThread
    public void executeJavascript(@NonNull String script) {
        // The script is only published; running it is left to whatever observes stringEvents.
        stringEvents.setValue(script);
    }

    @Override
    public void addOrUpdateCookie(@NonNull String key, @NonNull String value, @NonNull String domain,
                                  @NonNull String path, boolean httpOnly, boolean secure) {
        if (delegate != null) {
            // All six cookie attributes are passed through unchanged.
            delegate.addOrUpdateCookie(key, value, domain, path, httpOnly, secure);
        }
    }

    @Override
    public void setZmdfFolderMap(@NonNull String channel, @NonNull String type, @NonNull String data) {
        if (delegate != null) {
            delegate.setZmdfFolderMap(channel, type, data);
        }
    }

    @Override
    public void deleteCookie(@NonNull String key, @NonNull String domain, @NonNull String path) {
        if (delegate != null) {
            delegate.deleteCookie(key, domain, path);
        }
    }

    @Override
    public void clearAllCookies() {
        if (delegate != null) {
            delegate.clearAllCookies();
        }
    }

    @Override
    public void setEnableInspect(boolean enable) {
    }

    @Override
    public void setAllowDomainList(@NonNull String[] domainList) {
        if (delegate != null) {
            delegate.setAllowDomainList(domainList);
        }
    }

    @Override
    public void setNavigateUrlVerifyResult(@NonNull String domain, @NonNull String path, boolean result) {
        if (delegate != null) {
            delegate.setNavigateUrlVerifyResult(domain, path, result);
        }
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        if (delegate != null) {
            delegate.setBackgroundColor(color);
        }
    }

    @Override
    public void showErrorPage(@NonNull ZmHybridProtos.ShowErrorPageParam param) {
        // Published like the navigation events, not forwarded to the delegate.
        errorPageEvents.setValue(param);
    }

    @Override
    public void startCapture(int width, long height, long resourceType) {
        if (delegate != null) {
            delegate.startCapture(width, height, resourceType);
        }
    }

    @Override
    public void stopCapture() {
        if (delegate != null) {
            delegate.stopCapture();
        }
    }

    @NonNull
    @Override
    public String openUrlInNewWindow(@NonNull ZmHybridProtos.OpenUrlWithNewWindowParam param) {
        if (delegate != null) {
            return delegate.openUrlInNewWindow(param);
        } else {
            // Returns an empty string when no delegate is set, keeping the non-null return type.
            return "";
        }
    }

    @Override
    public boolean queryPermission(String[] permissions, PermissionCallback callback) {
        if (delegate != null) {
            return delegate.queryPermission(permissions, callback);
        } else {
            // Returns false when no delegate can answer, and the callback is not invoked in that
            // case.
            return false;
        }
    }

    @Override
    public void loadLocalPath(@NonNull ZmHybridProtos.LocalPathInfo info) {
        if (delegate != null) {
            delegate.loadLocalPath(info);
        }
    }

    @Override
    public boolean resetPermission(String[] permissions, PermissionCallback callback) {
        if (delegate != null) {
            return delegate.resetPermission(permissions, callback);
        } else {
            // As with queryPermission, having no delegate gives false and leaves the callback
            // uncalled.
            return false;
        }
    }

    @NonNull
    @Override
    public ZmHybridProtos.HttpsHeaders getCommonRequestHeaderMap() {
        // New source objects are made on each call and do not involve the delegate, so this works
        // before setDelegate.
        Map<String, Object> deviceInfo = new HybridConfigBuilder.ExtendedDeviceInfoSource().get();
        Map<String, Object> appInfo = new HybridConfigBuilder.ExtendedAppInfoSource().get();

        ZmHybridProtos.HttpsHeaders.Builder builder = ZmHybridProtos.HttpsHeaders.newBuilder();
        for (Map.Entry<String, Object> entry : deviceInfo.entrySet()) {
            // Values are converted with String.valueOf, so a null value becomes the text null.
            builder.putHeaders(entry.getKey(), String.valueOf(entry.getValue()));
        }

        for (Map.Entry<String, Object> entry : appInfo.entrySet()) {
            // App entries are put after device entries, so on a duplicate key the app info value
            // replaces the device value in the protobuf map.
            builder.putHeaders(entry.getKey(), String.valueOf(entry.getValue()));
        }

        return builder.build();
    }

    @NonNull
    @Override
    public ZmHybridProtos.PerformanceMetrics getPerformanceMetrics2() {
        if (delegate != null) {
            return delegate.getPerformanceMetrics2();
        }

        // With no delegate, an empty PerformanceMetrics message is returned instead of null,
        // keeping the non-null contract.
        return ZmHybridProtos.PerformanceMetrics.newBuilder().build();
    }

    @NonNull
    @Override
    public String getHomeUrl() {
        if (delegate != null) {
            return delegate.getHomeUrl();
        }

        // Returns an empty string when no delegate is set.
        return "";
    }

    @NonNull
    @Override
    public String getUrl() {
        if (delegate != null) {
            return delegate.getUrl();
        }

        // Uses the same empty-string fallback as getHomeUrl.
        return "";
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Drops this ViewModel's reference to the delegate when it is cleared, so any later call
        // gets the no-delegate behaviour.
        delegate = null;
    }
}
