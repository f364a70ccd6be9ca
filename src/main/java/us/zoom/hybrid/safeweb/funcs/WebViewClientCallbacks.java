package us.zoom.hybrid.safeweb.funcs;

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

/**
 * WebViewClient 回调
 */
public interface WebViewClientCallbacks {
    /**
     * 页面提交可见
     *
     * @param view WebView 实例
     * @param url 页面 URL
     */
    default void onPageCommitVisible(@Nullable WebView view, @Nullable String url) {
    }

    /**
     * 页面加载完成
     *
     * @param view WebView 实例
     * @param url 页面 URL
     */
    default void onPageFinished(@NonNull WebView view, @NonNull String url) {
    }

    /**
     * 页面开始加载
     *
     * @param view WebView 实例
     * @param url 页面 URL
     * @param icon 页面 Favicon
     */
    default void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap icon) {
    }

    /**
     * 页面加载进度变化
     *
     * @param view WebView 实例
     * @param newProgress 当前进度
     */
    default void onProgressChanged(@NonNull WebView view, int newProgress) {
    }

    /**
     * 页面加载失败
     *
     * @param view WebView 实例
     * @param request 请求对象，可能为 null
     * @param error 错误信息，可能为 null
     */
    default void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
    }

    /**
     * 页面 HTTP 请求错误
     *
     * @param view WebView 实例
     * @param request 请求对象，可能为 null
     * @param errorResponse 错误响应，可能为 null
     */
    default void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
    }

    /**
     * 页面 SSL 请求错误
     *
     * @param view WebView 实例
     * @param handler SSL 错误回调句柄，可能为 null
     * @param error SSL 错误信息，可能为 null
     */
    default void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
    }

    /**
     * WebView 渲染进程终止
     *
     * @param view WebView 实例
     * @param detail 渲染进程终止详情
     * @return true 表示宿主不会终止应用，false 表示宿主终止了应用
     */
    default boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        // Default false reports that the host did not handle the renderer crash, so an implementer
        // must override this to keep the app alive.
        return false;
    }

    /**
     * 拦截页面请求
     *
     * @param view WebView 实例
     * @param request 请求对象
     * @return 拦截结果，null 表示不拦截
     */
    @Nullable
    default WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // Returning null lets the WebView load the resource itself; a non-null response replaces
        // the network result.
        return null;
    }

    /**
     * 判断是否需要拦截 URL（旧版）
     *
     * @param view WebView 实例
     * @param url 请求 URL
     * @return true 表示拦截，false 表示不拦截
     */
    @Deprecated
    default boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView view, @NonNull String url) {
        // String-only variant kept beside the request-based one; its default also returns false
        // and overrides nothing.
        return false;
    }
}
