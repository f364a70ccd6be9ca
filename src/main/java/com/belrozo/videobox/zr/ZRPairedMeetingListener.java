package com.belrozo.videobox.zr;

/**
 * Told when the paired room's meeting changed.
 */
public interface ZRPairedMeetingListener {
    void onPairedMeetingChanged();
}
