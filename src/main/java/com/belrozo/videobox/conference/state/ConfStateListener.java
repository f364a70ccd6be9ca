/*
 * Listener contract with two no-argument callbacks, one signalling a start and one a stop.
 */
package com.belrozo.videobox.conference.state;

public interface ConfStateListener {

    void onStart();

    void onStop();
}
