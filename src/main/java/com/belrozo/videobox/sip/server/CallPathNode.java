/*
 * Wraps an engine handle for one node of a call path and builds the node's party as a protobuf
 * message on demand. getEntity asks the native side for serialized bytes and parses them, so each
 * call returns a newly parsed message rather than a kept one.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;

/**
 * One node of a PBX call's path, held by its engine handle: the party (name, number ...) at it.
 */
public class CallPathNode {

    private static final String TAG = "CallPathNode";

    /**
     * Zero means the node has no native side; getEntity checks it before any native call.
     */
    private final long mNativeHandle;

    public CallPathNode(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public PhoneProtos.CmmSIPEntity2Proto getEntity() {
        if (mNativeHandle == 0L) {
            return null;
        }
        byte[] data = getEntityImpl(mNativeHandle);
        // Null and empty bytes both mean no entity; skipping the parse keeps callers from getting
        // an all-default message instead of null.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.CmmSIPEntity2Proto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "[getEntity]exception");
            return null;
        }
    }

    @Nullable
    private native byte[] getEntityImpl(long nativeHandle);
}
