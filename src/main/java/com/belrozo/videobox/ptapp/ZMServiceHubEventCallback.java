/*
 * Holds a native handle whose zero value means not initialized. getInstance reruns initialization
 * whenever the handle is zero, so a failed or undone init is retried on the next call. Incoming
 * events are protobuf bytes.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.zr.ZRController;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;

/**
 * The ZMServiceHubEventCallback class is a singleton that receives service hub action
 * events and forwards them to the ZR controller.
 */
public class ZMServiceHubEventCallback {

    private static final String TAG = "ZMServiceHubEventCallback";

    private static @Nullable ZMServiceHubEventCallback instance;

    private long mNativeHandle = 0;

    private ZMServiceHubEventCallback() {
    }

    private native long nativeInit();

    private native void nativeUnInit();

    /**
     * Synchronized so that concurrent first calls create one instance and initialize it once.
     */
    @NonNull
    public static synchronized ZMServiceHubEventCallback getInstance() {
        if (instance == null) {
            instance = new ZMServiceHubEventCallback();
        }

        if (!instance.initialized()) {
            instance.initialize();
        }
        return instance;
    }

    private boolean initialized() {
        return mNativeHandle != 0;
    }

    public void initialize() {
        try {
            // Catching Throwable also covers link errors from the native method; in that case the
            // handle stays zero.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ZMServiceHubEventCallback failed");
        }
    }

    public void onServiceHubEvent(@NonNull byte[] actionEvent) {
        LogHelper.info(TAG, "onServiceHubEvent, actionEvent length:" + actionEvent.length);
        PTAppProtos.ServiceHubActionEvent event;
        try {
            // Only parse failures are caught and logged; exceptions thrown by the controller reach
            // the caller.
            event = PTAppProtos.ServiceHubActionEvent.parseFrom(actionEvent);
            ZRController.getInstance().handleServiceHubActionEvent(event);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "[onServiceHubEvent]");
        }
    }

    public void unInitialize() {
        try {
            nativeUnInit();
            // The handle is zeroed only after nativeUnInit returns; if it throws, the handle keeps
            // its value and getInstance will not reinitialize.
            mNativeHandle = 0;
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "unInit ZMServiceHubEventCallback failed");
        }
    }

}
