/*
 * A single process-wide instance passes render events to two listener sets. Camera listeners get
 * the camera id before and after a switch, while lifecycle listeners get a start or stop call with
 * no argument. The listeners are held in HashSets, so adding the same listener twice registers it
 * once, and null subscriptions are ignored. Nothing is synchronized, and each notify method
 * iterates its set directly.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import us.zoom.core.helper.LogHelper;

/**
 * 用于相机切换等自定义事件时，统一通知各监听者
 */
public class CustomEventNotifier {

    @NonNull
    private static final CustomEventNotifier INSTANCE = new CustomEventNotifier();

    /**
     * Receives onRenderStart from notifyCleanRenders and onRenderStop from notifyGPUInfoObtained.
     */
    @NonNull
    private HashSet<RenderLifecycleListener> customEventListeners = new HashSet<>();

    /**
     * Receives onRenderDetached before a camera switch and onRenderAttached after it.
     */
    @NonNull
    private HashSet<RenderTextListener> cameraEventListeners = new HashSet<>();


    private static final String TAG = "ZmCustomEventNotifier";

    @NonNull
    public static CustomEventNotifier getInstance() {
        return INSTANCE;
    }

    public void unsubscribeCameraEventListener(@Nullable RenderTextListener listener) {
        if (listener != null) {
            LogHelper.e(TAG, "unsubscribeCameraEventListener: " + listener);
            cameraEventListeners.remove(listener);
        }
    }

    public void subscribeCameraEventListener(@Nullable RenderTextListener listener) {
        if (listener != null) {
            LogHelper.e(TAG, "subscribeCameraEvent: " + listener);
            cameraEventListeners.add(listener);
        }
    }

    public void unsubscribeCustomEventListener(@Nullable RenderLifecycleListener listener) {
        if (listener != null) {
            LogHelper.e(TAG, "unsubscribeCustomEvent: " + listener);
            customEventListeners.remove(listener);
        }
    }

    public void subscribeCustomEventListener(@Nullable RenderLifecycleListener listener) {
        if (listener != null) {
            LogHelper.e(TAG, "subscribeCustomEvent: " + listener);
            customEventListeners.add(listener);
        }
    }

    public void notifyBeforeSwitchCamera(@NonNull String cameraId) {
        LogHelper.e(TAG, "notifyBeforeSwitchCamera: listener number = " + cameraEventListeners.size() + " cameraId=" + cameraId);
        // Subscribing or unsubscribing from inside a callback would change this set while it is
        // being iterated, so such changes belong outside notification.
        for (RenderTextListener listener : cameraEventListeners) {
            if (listener != null) {
                listener.onRenderDetached(cameraId);
            }
        }
    }

    public void notifyAfterSwitchCamera(@NonNull String cameraId) {
        LogHelper.e(TAG, "notifyAfterSwitchCamera: listener number = " + cameraEventListeners.size() + " cameraId=" + cameraId);
        for (RenderTextListener listener : cameraEventListeners) {
            if (listener != null) {
                listener.onRenderAttached(cameraId);
            }
        }
    }

    /**
     * The clean-renders event becomes onRenderStart on each lifecycle listener, and
     * notifyGPUInfoObtained becomes onRenderStop.
     */
    public void notifyCleanRenders() {
        LogHelper.e(TAG, "notifyCleanRenders: listener number = " + customEventListeners.size());
        for (RenderLifecycleListener listener : customEventListeners) {
            if (listener != null) {
                listener.onRenderStart();
            }
        }
    }

    /**
     * Private, so INSTANCE from getInstance is the only object.
     */
    private CustomEventNotifier() {}

    public void notifyGPUInfoObtained() {
        LogHelper.e(TAG, "notifyGPUInfoObtained: listener number = " + customEventListeners.size());
        for (RenderLifecycleListener listener : customEventListeners) {
            if (listener != null) {
                listener.onRenderStop();
            }
        }
    }

    /**
     * Implements both callbacks as no-ops so a subclass overrides only the one it needs.
     */
    public static class CustomEventAdapter implements RenderLifecycleListener {

        @Override
        public void onRenderStart() {
        }

        @Override
        public void onRenderStop() {
        }
    }
}
