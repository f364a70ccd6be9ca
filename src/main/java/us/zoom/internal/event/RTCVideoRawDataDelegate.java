/*
 * Each delegate creates its native receiver once, in the constructor, and keeps that handle for
 * its whole life. The app passes the handle to the engine, which then calls the protected event
 * methods. Each event method forwards to the listener only while release has not been called, so
 * release works as a one-way gate: after it, events are dropped, and nothing here reopens it.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.internal.jni.bean.VideoCapabilityItem;

/**
 * The receiver the meeting engine sends raw video events to (an external video source or a
 * preprocessor): it holds the engine's handle of the receiver and passes each event to its listener.
 */
public class RTCVideoRawDataDelegate {

    public interface RTCVideoRawDataListener {
        void onInitialize(long handle, @Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem prefCapability);

        void onUninitialize();

        void onStartSend();

        void onStopSend();

        void onPropertyChange(@Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem suggest);

        void onPreProcessRawData(int nWidth, int nHeight, int nStride, int nUStride, int nVStride, int nDegree, boolean bMirror, long timeStamp);
    }

    /**
     * Every event is a no-op, so a listener can extend this class and override only the events it
     * handles.
     */
    public static class SimpleRTCVideoRawDataListener implements RTCVideoRawDataListener {
        @Override
        public void onInitialize(long handle, @Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem prefCapability) {
        }

        @Override
        public void onUninitialize() {
        }

        @Override
        public void onStartSend() {
        }

        @Override
        public void onStopSend() {
        }

        @Override
        public void onPropertyChange(@Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem suggest) {
        }

        @Override
        public void onPreProcessRawData(int nWidth, int nHeight, int nStride, int nUStride, int nVStride, int nDegree, boolean bMirror, long timeStamp) {
        }
    }

    @NonNull
    private final RTCVideoRawDataListener listener;
    private final long recevHandle;
    /**
     * False from construction and set to true only by release; nothing clears it, so a released
     * delegate stays silent.
     */
    private boolean released;

    /**
     * The listener is fixed here, and nativeInit runs before the constructor returns, so each
     * delegate has its own receiver handle before any caller can read it.
     */
    public RTCVideoRawDataDelegate(@NonNull RTCVideoRawDataListener listener) {
        this.listener = listener;
        this.recevHandle = nativeInit();
    }

    /** The engine's handle of this receiver, passed to setExternalVideoSource / setPreProcessor. */
    public long getRecevHandle() {
        return recevHandle;
    }

    /** Called once the engine released the handle: later events are not passed on. */
    public void release() {
        // Does not touch the native receiver or the listener; it only sets the flag that every
        // event method checks.
        released = true;
    }

    // Called by the engine.
    protected void onInitialize(long handle, @Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem prefCapability) {
        // A subclass that overrides this or another event method replaces this check as well.
        if (!released) {
            listener.onInitialize(handle, capabilityList, prefCapability);
        }
    }

    protected void onUninitialize() {
        if (!released) {
            listener.onUninitialize();
        }
    }

    protected void onStartSend() {
        if (!released) {
            listener.onStartSend();
        }
    }

    protected void onStopSend() {
        if (!released) {
            listener.onStopSend();
        }
    }

    protected void onPropertyChange(@Nullable List<VideoCapabilityItem> capabilityList, @Nullable VideoCapabilityItem suggest) {
        if (!released) {
            listener.onPropertyChange(capabilityList, suggest);
        }
    }

    protected void onPreProcessRawData(int nWidth, int nHeight, int nStride, int nUStride, int nVStride, int nDegree, boolean bMirror, long timeStamp) {
        if (!released) {
            listener.onPreProcessRawData(nWidth, nHeight, nStride, nUStride, nVStride, nDegree, bMirror, timeStamp);
        }
    }

    private native long nativeInit();
}
