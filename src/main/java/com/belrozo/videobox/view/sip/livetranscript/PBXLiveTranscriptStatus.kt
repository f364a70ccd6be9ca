/*
 * Names the four states a live transcript can be in.
 */
package com.belrozo.videobox.view.sip.livetranscript

enum class PBXLiveTranscriptStatus {
    SUCCESS,
    PREPARING,
    SWITCHING,
    FAILED,
}
