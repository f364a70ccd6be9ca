/*
 * Forwards web view page events to the native session's sink. Page starts and main-frame or iframe
 * navigations are checked against the sink's allow state. Page finish, load errors and
 * render-process loss are only reported to the sink. An allow state of exactly 1 lets a navigation
 * go on; for any other value, such as 0, shouldOverrideUrlLoading returns true and onPageStart
 * calls stopLoading.
 */
package us.zoom.unite.wrapper;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.funcs.UrlOverrideHandler;
import us.zoom.unite.jni.Session;

public class UniteDefaultWebClient implements UrlOverrideHandler {

    private static final String TAG = "UniteDefaultNewWebClient";
    @NonNull
    private final Session bridge;

    public UniteDefaultWebClient(@NonNull Session bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        LogHelper.e(TAG, "onPageFinished");
        // Finish is always reported with the fixed values 0 and 200, whatever the page actually
        // returned.
        bridge.getSink().onNavigateFinished(url, 0, 200);
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
        ZmHybridProtos.OverrideLoadParam param = bridge.getSink().onNavigateStart(url);
        LogHelper.e(TAG, "onPageStart getAllowState :" + param.getAllowState());
        // Runs the same allow check as the main-frame branch of shouldOverrideUrlLoading; here a
        // non-1 state halts a load that has already started.
        if (param.getAllowState() != 1) {
            view.stopLoading();
        }
    }

    @Override
    public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        LogHelper.e(TAG, "onReceivedError");
        // Both arguments are needed to report; a call with either one null is only logged.
        if (request != null && error != null) {
            bridge.getSink().onResourceLoadError(error.getErrorCode(), request.getUrl().toString());
        }
    }

    @Override
    public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
        LogHelper.e(TAG, "onReceivedHttpError");
        if (request != null && errorResponse != null) {
            // HTTP status codes go to the same sink method as network error codes, so the sink
            // gets both through one entry point.
            bridge.getSink().onResourceLoadError(errorResponse.getStatusCode(), request.getUrl().toString());
        }
    }

    @Override
    public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
        LogHelper.e(TAG, "onReceivedSslError");
        if (error != null) {
            // Reports SslError's primary error code together with the URL held by the error
            // itself, not the web view's URL.
            bridge.getSink().onResourceLoadError(error.getPrimaryError(), error.getUrl());
        }
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        // Passes the page's current URL, which may be null, with a fixed code, and returns true to
        // the caller.
        bridge.getSink().onBrowserCrashed(7, view.getUrl());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // Main-frame and subframe requests go to separate sink checks, but both block on any allow
        // state other than 1.
        if (request.isForMainFrame()) {
            ZmHybridProtos.OverrideLoadParam param = bridge.getSink().onNavigateStart(request.getUrl().toString());
            LogHelper.e(TAG, "shouldOverrideUrlLoading, getAllowState :" + param.getAllowState());
            return (param.getAllowState() != 1);
        } else {
            ZmHybridProtos.OverrideLoadParam param = bridge.getSink().onIframeNavigateStart(request.getUrl().toString());
            LogHelper.e(TAG, "shouldOverrideUrlLoading, iFrame URL, allowState: " + param.getAllowState());
            return (param.getAllowState() != 1);
        }
    }
}
