/*
 * Holds one shared receiver that passes end-to-end key connector and data key events on to
 * registered listeners. getInstance creates the object lazily under a class lock. Both the
 * constructor and getInstance call init to get a native handle, which stays zero until nativeInit
 * succeeds. Each public event method delegates to a private Impl method that logs and then calls
 * the matching method on every listener from mListenerList, in the order getAll returns them.
 * addListener and removeListener change that registry, and finalize hands a non-zero handle back
 * to nativeUninit.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

public class ZoomMessengerE2EUI {
    private static final String TAG = "ZoomMessengerE2EUI";

    /**
     * Shared singleton, created only inside getInstance while the class lock is held.
     */
    @Nullable
    private static ZoomMessengerE2EUI instance;

    /**
     * Holds every registered listener. Each entry is cast to IZoomMessengerE2EUIListener when an
     * event is dispatched, so only that type should be added.
     */
    @NonNull
    private ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Native peer returned by nativeInit. Zero means init has not succeeded, which initialized()
     * and finalize both test.
     */
    private long mNativeHandle;

    private ZoomMessengerE2EUI() {
        init();
    }

    private void E2E_NotifyToLoginCSEKeyConnectorImpl(int reason) {
        LogHelper.info(TAG, "E2E_NotifyToLoginCSEKeyConnectorImpl begin reason:%s ", reason);
        // Iterates the array from getAll. If one listener throws, the remaining listeners are
        // skipped and the throwable reaches the catch in the public wrapper.
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            IZoomMessengerE2EUIListener listener = (IZoomMessengerE2EUIListener)listeners[i];
            listener.E2E_NotifyToLoginCSEKeyConnector(reason);
        }
        LogHelper.info(TAG, "E2E_NotifyToLoginCSEKeyConnectorImpl end");
    }

    private void E2E_OnCreateCSEDataKeyFailedImpl(@Nullable String string, int errorCode, boolean firstFlag, boolean secondFlag) {
        LogHelper.info(TAG, "E2E_OnCreateCSEDataKeyFailedImpl begin errorCode:%s ", errorCode);
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            IZoomMessengerE2EUIListener listener = (IZoomMessengerE2EUIListener)listeners[i];
            listener.E2E_OnCreateCSEDataKeyFailed(string, errorCode, firstFlag, secondFlag);
        }
        LogHelper.info(TAG, "E2E_OnCreateCSEDataKeyFailedImpl end");
    }

    private void E2E_OnFetchCSEDataKeyFailedImpl(@Nullable String string, int errorCode, boolean flag) {
        LogHelper.info(TAG, "E2E_OnFetchCSEDataKeyFailedImpl begin errorCode:%s ", errorCode);
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            IZoomMessengerE2EUIListener listener = (IZoomMessengerE2EUIListener)listeners[i];
            listener.E2E_OnFetchCSEDataKeyFailed(string, errorCode, flag);
        }
        LogHelper.info(TAG, "E2E_OnFetchCSEDataKeyFailedImpl end");
    }

    private void E2E_OnLoginCSEKeyConnectorResultImpl(int result) {
        LogHelper.info(TAG, "E2E_OnLoginCSEKeyConnectorResultImpl begin result:%s ", result);
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            IZoomMessengerE2EUIListener listener = (IZoomMessengerE2EUIListener)listeners[i];
            listener.E2E_OnLoginCSEKeyConnectorResult(result);
        }
        LogHelper.info(TAG, "E2E_OnLoginCSEKeyConnectorResultImpl end");
    }

    /**
     * Returns the shared instance and creates it on the first call. A failed nativeInit leaves the
     * handle at zero, so later calls retry init. For example, if the constructor's init throws,
     * the same getInstance call runs init once more, and every following call repeats this until a
     * non-zero handle is stored.
     */
    @NonNull
    public static ZoomMessengerE2EUI getInstance() {
        ZoomMessengerE2EUI zoomMessengerE2EUI;
        synchronized (ZoomMessengerE2EUI.class) {
            if (instance == null) {
                instance = new ZoomMessengerE2EUI();
            }
            zoomMessengerE2EUI = instance;
            if (!zoomMessengerE2EUI.initialized()) {
                instance.init();
            }
        }
        return zoomMessengerE2EUI;
    }

    /**
     * Stores the native handle. Any Throwable from nativeInit, such as an unlinked native method,
     * is logged and leaves mNativeHandle unchanged.
     */
    private void init() {
        try {
            this.mNativeHandle = this.nativeInit();
        }
        catch (Throwable throwable) {
            LogHelper.error(TAG, throwable, "init ZoomMessengerE2EUI failed");
        }
    }

    private boolean initialized() {
        return this.mNativeHandle != 0L;
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /**
     * Dispatches the event to listeners. A throwable from any listener goes to the current
     * thread's default uncaught exception handler instead of propagating to the caller. The other
     * three public event methods follow the same pattern.
     */
    public void E2E_NotifyToLoginCSEKeyConnector(int reason) {
        try {
            this.E2E_NotifyToLoginCSEKeyConnectorImpl(reason);
            return;
        }
        catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }
    }

    public void E2E_OnCreateCSEDataKeyFailed(@Nullable String string, int errorCode, boolean firstFlag, boolean secondFlag) {
        try {
            this.E2E_OnCreateCSEDataKeyFailedImpl(string, errorCode, firstFlag, secondFlag);
            return;
        }
        catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }
    }

    public void E2E_OnFetchCSEDataKeyFailed(@Nullable String string, int errorCode, boolean flag) {
        try {
            this.E2E_OnFetchCSEDataKeyFailedImpl(string, errorCode, flag);
            return;
        }
        catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }
    }

    public void E2E_OnLoginCSEKeyConnectorResult(int result) {
        try {
            this.E2E_OnLoginCSEKeyConnectorResultImpl(result);
            return;
        }
        catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }
    }

    /**
     * Ignores null. A listener that is already present is removed first, so it ends up registered
     * once and is notified once per event.
     */
    public void addListener(@Nullable IZoomMessengerE2EUIListener iZoomMessengerE2EUIListener) {
        if (iZoomMessengerE2EUIListener == null) {
            return;
        }
        // Drop an earlier registration of the same listener before adding it again.
        FeatureMarker[] listeners = this.mListenerList.getAll();
        for (int i = 0; i < listeners.length; ++i) {
            FeatureMarker existing = listeners[i];
            if (existing != iZoomMessengerE2EUIListener) continue;
            this.removeListener((IZoomMessengerE2EUIListener)existing);
        }
        this.mListenerList.add(iZoomMessengerE2EUIListener);
    }

    /**
     * Frees the native peer only when init produced a non-zero handle.
     */
    @Override
    public void finalize() throws Throwable {
        if (this.mNativeHandle != 0L) {
            this.nativeUninit(this.mNativeHandle);
        }
        super.finalize();
    }

    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    /**
     * Passes the argument straight to the registry, including null.
     */
    public void removeListener(@Nullable IZoomMessengerE2EUIListener iZoomMessengerE2EUIListener) {
        this.mListenerList.remove(iZoomMessengerE2EUIListener);
    }

    /**
     * Callback contract for the four events. Dispatch casts registry entries to this type.
     */
    public static interface IZoomMessengerE2EUIListener
    extends FeatureMarker {
        public void E2E_NotifyToLoginCSEKeyConnector(int reason);

        public void E2E_OnCreateCSEDataKeyFailed(@Nullable String string, int errorCode, boolean firstFlag, boolean secondFlag);

        public void E2E_OnFetchCSEDataKeyFailed(@Nullable String string, int errorCode, boolean flag);

        public void E2E_OnLoginCSEKeyConnectorResult(int result);
    }

    /**
     * Empty implementations of all four callbacks, so a subclass overrides only the events it
     * needs.
     */
    public static abstract class SimpleZoomMessengerE2EUIListener
    implements IZoomMessengerE2EUIListener {
        @Override
        public void E2E_NotifyToLoginCSEKeyConnector(int n) {
        }

        @Override
        public void E2E_OnCreateCSEDataKeyFailed(@Nullable String string, int n, boolean firstFlag, boolean secondFlag) {
        }

        @Override
        public void E2E_OnFetchCSEDataKeyFailed(@Nullable String string, int n, boolean flag) {
        }

        @Override
        public void E2E_OnLoginCSEKeyConnectorResult(int n) {
        }
    }

}
