package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * An SMS conversation on the engine side, as a wrapper over its engine handle, which the message API hands out.
 */
public class IPBXMessageSession {
    private final long mNativeHandle;

    public IPBXMessageSession(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The conversation's file with this id; null when it has none or the engine data does not parse. */
    @Nullable
    public PhoneProtos.PBXFile getFileById(@Nullable String fileId) {
        if (mNativeHandle == 0 || fileId == null || fileId.isEmpty()) {
            return null;
        }
        byte[] data = getFileByIdImpl(mNativeHandle, fileId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.PBXFile.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Nullable
    private native byte[] getFileByIdImpl(long nativeHandle, @NonNull String fileId);
}
