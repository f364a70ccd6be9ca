package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * Told when the meeting screen becomes active (started) and inactive (stopped), see
 * AudioStateHelper.addListener.
 */
public interface AudioStateListener {

    void onActive();

    void onInactive();
}
