package com.belrozo.videobox.conference.context;

/**
 * Told when the conf context of an instance type changes.
 */
public interface ConfContextCallback {
    void onContextEvent(int instType);
}
