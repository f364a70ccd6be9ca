package com.belrozo.videobox.confapp;

/**
 * The meeting's feature rooms (breakout rooms) as the engine runs them.
 */
public class ZmFeatureManager {

    /** The breakout rooms' state (2: running). */
    public int getBOState() {
        return getBOStateImpl();
    }

    private native int getBOStateImpl();
}
