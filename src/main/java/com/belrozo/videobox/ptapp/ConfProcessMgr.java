package com.belrozo.videobox.ptapp;

import android.os.Process;

import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

/**
 * Starts and stops the meeting side the engine asks for. The embedded SDK runs the meeting in the
 * host's own process, so "the conf process" is this process with its meeting side marked running.
 */
public class ConfProcessMgr {

    private static final ConfProcessMgr instance = new ConfProcessMgr();

    private int lastError = 0;

    public static ConfProcessMgr getInstance() {
        return instance;
    }

    /** Starts the meeting side for the command line; its pid (this process's), or 0 without an app. */
    public int createConfProcess(@Nullable String commandLine) {
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        if (app == null) {
            lastError = 1;
            return 0;
        }
        lastError = 0;
        app.setConfProcessRunning(true);
        ZmMainBoardMgr.createConfAppForSdk(commandLine);
        return Process.myPid();
    }

    /** The error of the last start: 0 when it succeeded. */
    public int getLastError() {
        return lastError;
    }

    public boolean isConfProcessRunning() {
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        return app != null && app.isConfProcessRunning();
    }

    /** Ends the meeting side started under this pid; false for another process's pid. */
    public boolean terminateConfProcess(int pid) {
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        if (app == null || pid != Process.myPid()) {
            return false;
        }
        ZmMainBoardMgr.termConfAppForSDK();
        app.stopConfService();
        return true;
    }
}
