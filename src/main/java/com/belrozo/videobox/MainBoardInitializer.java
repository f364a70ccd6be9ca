package com.belrozo.videobox;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

/**
 * Brings up the main board when the process was started by a push (not by the launcher), so the
 * engine is there for the pushed call. One shared instance.
 */
public final class MainBoardInitializer {

    private static final MainBoardInitializer INSTANCE = new MainBoardInitializer();
    private boolean initialized;

    private MainBoardInitializer() {
    }

    @NonNull
    public static MainBoardInitializer getInstance() {
        return INSTANCE;
    }

    /** Creates the main board once (ZmMainBoardMgr sets it up on first use); later calls do nothing. */
    public synchronized void initialize(@NonNull Context context) {
        if (initialized) {
            return;
        }
        initialized = ZmMainBoardMgr.getMainboard() != null;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
