/*
 * Single-method contract with no arguments, notified when a window closes.
 */
package us.zoom.hybrid.safeweb.funcs;

/**
 * 窗口关闭事件回调
 */
public interface WindowCloseCallback {
    void onWindowClosed();
}
