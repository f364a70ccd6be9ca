package com.belrozo.videobox.sdk;

/**
 * A hub that also follows the conference flow; only a custom meeting UI sets one.
 */
public interface ConfFlowCallbackHub extends VideoCallbackHub {
    void onConfFlowEvent();

    void onConfFlowModuleEvent(int module);

    void onModuleFlowStarted();

    void onModuleFlowStopped();
}
