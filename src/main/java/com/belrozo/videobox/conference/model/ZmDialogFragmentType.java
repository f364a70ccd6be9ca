package com.belrozo.videobox.conference.model;

/**
 * The meeting dialogs the conference screen shows on request (reminders, disclaimers and the
 * recording, live stream, summary and interpretation dialogs).
 */
public enum ZmDialogFragmentType {
    ACR_REMINDER,
    AIC_CUSTOMIZED_DISCLAIMER_IN_AUDIO_VIDEO_CASE,
    AI_DISCLAIMER,
    AI_TIP,
    ARCHIVE_REMINDER,
    ASK_HOST_START_SUMMARY,
    ASK_HOST_TURN_OFF_TURN_ON_AI,
    BEFORE_UPGRADE_MMR,
    HOST_CAN_NOT_TURN_OFF_SMART_RECORDING,
    LIVE_NOTES_DISCLAIMER,
    LIVE_STREAM_REMINDER,
    LIVE_STREAM_REMINDER_WEBVIEW,
    LanguageInterpretationDialog,
    LiveStreamDialog,
    NDI_BROADCAST_STATUS_CHANGED,
    RECEIVE_REQUESTING_SMART_RECORDING,
    RECORDING_REMINDER_DIALOG,
    REQUEST_START_SUMMARY,
    RESPONSE_TURN_OFF_TURN_ON_AI,
    RecordControl,
    STOP_QUERY,
    SUMMARY_DISCLAIMER,
    TURN_ON_AGAIN
}
