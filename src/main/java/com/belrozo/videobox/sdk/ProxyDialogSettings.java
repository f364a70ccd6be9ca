package com.belrozo.videobox.sdk;

/**
 * Whether the proxy server dialog shows at once when a proxy asks for credentials; the app sets
 * it through ZoomSDK.
 */
public class ProxyDialogSettings {
    private static final ProxyDialogSettings instance = new ProxyDialogSettings();
    private volatile boolean showImmediately;

    public static ProxyDialogSettings getInstance() {
        return instance;
    }

    public boolean isShowImmediately() {
        return showImmediately;
    }

    public void setShowImmediately(boolean showImmediately) {
        this.showImmediately = showImmediately;
    }
}
