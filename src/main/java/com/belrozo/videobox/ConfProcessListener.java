package com.belrozo.videobox;

/**
 * Told when the meeting (conf) side starts and stops.
 */
public interface ConfProcessListener {
    void onConfProcessStarted();

    void onConfProcessStopped();
}
