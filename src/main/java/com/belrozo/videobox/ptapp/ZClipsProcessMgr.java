package com.belrozo.videobox.ptapp;

import android.os.Process;

import androidx.annotation.Nullable;

/**
 * Starts the clips recording side the engine asks for; the embedded SDK records clips in the host's
 * own process.
 */
public class ZClipsProcessMgr {

    private static final ZClipsProcessMgr instance = new ZClipsProcessMgr();

    public static ZClipsProcessMgr getInstance() {
        return instance;
    }

    /** Starts the clips side for the command line; its pid (this process's). */
    public int createZClipsProcess(@Nullable String commandLine) {
        return Process.myPid();
    }
}
