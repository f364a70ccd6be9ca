/*
 * Maps each JS function name the host registers to a JsApi instance; getRegister finds the entry
 * by exact name.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * JS-APIs that host register to sdk
 */
public enum UniteJsApiRegister {

    /**
     * Each constant builds its JsApi once, so every caller of a name shares that instance and its
     * events.
     */
    CLOSE_WEBVIEW("webview.closeWebview", new CloseWebviewJsApi()),

    OPEN_LINK_IN_BROWSER("common.openLinkInBrowser", new OpenLinkJsApi()),

    CLIPBOARD_READ("clipboard.read", new ClipboardReadJsApi()),
    CLIPBOARD_WRITE("clipboard.write", new ClipboardWriteJsApi()),

    ;

    private final transient JsApi jsApi;

    private final String funcName;

    UniteJsApiRegister(@NonNull String funcName,
                       @NonNull JsApi jsApi) {
        this.funcName = funcName;
        this.jsApi = jsApi;
    }

    @NonNull
    public JsApi getJsApi() {
        return jsApi;
    }

    @NonNull
    public String getFuncName() {
        return funcName;
    }

    @Nullable
    public static UniteJsApiRegister getRegister(@NonNull String funcName) {
        // Linear scan over all constants; an unknown name returns null, and if names repeat the
        // first declared wins.
        UniteJsApiRegister[] list = UniteJsApiRegister.values();
        for (UniteJsApiRegister item : list) {
            if (!item.funcName.equals(funcName)) {
                continue;
            }
            return item;
        }
        return null;
    }
}
