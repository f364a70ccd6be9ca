package us.zoom.unite.base;

import androidx.annotation.NonNull;

import us.zoom.hybrid.protos.ZmHybridProtos;

/**
 * Lifecycle related callbacks.
 */
public interface WebViewLifecycle {

    /**
     * 组合回调
     *
     * @param param 初始化参数
     * @return 组合结果
     */
    int combine(@NonNull ZmHybridProtos.UnifyWebViewInitPara param);

    /**
     * Being invoked when the browser is ready.
     *
     * @param bridge Bridge intermediary to build the relationship between WebView and WebView host.
     */
    void init(@NonNull WebViewBridge bridge);

    /**
     * 处理解组合回调
     */
    void uncombine();


    /**
     * Being called when the browser is being destroyed.
     * <p>
     * it's a signal that you can release the given {@link WebViewBridge} safely.
     */
    void uninit();
}
