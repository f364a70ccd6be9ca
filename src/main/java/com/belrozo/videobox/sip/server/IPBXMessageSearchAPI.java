package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX message search API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMessageSearchAPI {
    private final long mNativeHandle;

    public IPBXMessageSearchAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** Looks a message file up by conversation and file id (the engine's search, for files not in a loaded conversation); null when not found. */
    @androidx.annotation.Nullable
    public com.belrozo.videobox.ptapp.PhoneProtos.PBXFile searchPbxFile(@androidx.annotation.Nullable String sessionId,
            @androidx.annotation.Nullable String fileId, @androidx.annotation.Nullable String manager) {
        if (mNativeHandle == 0 || sessionId == null || fileId == null) {
            return null;
        }
        byte[] data = searchPbxFileImpl(mNativeHandle, sessionId, fileId, manager);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.PhoneProtos.PBXFile.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] searchPbxFileImpl(long nativeHandle, @androidx.annotation.NonNull String sessionId,
            @androidx.annotation.NonNull String fileId, @androidx.annotation.Nullable String manager);
}
