/*
 * Holds a native handle for one messenger, registers as that messenger's lifecycle listener at
 * construction, and keeps a registry of SharedSpacesUICallback listeners. Native code calls the
 * protected Notify methods, mostly with a result code and serialized protobuf bytes. Each one
 * turns the bytes into a message, through the parse helper or inline for the property update, and
 * hands the same object to every listener. Any throwable inside a Notify method, from parsing or
 * from a listener, goes to the default uncaught-exception handler instead of returning to native
 * code. After release frees the handle, isInitialized is false until init runs again.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Shared space callbacks of one messenger. Per-messenger native sink: it registers with the messenger's lifecycle, and the native
 * side lives until release.
 */
public class SharedSpaceHelperUI implements LifecycleListener {
    private static final String TAG = "SharedSpaceHelperUI";

    @NonNull
    private final MessengerInstance messenger;
    /**
     * 0 means no native sink: before init, after a failed first nativeInit, or after release.
     */
    private long mNativeHandle = 0;
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public SharedSpaceHelperUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        messenger.addLifecycleListener(this);
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    /**
     * A failure is logged and swallowed, so the handle keeps its previous value, which is 0 for a
     * new object.
     */
    public void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init SharedSpaceHelperUI failed");
        }
    }

    /**
     * True only while a nonzero handle returned by nativeInit is held.
     */
    public boolean isInitialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public void release() {
        // Resetting to 0 makes release idempotent and keeps nativeUninit from being handed a freed
        // handle.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /** Adding a callback that is already registered moves it to the end; null is ignored. */
    public void addListener(@Nullable SharedSpacesUICallback listener) {
        if (listener == null) {
            return;
        }
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable SharedSpacesUICallback listener) {
        mListenerList.remove(listener);
    }

    /**
     * Called from native code with the serialized result; data that does not parse is passed on as
     * null, and a throwable goes to the default handler instead of back to native.
     */
    protected void NotifySharedSpacePropertyUpdate(int result, @Nullable byte[] data) {
        try {
            // info stays null when data is null or fails to parse, so listeners must accept a null
            // info.
            IMProtos.SharedSpacesResultInfo info = null;
            if (data != null) {
                try {
                    info = IMProtos.SharedSpacesResultInfo.parseFrom(data);
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "NotifySharedSpacePropertyUpdate parse failed");
                }
            }
            // Because the loop sits inside the try, a listener that throws keeps the remaining
            // listeners from hearing this event.
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpacePropertyUpdate(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Creation carries the same SharedSpacesResultInfo message type as the property update.
     */
    protected void NotiftySharedSpaceCreated(int result, @Nullable byte[] data) {
        try {
            // The method reference adapts protobuf's parseFrom, whose checked
            // InvalidProtocolBufferException fits ProtoParser's throws Exception clause.
            IMProtos.SharedSpacesResultInfo info = parse(data, IMProtos.SharedSpacesResultInfo::parseFrom, "NotiftySharedSpaceCreated");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotiftySharedSpaceCreated(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Channel and member updates use their own info types but the same null-on-failure parse.
     */
    protected void NotifyChannelsUpdateInSharedSpace(int result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceChannelUpdateInfo info = parse(data, IMProtos.SharedSpaceChannelUpdateInfo::parseFrom, "NotifyChannelsUpdateInSharedSpace");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifyChannelsUpdateInSharedSpace(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    protected void NotifyMembersUpdateInSharedSpace(int result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceMemberUpdateInfo info = parse(data, IMProtos.SharedSpaceMemberUpdateInfo::parseFrom, "NotifyMembersUpdateInSharedSpace");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifyMembersUpdateInSharedSpace(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Assign role, member quit and owner transfer take their result as a long rather than an int
     * and pass it to listeners as a long.
     */
    protected void NotifySharedSpaceAssignMemberRole(long result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceAssignRoleInfo info = parse(data, IMProtos.SharedSpaceAssignRoleInfo::parseFrom, "NotifySharedSpaceAssignMemberRole");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceAssignMemberRole(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    protected void NotifySharedSpaceDeleted(int result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceDeletedInfo info = parse(data, IMProtos.SharedSpaceDeletedInfo::parseFrom, "NotifySharedSpaceDeleted");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceDeleted(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * A quit event parses SharedSpaceMemberQuitInfo; on bad bytes, listeners still get the call,
     * with a null info and the long result.
     */
    protected void NotifySharedSpaceMemberQuit(long result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceMemberQuitInfo info = parse(data, IMProtos.SharedSpaceMemberQuitInfo::parseFrom, "NotifySharedSpaceMemberQuit");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceMemberQuit(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    protected void NotifySharedSpaceTranferToNewOwner(long result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceTransferResultInfo info = parse(data, IMProtos.SharedSpaceTransferResultInfo::parseFrom, "NotifySharedSpaceTranferToNewOwner");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceTranferToNewOwner(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * These data-updated events have no result code; the boolean that comes with the bytes is
     * forwarded unchanged next to the info.
     */
    protected void NotifySharedSpaceChannelDataUpdated(@Nullable byte[] data, boolean local) {
        try {
            IMProtos.SharedSpaceChannelDataUpdateInfo info = parse(data, IMProtos.SharedSpaceChannelDataUpdateInfo::parseFrom, "NotifySharedSpaceChannelDataUpdated");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceChannelDataUpdated(info, local);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Sort data updates carry only the info message, with no result and no local flag.
     */
    protected void NotifySharedSpaceChannelSortDataUpdated(@Nullable byte[] data) {
        try {
            IMProtos.SharedSpaceChannelSortDataInfo info = parse(data, IMProtos.SharedSpaceChannelSortDataInfo::parseFrom, "NotifySharedSpaceChannelSortDataUpdated");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceChannelSortDataUpdated(info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    protected void NotifySharedSpaceDataUpdated(@Nullable byte[] data, boolean isLocal) {
        try {
            IMProtos.SharedSpaceDataUpatedInfo info = parse(data, IMProtos.SharedSpaceDataUpatedInfo::parseFrom, "NotifySharedSpaceDataUpdated");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceDataUpdated(info, isLocal);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Follows the same pattern as the channel data update, with its own info type and local flag.
     */
    protected void NotifySharedSpaceMemeberDataUpdated(@Nullable byte[] data, boolean local) {
        try {
            IMProtos.SharedSpaceMemberDataUpdateInfo info = parse(data, IMProtos.SharedSpaceMemberDataUpdateInfo::parseFrom, "NotifySharedSpaceMemeberDataUpdated");
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceMemeberDataUpdated(info, local);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    protected void NotifySharedSpaceChannelSortDataReady(@Nullable String[] sharedSpaceIds) {
        try {
            // Arrays.asList wraps the array without copying. The list has a fixed size, so a
            // listener calling add or remove gets UnsupportedOperationException, and set writes
            // through to the array that every listener shares. A null array becomes a null list.
            java.util.List<String> list = sharedSpaceIds == null ? null : java.util.Arrays.asList(sharedSpaceIds);
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpaceChannelSortDataReady(list);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * A parser type that may throw checked exceptions, so that each Notify method can pass its
     * message type's parseFrom as a method reference.
     */
    private interface ProtoParser<T> {
        T parse(byte[] data) throws Exception;
    }

    /** Data that does not parse is passed on as null, as for NotifySharedSpacePropertyUpdate. */
    @Nullable
    private static <T> T parse(@Nullable byte[] data, @NonNull ProtoParser<T> parser, @NonNull String what) {
        // Null data returns null without logging; only bytes that fail to parse produce a log
        // entry tagged with the caller's name, for example "NotifySharedSpaceDeleted parse
        // failed".
        if (data == null) {
            return null;
        }
        try {
            // Catching Exception covers InvalidProtocolBufferException and any other exception the
            // parser throws; Errors are not caught here and reach the calling method's Throwable
            // handler.
            return parser.parse(data);
        } catch (Exception e) {
            LogHelper.error(TAG, e, what + " parse failed");
            return null;
        }
    }

    /** Shared-space callbacks; override the ones of interest. */
    public abstract static class SharedSpacesUICallback implements FeatureMarker {
        /**
         * Every method here is an empty default, so a subclass overrides only the events it needs;
         * info arguments may be null, as the dispatchers above can pass null.
         */
        public void NotifySharedSpacePropertyUpdate(int result, @Nullable IMProtos.SharedSpacesResultInfo info) {
        }

        public void NotiftySharedSpaceCreated(int result, @Nullable IMProtos.SharedSpacesResultInfo info) {
        }

        public void NotifyChannelsUpdateInSharedSpace(int result, @Nullable IMProtos.SharedSpaceChannelUpdateInfo info) {
        }

        public void NotifyMembersUpdateInSharedSpace(int result, @Nullable IMProtos.SharedSpaceMemberUpdateInfo info) {
        }

        /**
         * The long result matches the long that NotifySharedSpaceAssignMemberRole receives; the
         * same holds for member quit and owner transfer below.
         */
        public void NotifySharedSpaceAssignMemberRole(long result, @Nullable IMProtos.SharedSpaceAssignRoleInfo info) {
        }

        public void NotifySharedSpaceDeleted(int result, @Nullable IMProtos.SharedSpaceDeletedInfo info) {
        }

        public void NotifySharedSpaceMemberQuit(long result, @Nullable IMProtos.SharedSpaceMemberQuitInfo info) {
        }

        public void NotifySharedSpaceTranferToNewOwner(long result, @Nullable IMProtos.SharedSpaceTransferResultInfo info) {
        }

        /**
         * local is the flag that native code passed with the update.
         */
        public void NotifySharedSpaceChannelDataUpdated(@Nullable IMProtos.SharedSpaceChannelDataUpdateInfo info, boolean local) {
        }

        public void NotifySharedSpaceChannelSortDataUpdated(@Nullable IMProtos.SharedSpaceChannelSortDataInfo info) {
        }

        /**
         * isLocal is passed exactly as NotifySharedSpaceDataUpdated received it.
         */
        public void NotifySharedSpaceDataUpdated(@Nullable IMProtos.SharedSpaceDataUpatedInfo info, boolean isLocal) {
        }

        public void NotifySharedSpaceMemeberDataUpdated(@Nullable IMProtos.SharedSpaceMemberDataUpdateInfo info, boolean local) {
        }

        /** A null list concerns every shared space. */
        public void NotifySharedSpaceChannelSortDataReady(@Nullable java.util.List<String> sharedSpaceIds) {
        }
    }
}
