package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;

/**
 * The phone (SIP/PBX) call manager: the app-wide entry to the engine's call state and phone
 * telemetry. One instance, made on first use.
 */
public class CmmSIPCallManager {

    private static final CmmSIPCallManager INSTANCE = new CmmSIPCallManager();

    private CmmSIPCallManager() {
    }

    @NonNull
    public static CmmSIPCallManager getInstance() {
        return INSTANCE;
    }

    /** Whether phone calls are on for the signed-in user. */
    public boolean isSipCallEnabled() {
        return isSipCallEnabledImpl();
    }

    /** Whether the account's policy forbids phone calls. */
    public boolean isSipCallRestricted() {
        return isSipCallRestrictedImpl();
    }

    /** Whether the user may turn phone calls on. */
    public boolean isSipCallAllowed() {
        return isSipCallAllowedImpl();
    }

    /** Whether the phone feature (tab and settings) is shown at all. */
    public boolean isSipFeatureEnabled() {
        return isSipFeatureEnabledImpl();
    }

    /** Sends one phone (v2) interaction event to the engine's telemetry. */
    public void trackPhoneV2InteractionEvents(int featureName, int eventType, int eventLocation, int eventName, int eventSource) {
        trackPhoneV2InteractionEventsImpl(featureName, eventType, eventLocation, eventName, eventSource);
    }

    private native boolean isSipCallEnabledImpl();

    private native boolean isSipCallRestrictedImpl();

    private native boolean isSipCallAllowedImpl();

    private native boolean isSipFeatureEnabledImpl();

    private native void trackPhoneV2InteractionEventsImpl(int featureName, int eventType, int eventLocation, int eventName, int eventSource);
}
