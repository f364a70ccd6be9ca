/*
 * Configures a ZmSafeWebView: one setter for each handler kind (JS calls, page events, settings,
 * errors) and one for the JS client, each taking null, plus a getter for its chrome state that
 * never returns null.
 */
package us.zoom.uicommon.safeweb.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.ErrorHandler;
import us.zoom.proguard.JsCallHandler;
import us.zoom.proguard.PageHandler;
import us.zoom.proguard.SettingsHandler;
import us.zoom.uicommon.safeweb.ZmJsClient;

/**
 * The handlers and JS client a ZmSafeWebView is configured with.
 */
public interface SafeWebConfig {
    @NonNull
    ZmSafeWebView.ChromeState getChromeState();

    void setJsCallHandler(@Nullable JsCallHandler handler);

    void setPageHandler(@Nullable PageHandler handler);

    void setSettingsHandler(@Nullable SettingsHandler handler);

    void setErrorHandler(@Nullable ErrorHandler handler);

    void setJsClient(@Nullable ZmJsClient client);
}
