/*
 * Wrapper that forwards both the interface name and postMessage to another PostMessageJsInterface.
 * Its postMessage carries @JavascriptInterface, so JavaScript can reach a delegate whose own
 * method lacks that annotation, as NormalJsInterface's does.
 */
package us.zoom.hybrid.safeweb.jsbridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 作用于 JavascriptInterface 代理
 */
public class DelegatingJsInterface implements PostMessageJsInterface {

    @NonNull
    private final PostMessageJsInterface delegate;

    private DelegatingJsInterface(@NonNull PostMessageJsInterface delegate) {
        this.delegate = delegate;
    }

    /**
     * 对 PostMessageJsInterface 的包装
     *
     * @param delegate PostMessageJsInterface 实现类
     * @return JavascriptInterface 代理
     */
    @NonNull
    public static DelegatingJsInterface wrap(@NonNull PostMessageJsInterface delegate) {
        return new DelegatingJsInterface(delegate);
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return delegate.getInterfaceName();
    }

    @Override
    @JavascriptInterface
    public void postMessage(@Nullable String jsonMsg) {
        // Null messages are forwarded unchanged.
        delegate.postMessage(jsonMsg);
    }
}
