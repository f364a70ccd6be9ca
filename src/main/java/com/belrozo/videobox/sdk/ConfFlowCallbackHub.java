package com.belrozo.videobox.sdk;

/**
 * A hub that also follows the conference flow: with one set, MeetingServiceImpl passes conf-flow events on as
 * meeting statuses, and the flow's own and module events to these members.
 */
public interface ConfFlowCallbackHub extends VideoCallbackHub {
    void onConfFlowEvent();

    void onConfFlowModuleEvent(int module);

    void onModuleFlowStarted();

    void onModuleFlowStopped();
}
