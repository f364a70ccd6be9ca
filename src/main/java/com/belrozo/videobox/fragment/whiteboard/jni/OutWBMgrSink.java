package com.belrozo.videobox.fragment.whiteboard.jni;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Native callbacks of the whiteboard manager outside meetings; they go to the one whiteboard
 * screen that listens.
 */
@Keep
public class OutWBMgrSink {

    public interface IWhiteboardListener {
        /** A script message of the engine for the whiteboard page. */
        void postJSMessage(@Nullable String msg);

        /** A file the page asked to download is ready. */
        void onWBJsDownloadFileFinished(@Nullable String fileBase, @Nullable byte[] data);

        /** Whether the whiteboard shows in a tab of the main screen. */
        boolean isOpenInTab();
    }

    @Nullable
    private static OutWBMgrSink instance;

    private long mNativeHandle = 0;

    @Nullable
    private IWhiteboardListener listener;

    @NonNull
    public static synchronized OutWBMgrSink getInstance() {
        if (instance == null) {
            instance = new OutWBMgrSink();
        }
        return instance;
    }

    public void initialize() {
        if (mNativeHandle == 0) {
            mNativeHandle = nativeInit();
        }
    }

    public void uninit() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public void setWhiteboardListener(@Nullable IWhiteboardListener listener) {
        this.listener = listener;
    }

    protected void OnPostJSMessage(@Nullable String msg) {
        if (listener != null) {
            listener.postJSMessage(msg);
        }
    }

    protected void OnWBJsDownloadFileFinished(@Nullable String fileBase, @Nullable byte[] data) {
        if (listener != null) {
            listener.onWBJsDownloadFileFinished(fileBase, data);
        }
    }

    protected boolean IsOpenInTab() {
        return listener != null && listener.isOpenInTab();
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
}
