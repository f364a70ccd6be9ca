package com.belrozo.videobox.ptapp;

/**
 * The engine's RingCentral sign-in calls.
 */
public class ZmRcApp {

    /** Signs in to RingCentral with the token kept on the device; the engine's result code. */
    public native int loginRingCentralWithLocalToken();
}
