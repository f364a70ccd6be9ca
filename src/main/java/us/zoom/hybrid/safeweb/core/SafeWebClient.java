package us.zoom.hybrid.safeweb.core;

import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * The WebViewClient of a ZmSafeWebView, built with the view's BuilderParams (its handlers and JS
 * client); subclasses override the page callbacks they need.
 */
public class SafeWebClient extends WebViewClient {
    @NonNull
    protected final ZmSafeWebView.BuilderParams builderParams;

    public SafeWebClient(@NonNull ZmSafeWebView.BuilderParams builderParams) {
        this.builderParams = builderParams;
    }

    @NonNull
    public ZmSafeWebView.BuilderParams getBuilderParams() {
        return builderParams;
    }
}
