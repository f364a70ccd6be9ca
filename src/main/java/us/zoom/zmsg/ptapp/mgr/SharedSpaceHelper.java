package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The engine's shared spaces: lookups of a space by its id.
 */
public class SharedSpaceHelper {
    private final long mNativeHandle;

    public SharedSpaceHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The shared space's searchable item (id, display name), or null when unknown. */
    @Nullable
    public IMProtos.SharedSpaceSearchableDataItem getSharedSpaceSearchableDataItem(@Nullable String sharedSpaceId) {
        if (mNativeHandle == 0 || sharedSpaceId == null) {
            return null;
        }
        byte[] data = getSharedSpaceSearchableDataItemImpl(mNativeHandle, sharedSpaceId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.SharedSpaceSearchableDataItem.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getSharedSpaceSearchableDataItemImpl(long nativeHandle, String sharedSpaceId);
}
