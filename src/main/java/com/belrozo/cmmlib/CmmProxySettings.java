package com.belrozo.cmmlib;

import android.content.Context;

/**
 * The engine's network proxy settings (system proxy, PAC script, credentials), kept in native
 * code.
 */
public class CmmProxySettings {

    private CmmProxySettings() {
    }

    /** Hands the application context to the native proxy settings once per process. */
    public static native void initialize(Context context);
}
