package com.belrozo.videobox.webwb.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.jsbridge.PostMessageJsInterface;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * The whiteboard page's bridge into the app: each message the page posts goes to the listener.
 */
public class WbJsInterface implements PostMessageJsInterface {

    private static final String INTERFACE_NAME = "WhiteboardHostInterface";

    @NonNull
    private final ZmSafeWebView webView;
    @NonNull
    private final WbJsMessageListener listener;

    public WbJsInterface(@NonNull ZmSafeWebView webView, @NonNull WbJsMessageListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    /** Script calls arrive off the main thread; the message is handed on on the web view's thread. */
    @Override
    public void postMessage(@Nullable String jsonMsg) {
        webView.post(() -> listener.onJsMessage(jsonMsg));
    }
}
