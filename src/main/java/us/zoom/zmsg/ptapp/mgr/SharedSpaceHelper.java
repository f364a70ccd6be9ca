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

    /** The jids of all members of the shared space; null when none could be read. */
    @Nullable
    public java.util.List<String> getAllMembers(@Nullable String sharedSpaceId) {
        if (mNativeHandle == 0 || sharedSpaceId == null) {
            return null;
        }
        String[] members = getAllMembersImpl(mNativeHandle, sharedSpaceId);
        return members == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(members));
    }

    private native String[] getAllMembersImpl(long nativeHandle, String sharedSpaceId);

    /** The ids of the channels in the shared space; null when the space is unknown or could not be read. */
    @Nullable
    public IMProtos.SharedSpaceChannelListInfo getChannelListInfo(@Nullable String sharedSpaceId) {
        if (mNativeHandle == 0 || sharedSpaceId == null) {
            return null;
        }
        byte[] data = getChannelListInfoImpl(mNativeHandle, sharedSpaceId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.SharedSpaceChannelListInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getChannelListInfoImpl(long nativeHandle, String sharedSpaceId);
}
