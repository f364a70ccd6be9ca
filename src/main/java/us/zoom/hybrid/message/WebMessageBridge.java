/*
 * Declares a WebViewCompat.WebMessageListener type and a method that takes a WebView, a bridge
 * name, allowed origin rules and a listener. Both method bodies are empty as written.
 */
package us.zoom.hybrid.message;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import java.util.Set;

public final class WebMessageBridge {
    public static class WebMessageListenerImpl implements WebViewCompat.WebMessageListener {
        /**
         * The private constructor means only code inside WebMessageBridge can create this
         * listener.
         */
        private WebMessageListenerImpl() {
        }

        @Override
        public void onPostMessage(@NonNull WebView view, @NonNull WebMessageCompat message, @NonNull Uri sourceOrigin, boolean isMainFrame, @NonNull JavaScriptReplyProxy replyProxy) {
        }
    }

    public void addJavaScriptBridge(@NonNull final WebView webView, @NonNull String name, @NonNull Set<String> allowedOriginRules, @NonNull final WebViewCompat.WebMessageListener listener) {
    }
}
