/*
 * Passes native group preview notifications to Java listeners for one messenger instance. The
 * constructor registers this object for the messenger's lifecycle and then obtains a native
 * handle; release, the lifecycle method, frees the handle and zeroes it. Incoming preview bytes
 * are parsed into a PrevewGroupInfo and, if that succeeds, passed to every registered listener.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.io.IOException;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class ZoomGroupInvitationUI implements LifecycleListener {
    private static final String TAG = "ZoomGroupInvitationUI";
    /**
     * Zero before init succeeds and after release; initialized() reports whether it is non-zero.
     */
    private long mNativeHandle;

    public interface IZoomGroupInvitationUIListener extends FeatureMarker {
        /**
         * 群组预览信息通知
         *
         * @param previewGroupInfo 预览群组信息
         */
        void Notify_PreviewGroupInfoReceived(@NonNull IMProtos.PrevewGroupInfo previewGroupInfo);
    }

    public static abstract class SimpleZoomGroupInvitationUIListener implements IZoomGroupInvitationUIListener {
        /**
         * 群组预览信息通知
         *
         * @param previewGroupInfo 预览群组信息
         */
        @Override
        public void Notify_PreviewGroupInfoReceived(@NonNull IMProtos.PrevewGroupInfo previewGroupInfo) {
        }
    }

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public ZoomGroupInvitationUI(@NonNull MessengerInstance messenger) {
        // Registration comes before init; if nativeInit fails, a later release finds a zero handle
        // and does nothing.
        messenger.addLifecycleListener(this);

        init();
    }

    /**
     * Public, so it can be called again after a failure or after release; a failure is logged and
     * leaves the handle unchanged.
     */
    public void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ZoomGroupInvitationUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * Zeroing the handle after nativeUninit makes a second release do nothing and lets
     * initialized() report false afterwards.
     */
    @Override
    public void release() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    /**
     * JNI function
     */
    private native long nativeInit();

    /**
     * JNI function
     */
    private native void nativeUninit(long nativeHandle);

    // --------------------------------------------------
    // JNI Callback functions
    // --------------------------------------------------

    /**
     * JNI called function
     * 群组预览信息通知
     *
     * @param content 预览群组信息
     */
    public void Notify_PreviewGroupInfoReceived(@Nullable byte[] content) {
        // Any Throwable from parsing or listeners goes to the default uncaught exception handler
        // instead of reaching the caller.
        try {
            Notify_PreviewGroupInfoReceivedImpl(content);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    private void Notify_PreviewGroupInfoReceivedImpl(@Nullable byte[] content) {
        LogHelper.info(TAG, "Notify_PreviewGroupInfoReceivedImpl begin");
        // A null payload returns before parsing, and a parse failure is logged with the exception
        // and also returns, so listeners never get a null info.
        if (content == null) {
            return;
        }

        IMProtos.PrevewGroupInfo info = null;
        try {
            info = IMProtos.PrevewGroupInfo.parseFrom(content);
        } catch (IOException e) {
            LogHelper.error(TAG, e, "Notify_PreviewGroupInfoReceivedImpl, parse content failed!");
            return;
        }
        if (info == null) {
            return;
        }

        // A listener that throws stops the loop; the wrapper then reports the exception, and later
        // listeners are not called.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((IZoomGroupInvitationUIListener) listener).Notify_PreviewGroupInfoReceived(info);
        }
        LogHelper.info(TAG, "Notify_PreviewGroupInfoReceivedImpl end");
    }

    /**
     * Registers a listener, replacing an already registered identical one
     *
     * @param listener another object listener
     */
    public void addListener(@Nullable IZoomGroupInvitationUIListener listener) {
        if (listener == null) {
            return;
        }

        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker existingListener : listeners) {
            // Reference comparison finds an earlier registration of this exact object and removes
            // it before the add below.
            if (existingListener == listener) {
                removeListener((IZoomGroupInvitationUIListener) existingListener);
            }
        }

        mListenerList.add(listener);
    }

    /**
     * When the caller don't want to listen any more, call this
     *
     * @param listener another object listener
     */
    public void removeListener(@Nullable IZoomGroupInvitationUIListener listener) {
        mListenerList.remove(listener);
    }
}
