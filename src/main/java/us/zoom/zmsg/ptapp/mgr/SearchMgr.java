package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * Wraps the native message search manager. Searches run in the engine; each call hands back the
 * request id its result callback carries, or null when the search could not start.
 */
public class SearchMgr {
    private final long mNativeHandle;

    public SearchMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Searches the messages one sender sent, in the filter's time range and page size. */
    @Nullable
    public String searchSentMessages(@Nullable IMProtos.MessageSearchBySenderFilter filter) {
        if (mNativeHandle == 0 || filter == null) {
            return null;
        }
        return searchSentMessagesImpl(mNativeHandle, filter.toByteArray());
    }

    private native String searchSentMessagesImpl(long nativeHandle, byte[] filter);

    /** Searches the local contacts (and channels, as the filter asks) matching the filter's keyword. */
    @Nullable
    public String localSearchContact(@Nullable IMProtos.LocalSearchContactFilter filter) {
        if (mNativeHandle == 0 || filter == null) {
            return null;
        }
        return localSearchContactImpl(mNativeHandle, filter.toByteArray());
    }

    private native String localSearchContactImpl(long nativeHandle, byte[] filter);

    /** Searches the members of a channel by keyword; the request id, or null when not sent. */
    @Nullable
    public String searchChannelMember(@Nullable IMProtos.ChannelMemberSearchFilter filter) {
        if (mNativeHandle == 0 || filter == null) {
            return null;
        }
        return searchChannelMemberImpl(mNativeHandle, filter.toByteArray());
    }

    private native String searchChannelMemberImpl(long nativeHandle, byte[] filter);

    /** Searches the files the filter describes (keyword, types, time range, page); the request id, or null when not sent. */
    @Nullable
    public String searchFilesContent(@Nullable IMProtos.FileSearchFilter filter) {
        if (mNativeHandle == 0 || filter == null) {
            return null;
        }
        return searchFilesContentImpl(mNativeHandle, filter.toByteArray());
    }

    private native String searchFilesContentImpl(long nativeHandle, byte[] filter);
}
