package com.belrozo.videobox.confapp;

/**
 * The meeting's feature rooms (breakout rooms) as the engine runs them.
 */
public class ZmFeatureManager {

    /** The breakout rooms' state (2: running). */
    public int getBOState() {
        return getBOStateImpl();
    }

    /** Switching between the main session and a breakout room is under way. */
    public boolean isSwitching() {
        return isSwitchingImpl();
    }

    /** Switching into or out of the green room is under way. */
    public boolean isGrSwitchIng() {
        return isGrSwitchingImpl();
    }

    private native int getBOStateImpl();

    private native boolean isSwitchingImpl();

    private native boolean isGrSwitchingImpl();
}
