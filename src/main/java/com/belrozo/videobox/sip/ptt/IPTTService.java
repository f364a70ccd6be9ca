/*
 * Each public method other than getNativeHandle first checks the engine handle. When it is 0,
 * actions return false, counts and statuses 0, channel lookups and getMaxSpeakingSeconds null, and
 * syncPTTChannel the code 14; the void calls do nothing. Otherwise the call passes straight to the
 * matching native method along with the handle. Channel lookups come back from the engine as
 * serialized bytes, which parseChannel turns into PTTChannelProto, and push info goes to the
 * engine as bytes. An event sink needs its own native handle: addEventSink initializes the sink on
 * demand, while removeEventSink acts only on a sink that is already initialized.
 */
package com.belrozo.videobox.sip.ptt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.core.helper.LogHelper;

/**
 * The engine's push-to-talk service, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPTTService {
    private static final String TAG = "IPTTService";

    /**
     * Never changes after construction, so the 0 check in each method gives the same answer for
     * the object's whole life.
     */
    private final long mNativeHandle;

    public IPTTService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** Starts (connects) the channel; its result comes to the event sink. */
    public boolean startChannel(@NonNull String channelId) {
        // && short-circuits, so the native method is never reached with a 0 handle.
        return mNativeHandle != 0 && startChannelImpl(mNativeHandle, channelId);
    }

    public boolean stopChannel(@NonNull String channelId) {
        return mNativeHandle != 0 && stopChannelImpl(mNativeHandle, channelId);
    }

    public boolean joinChannel(@NonNull String channelId) {
        return mNativeHandle != 0 && joinChannelImpl(mNativeHandle, channelId);
    }

    public boolean leaveChannel(@NonNull String channelId) {
        return mNativeHandle != 0 && leaveChannelImpl(mNativeHandle, channelId);
    }

    /** Asks for the floor (the mic) in the channel. */
    public boolean getMic(@NonNull String channelId) {
        return mNativeHandle != 0 && getMicImpl(mNativeHandle, channelId);
    }

    public boolean releaseMic(@NonNull String channelId, long speechId) {
        return mNativeHandle != 0 && releaseMicImpl(mNativeHandle, channelId, speechId);
    }

    /** Fetches a speech someone made in the channel, to play it. */
    public boolean getSpeech(@NonNull String channelId, long speechId) {
        return mNativeHandle != 0 && getSpeechImpl(mNativeHandle, channelId, speechId);
    }

    public int getChannelCount() {
        return mNativeHandle == 0 ? 0 : getChannelCountImpl(mNativeHandle);
    }

    @Nullable
    public PhoneProtos.PTTChannelProto getChannelByIndex(int index) {
        // The engine's bytes go through parseChannel, so an empty or unparseable reply also gives
        // null, not a default proto.
        return mNativeHandle == 0 ? null : parseChannel(getChannelByIndexImpl(mNativeHandle, index));
    }

    @Nullable
    public PhoneProtos.PTTChannelProto getChannelById(@NonNull String channelId) {
        return mNativeHandle == 0 ? null : parseChannel(getChannelByIdImpl(mNativeHandle, channelId));
    }

    @Nullable
    public PhoneProtos.PTTChannelProto getJoinedChannel() {
        return mNativeHandle == 0 ? null : parseChannel(getJoinedChannelImpl(mNativeHandle));
    }

    /** The channel's status: 0 idle, 2 started, 4 joined. */
    public int getChannelStatus(@NonNull String channelId) {
        return mNativeHandle == 0 ? 0 : getChannelStatusImpl(mNativeHandle, channelId);
    }

    /** How long one may speak at a time, in seconds; null when the engine has no limit set. */
    @Nullable
    public Long getMaxSpeakingSeconds() {
        if (mNativeHandle == 0) {
            return null;
        }
        long seconds = getMaxSpeakingSecondsImpl(mNativeHandle);
        // Any negative value becomes null, so -1 gives null, while 0 gives 0 and 30 gives 30,
        // boxed as Long.
        return seconds < 0 ? null : seconds;
    }

    /** Syncs the user's channels from the server; the engine's result code. */
    public int syncPTTChannel(boolean lazyMode, int delayMillis, int invokeReason) {
        // With no handle, the fixed code 14 is returned in place of an engine result.
        return mNativeHandle == 0 ? 14 : syncPTTChannelImpl(mNativeHandle, lazyMode, delayMillis, invokeReason);
    }

    public void setPTTPushInfo(@NonNull PhoneProtos.PTTPushInfoProto pushInfo) {
        if (mNativeHandle != 0) {
            // The proto reaches the engine as its serialized bytes.
            setPTTPushInfoImpl(mNativeHandle, pushInfo.toByteArray());
        }
    }

    public void addEventSink(@NonNull IPTTServiceEventSinkUI sink) {
        // The method goes on only when the sink is already initialized or init() now returns a
        // nonzero handle. init is called only for a sink not yet initialized, and a 0 result drops
        // the request.
        if (mNativeHandle == 0 || !(sink.initialized() || sink.init() != 0L)) {
            return;
        }
        addEventSinkImpl(mNativeHandle, sink.mNativeHandler);
    }

    public void removeEventSink(@NonNull IPTTServiceEventSinkUI sink) {
        // A sink that was never initialized has no handle to remove, so nothing is done; unlike
        // addEventSink, this does not call init.
        if (mNativeHandle == 0 || !sink.initialized()) {
            return;
        }
        removeEventSinkImpl(mNativeHandle, sink.mNativeHandler);
    }

    /** Lets the engine drop its channel state (push-to-talk turned off or the user gone). */
    public void releaseFromSdk() {
        if (mNativeHandle != 0) {
            releaseFromSdkImpl(mNativeHandle);
        }
    }

    @Nullable
    private static PhoneProtos.PTTChannelProto parseChannel(@Nullable byte[] data) {
        // Null and zero-length replies both mean no channel, and parsing is not tried.
        if (data == null || data.length == 0) {
            return null;
        }
        // Parse failures are logged and swallowed, so callers see the same null as for a missing
        // channel.
        try {
            return PhoneProtos.PTTChannelProto.parseFrom(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "parse channel");
            return null;
        }
    }

    private native boolean startChannelImpl(long nativeHandle, String channelId);

    private native boolean stopChannelImpl(long nativeHandle, String channelId);

    private native boolean joinChannelImpl(long nativeHandle, String channelId);

    private native boolean leaveChannelImpl(long nativeHandle, String channelId);

    private native boolean getMicImpl(long nativeHandle, String channelId);

    private native boolean releaseMicImpl(long nativeHandle, String channelId, long speechId);

    private native boolean getSpeechImpl(long nativeHandle, String channelId, long speechId);

    private native int getChannelCountImpl(long nativeHandle);

    @Nullable
    private native byte[] getChannelByIndexImpl(long nativeHandle, int index);

    @Nullable
    private native byte[] getChannelByIdImpl(long nativeHandle, String channelId);

    @Nullable
    private native byte[] getJoinedChannelImpl(long nativeHandle);

    private native int getChannelStatusImpl(long nativeHandle, String channelId);

    private native long getMaxSpeakingSecondsImpl(long nativeHandle);

    private native int syncPTTChannelImpl(long nativeHandle, boolean lazyMode, int delayMillis, int invokeReason);

    private native void setPTTPushInfoImpl(long nativeHandle, byte[] data);

    private native void addEventSinkImpl(long nativeHandle, long sinkHandle);

    private native void removeEventSinkImpl(long nativeHandle, long sinkHandle);

    private native void releaseFromSdkImpl(long nativeHandle);
}
