package us.zoom.hybrid.safeweb.funcs;

import androidx.annotation.NonNull;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * 监听 WebView 实例的创建
 */
public interface WebViewReadyListener {
    /**
     * WebView 实例创建
     *
     * @param zmSafeWebView 创建完成的 ZmSafeWebView 实例
     */
    void onWebViewReady(@NonNull ZmSafeWebView zmSafeWebView);
}
