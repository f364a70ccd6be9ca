/*
 * Connects presence state to a native object through its handle. initialize registers the shared
 * ZoomPresenceUICallback instance with the native side, and unInitialize removes it. Both return
 * early based on the base class's isInitialized, so repeated calls in the same state do nothing.
 * The other methods read or set presence through native calls and fall back to 0 or false when the
 * handle is zero.
 */
package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;

import us.zoom.business.common.ZoomBaseHandler;
import us.zoom.zmsg.ptapp.callback.ZoomPresenceUICallback;

public class ZoomPresenceHandler extends ZoomBaseHandler {

    private final long mNativeHandle;
    @NonNull
    private final ZoomMessenger zoomMessenger;

    private static final String TAG = "ZoomPresenceHandler";

    public ZoomPresenceHandler(long nativeHandle, @NonNull ZoomMessenger zoomMessenger) {
        this.mNativeHandle = nativeHandle;
        this.zoomMessenger = zoomMessenger;
    }


    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void initialize() {
        if (isInitialized()) {
            return;
        }

        // The shared callback is initialized before its native handle is read and registered;
        // initialize does not check for a zero handle.
        ZoomPresenceUICallback zoomPresenceUICallback = ZoomPresenceUICallback.getInstance();
        zoomPresenceUICallback.initialize();
        addUICallbackImpl(mNativeHandle, zoomPresenceUICallback.getNativeHandle());

        super.initialize();
    }

    /**
     * this function is used to update self out-of-office status message
     */
    public void updateSelfOOOStatusMessage() {
        // Silently does nothing without a native object.
        if (mNativeHandle == 0L) {
            return;
        }
        updateSelfOOOStatusMessageImpl(mNativeHandle);
    }


    @Override
    public void unInitialize() {
        if (!isInitialized()) {
            return;
        }
        ZoomPresenceUICallback zoomPresenceUICallback = ZoomPresenceUICallback.getInstance();
        // Reverses initialize: the callback is detached from the native side first, then
        // uninitialized, and the base class is told last.
        removeUICallbackImpl(mNativeHandle, zoomPresenceUICallback.getNativeHandle());
        zoomPresenceUICallback.unInitialize();
        super.unInitialize();
    }


    public boolean setPresence(int presenceStatus) {
        if (mNativeHandle == 0L) {
            return false;
        }
        return setPresenceImpl(mNativeHandle, presenceStatus);
    }

    public int getMyPresence() {
        if (mNativeHandle == 0L) {
            // A zero handle yields 0, which callers cannot tell apart from a native result of 0.
            return 0;
        }

        return getMyPresenceImpl(mNativeHandle);
    }

    public int getMyPresenceStatus() {
        if (mNativeHandle == 0L) {
            return 0;
        }

        return getMyPresenceStatusImpl(mNativeHandle);
    }

    private native void addUICallbackImpl(long mNativeHandle, long uiCallbackHandle);

    private native int getMyPresenceImpl(long mNativeHandle);

    private native int getMyPresenceStatusImpl(long mNativeHandle);

    private native boolean setPresenceImpl(long mNativeHandle, int presenceStatus);

    private native void updateSelfOOOStatusMessageImpl(long mNativeHandle);

    private native void removeUICallbackImpl(long mNativeHandle, long uiCallbackHandle);
}
