/*
 * Wraps a ZmJsClient.Builder: each setter forwards its value to the wrapped builder and returns
 * this, so calls can be chained, and build produces the client from whatever was set. create and
 * newBuilder both return a fresh instance, while setSafeWebViewWrapper and getClient only delegate
 * to setWebViewWrapper and build.
 */
package us.zoom.business.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.JsSinker;

/**
 * Builds the js client of a web page: requests go to its web view wrapper, and the client is
 * released with the fragment.
 */
public final class RequestBuilder2 {

    /**
     * build and getClient both read this same builder, so settings accumulate across calls.
     */
    private final ZmJsClient.Builder builder = new ZmJsClient.Builder();

    private RequestBuilder2() {
    }

    @NonNull
    public static RequestBuilder2 create() {
        return new RequestBuilder2();
    }

    @NonNull
    public static RequestBuilder2 newBuilder() {
        return new RequestBuilder2();
    }

    @NonNull
    public RequestBuilder2 setWebViewWrapper(@Nullable JsSinker sinker) {
        builder.setWebViewWrapper(sinker);
        return this;
    }

    @NonNull
    public RequestBuilder2 setSafeWebViewWrapper(@Nullable JsSinker sinker) {
        return setWebViewWrapper(sinker);
    }

    @NonNull
    public RequestBuilder2 setFragment(@Nullable Fragment fragment) {
        builder.setFragment(fragment);
        return this;
    }

    @NonNull
    public ZmJsClient build() {
        return builder.build();
    }

    @NonNull
    public ZmJsClient getClient() {
        return build();
    }
}
