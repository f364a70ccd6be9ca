/*
 * Single-method contract notified when a page asks the WebView to open a window.
 */
package us.zoom.hybrid.safeweb.funcs;

import android.os.Message;
import android.webkit.WebView;

/**
 * window.open() 回调
 */
public interface OpenWindowCallback {
    boolean onWebOpenWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);
}
