package us.zoom.zmsg.ptapp.jnibean;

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

    private native boolean isRoomImpl(long nativeHandle);

    private native boolean isArchiveChannelImpl(long nativeHandle);
}
