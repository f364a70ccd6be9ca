package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * Static entry to the PBX user's account objects the engine holds (the cloud PBX account).
 */
public final class BillingDispatcher {

    private BillingDispatcher() {
    }

    /** The signed-in user's cloud PBX account; null when the user has none. */
    @Nullable
    public static CloudPBX getCloudPBX() {
        long handle = getCloudPBXImpl();
        return handle == 0L ? null : new CloudPBX(handle);
    }

    private static native long getCloudPBXImpl();
}
