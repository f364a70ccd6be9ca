// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

import android.content.Context;

import androidx.annotation.Nullable;

/** The SDK's entry: the headset singleton, whether it sends remote logs, and its version. */
public final class BPSdk {

    private static final String VERSION = "1.0";

    private static boolean remoteLogging = false;

    @Nullable
    private static String customerUUID;

    private BPSdk() {
    }

    public static String version() {
        return VERSION;
    }

    public static void setRemoteLogging(boolean enabled) {
        remoteLogging = enabled;
    }

    public static boolean getRemoteLogging() {
        return remoteLogging;
    }

    /** The customer id the app registered with the SDK, sent with remote logs; null when none was set. */
    @Nullable
    public static String getCustomerUUID() {
        return customerUUID;
    }

    public static void setCustomerUUID(@Nullable String uuid) {
        customerUUID = uuid;
    }

    /** The headset (one per app); the first context given is the one kept. */
    @Nullable
    public static BPHeadset getBPHeadset(@Nullable Context context) {
        return context == null ? null : BPHeadsetImpl.getInstance(context);
    }
}
