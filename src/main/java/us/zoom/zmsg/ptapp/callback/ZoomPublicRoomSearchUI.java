/*
 * Bridges one messenger's public channel search and join results from the native engine to Java
 * listeners. The constructor creates the native peer and keeps its handle until release frees it.
 * Nothing here hooks into the messenger's lifecycle, so release runs only when a caller invokes
 * it. The engine calls the three protected On methods, and each forwards its arguments unchanged
 * to every registered listener. getInstance hands out one shared bridge, created on first use.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger bridge for public channel search and join results from the engine.
 */
public class ZoomPublicRoomSearchUI {
    private static final String TAG = "ZoomPublicRoomSearchUI";

    @NonNull
    private final MessengerInstance messenger;
    /**
     * Zero means no native peer: before init succeeds, after nativeInit threw, or after release.
     */
    private long mNativeHandle;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public interface IZoomPublicRoomSearchUIListener extends FeatureMarker {
        /** The user may not join the channel (its id, the reason code). */
        void onForbidJoinRoom(@Nullable String groupId, int result);

        /** A join request finished (the channel id, 0 on success). */
        void onJoinRoom(@Nullable String groupId, int error);

        /** A search page arrived: its total count, the page number and the result code. */
        void onSearchResponse(int totalSize, int pageNum, int result);
    }

    public ZoomPublicRoomSearchUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            // Any throwable is logged and the handle keeps its previous value, so a fresh object
            // reports initialized() as false.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ZoomPublicRoomSearchUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void release() {
        // Zeroing the handle after nativeUninit makes a repeated release do nothing.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public void addListener(@Nullable IZoomPublicRoomSearchUIListener listener) {
        if (listener == null) {
            return;
        }
        // Removing before adding leaves the listener registered once; the reverse order would drop
        // the listener just added.
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IZoomPublicRoomSearchUIListener listener) {
        mListenerList.remove(listener);
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /** JNI called function. */
    protected void OnForbidJoinRoom(@Nullable String groupId, int result) {
        // The cast holds because addListener only admits IZoomPublicRoomSearchUIListener. No catch
        // surrounds this loop or the two below: a listener that throws stops the remaining
        // listeners, and the exception leaves the method.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPublicRoomSearchUIListener) listener).onForbidJoinRoom(groupId, result);
        }
    }

    /** JNI called function. */
    protected void OnJoinRoom(@Nullable String groupId, int error) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPublicRoomSearchUIListener) listener).onJoinRoom(groupId, error);
        }
    }

    /** JNI called function. */
    protected void OnSearchResponse(int totalSize, int pageNum, int result) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPublicRoomSearchUIListener) listener).onSearchResponse(totalSize, pageNum, result);
        }
    }

    /**
     * Assigned once by getInstance under the class lock and never cleared in this class.
     */
    @Nullable
    private static ZoomPublicRoomSearchUI instance;

    /** The team chat messenger's public channel search bridge. */
    @NonNull
    public static synchronized ZoomPublicRoomSearchUI getInstance() {
        // Built on the first call, bound to whatever ZmMessengerModule.getInstance() returns at
        // that moment; every later call returns the same object.
        if (instance == null) {
            instance = new ZoomPublicRoomSearchUI(us.zoom.zimmsg.module.ZmMessengerModule.getInstance());
        }
        return instance;
    }
}
