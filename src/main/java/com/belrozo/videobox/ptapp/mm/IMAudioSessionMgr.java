package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;

/**
 * The chat (IM) audio session of the native engine, one per process.
 */
public class IMAudioSessionMgr {
    @NonNull
    private static final IMAudioSessionMgr INSTANCE = new IMAudioSessionMgr();

    private IMAudioSessionMgr() {
    }

    @NonNull
    public static IMAudioSessionMgr getInstance() {
        return INSTANCE;
    }

    /** The current microphone input level. */
    public int getMicLevel() {
        return getMicLevelImpl();
    }

    private native int getMicLevelImpl();
}
