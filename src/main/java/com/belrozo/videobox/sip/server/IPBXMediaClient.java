package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

/**
 * The engine's PBX media client, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMediaClient {
    private final long mNativeHandle;

    public IPBXMediaClient(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The video devices the engine knows, or null without a handle or when the engine's answer does not parse. */
    @Nullable
    public PTAppProtos.VideoDeviceDescriptionListProto getVideoDeviceDescriptions() {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = getVideoDeviceDescriptionsImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PTAppProtos.VideoDeviceDescriptionListProto.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    private native byte[] getVideoDeviceDescriptionsImpl(long nativeHandle);
}
