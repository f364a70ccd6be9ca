package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * A group chat or channel held by the native engine; each call goes to the engine with this
 * object's handle.
 */
public class ZoomGroup {
    private final long mNativeHandle;

    public ZoomGroup(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Whether the group is a channel (room) rather than a plain group chat. */
    public boolean isRoom() {
        return mNativeHandle != 0 && isRoomImpl(mNativeHandle);
    }

    /** Whether the channel has been archived. */
    public boolean isArchiveChannel() {
        return mNativeHandle != 0 && isArchiveChannelImpl(mNativeHandle);
    }

    /** The group's properties as the engine holds them, or null when it has none. */
    @Nullable
    public IMProtos.zGroupProperty getGroupProperty() {
        byte[] data = mNativeHandle == 0 ? null : getGroupPropertyImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.zGroupProperty.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native boolean isRoomImpl(long nativeHandle);

    private native byte[] getGroupPropertyImpl(long nativeHandle);

    private native boolean isArchiveChannelImpl(long nativeHandle);
}
