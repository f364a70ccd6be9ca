package us.zoom.hybrid.safeweb.funcs;

import androidx.annotation.NonNull;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * 监听 Web 进程被销毁
 */
public interface WebViewDestroyListener {
    /**
     * Web 进程销毁
     *
     * @param zmSafeWebView 即将销毁的 ZmSafeWebView 实例
     */
    void onWebViewDestroyed(@NonNull ZmSafeWebView zmSafeWebView);
}
