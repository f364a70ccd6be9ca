package com.belrozo.videobox.conference.model.message;

/**
 * The alert dialogs a meeting session shows and keeps by kind (to dismiss or update the one shown):
 * video turned off for a bandwidth limit, cloud recording time-out, a poll's document that could not
 * be fetched, and proctoring mode stopped.
 */
public enum ZmAlertDialogType {
    BANDWIDTH_LIMIT_DISABLE_VIDEO,
    CMR_TIMEOUT_MESSAGE,
    POLLING_RETRIEVE_DOC_FAILED,
    PROCTORING_MODE_STOPPED
}
