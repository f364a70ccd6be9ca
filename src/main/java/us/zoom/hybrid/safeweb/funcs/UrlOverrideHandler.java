package us.zoom.hybrid.safeweb.funcs;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * 对 URL 跳转的处理回调
 */
public interface UrlOverrideHandler extends WebViewClientCallbacks {
    /**
     * 判断是否需要拦截 URL
     *
     * @param view WebView 实例
     * @param request 请求对象
     * @return true 表示拦截，false 表示不拦截
     */
    default boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // Default returns false, so an implementer that does not override this leaves every URL
        // load to the WebView.
        return false;
    }
}
