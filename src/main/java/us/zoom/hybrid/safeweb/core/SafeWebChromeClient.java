package us.zoom.hybrid.safeweb.core;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * The WebChromeClient of a ZmSafeWebView, built with the view's BuilderParams (its handlers and JS
 * client); subclasses override the chrome callbacks they need.
 */
public class SafeWebChromeClient extends WebChromeClient {
    @NonNull
    protected final ZmSafeWebView.BuilderParams builderParams;

    public SafeWebChromeClient(@NonNull ZmSafeWebView.BuilderParams builderParams) {
        this.builderParams = builderParams;
    }

    @NonNull
    public ZmSafeWebView.BuilderParams getBuilderParams() {
        return builderParams;
    }
}
