/*
 * Turns off file access, file-URL cross-origin access and JavaScript on the given WebSettings,
 * then returns that same object so calls can chain.
 */
package us.zoom.libtools.utils;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

@Deprecated
public final class WebSettingsUtils {
    @NonNull
    public static WebSettings restrictWebSettings(@NonNull WebSettings settings) {
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(false);
        return settings;
    }
}
