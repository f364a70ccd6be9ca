/*
 * One Handler on the main looper, created when the class loads; the three static getters all
 * return that same object.
 */
package com.belrozo.videobox.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * The one Handler of the main thread that the SDK posts to.
 */
public class MainThreadHandler extends Handler {

    private static final MainThreadHandler INSTANCE = new MainThreadHandler();

    private MainThreadHandler() {
        // Messages and runnables posted here run on the main thread, whichever thread posts them.
        super(Looper.getMainLooper());
    }

    @NonNull
    public static MainThreadHandler getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static Handler getHandler() {
        return INSTANCE;
    }

    @NonNull
    public static Handler getMainHandler() {
        return INSTANCE;
    }
}
