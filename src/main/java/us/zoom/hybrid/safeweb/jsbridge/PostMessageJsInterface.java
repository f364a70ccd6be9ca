package us.zoom.hybrid.safeweb.jsbridge;

import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.JsInterface;

/**
 * JS 中使用 postMessage 的 JS 桥接类
 */
public interface PostMessageJsInterface extends JsInterface {
    /**
     * JS 中调用 postMessage 方法执行的动作
     *
     * @param jsonMsg 由 JS 传递过来的字符串
     */
    void postMessage(@Nullable String jsonMsg);
}
