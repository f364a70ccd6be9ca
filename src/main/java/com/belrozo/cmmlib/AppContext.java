package com.belrozo.cmmlib;

import android.content.Context;

/**
 * The engine's key-value settings store, one per preference name; values are filed under an app
 * name (APP_NAME_CHAT for the client's own settings). The store lives in native code.
 */
public class AppContext {
    public static final String APP_NAME_CHAT = "chat";

    private final String mPreferenceName;

    public AppContext(String preferenceName) {
        mPreferenceName = preferenceName;
    }

    public String getPreferenceName() {
        return mPreferenceName;
    }

    /** Hands the application context to the native store once, before any instance is used. */
    public static native void initialize(Context context);

    /** Whether the device security policy is on; hardware details are then kept out of reports. */
    public static native boolean BAASecurity_IsEnabled();

    public native boolean beginTransaction();

    public native boolean endTransaction();

    public native boolean eraseAll();

    public native String queryWithKey(String returnString, String key);

    public native boolean setKeyValue(String key, String value, String appName);

    public native boolean setKeyValueDelayCommit(String key, String value, String appName, long minDelayMs);
}
