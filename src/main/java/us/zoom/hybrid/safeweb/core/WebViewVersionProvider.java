package us.zoom.hybrid.safeweb.core;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets a web view's user agent: the system's default user agent, with a suffix appended when asked.
 * Calling it with append false puts the default user agent back.
 */
public final class WebViewVersionProvider {

    private WebViewVersionProvider() {
    }

    public static void setUserAgent(@NonNull WebView webView, @Nullable String suffix, boolean append) {
        String defaultUserAgent = WebSettings.getDefaultUserAgent(webView.getContext());
        if (append && suffix != null) {
            webView.getSettings().setUserAgentString(defaultUserAgent + suffix);
        } else {
            webView.getSettings().setUserAgentString(defaultUserAgent);
        }
    }
}
