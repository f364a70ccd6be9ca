package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the singletons the phone engine calls back: the engine-side listener object is created by
 * {@link #nativeInit()} (its handle kept in {@link #mNativeHandler}) and released by {@link #nativeUninit()};
 * the Java listeners registered here hear the callbacks.
 */
public abstract class NativeListenerUI {

    /** The engine-side listener's handle; 0 before init and after release. */
    public long mNativeHandler = 0L;

    @NonNull
    protected final ListenerList mListenerList = new ListenerList();

    /** Creates the engine-side listener and returns its handle (0 when it could not be created). */
    protected abstract long nativeInit();

    /** Releases the engine-side listener. */
    protected void nativeUninit() {
    }

    public boolean initialized() {
        return mNativeHandler != 0L;
    }

    /** Creates the engine-side listener once; returns its handle. */
    public long init() {
        if (!initialized()) {
            mNativeHandler = nativeInit();
        }
        return mNativeHandler;
    }

    public void release() {
        nativeUninit();
    }

    public long getMNativeHandler() {
        return mNativeHandler;
    }

    public void setMNativeHandler(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    @NonNull
    public ListenerList getMListenerList() {
        return mListenerList;
    }

    public long getNativeHandle() {
        return mNativeHandler;
    }

    public void addListener(@Nullable Object listener) {
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable Object listener) {
        mListenerList.remove(listener);
    }

    /** The registered listeners, each once, in the order they were added. */
    public static final class ListenerList {
        private final List<Object> listeners = new ArrayList<>();

        public synchronized void add(@Nullable Object listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public synchronized void remove(@Nullable Object listener) {
            listeners.remove(listener);
        }

        public synchronized int size() {
            return listeners.size();
        }

        /** A copy, so listeners may add or remove themselves while it is walked. */
        @NonNull
        public synchronized Object[] getAll() {
            return listeners.toArray();
        }
    }
}
