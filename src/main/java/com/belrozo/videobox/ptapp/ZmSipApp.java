package com.belrozo.videobox.ptapp;

/**
 * The engine's phone (SIP) side as the app process sees it.
 */
public class ZmSipApp {

    /** Whether the user's audio is joined to a meeting (so an incoming phone call does not ring). */
    public native boolean isMeetingAudioJoined();
}
