package com.belrozo.videobox.view.sip.coverview

/**
 * Which cover a phone-tab row opens: the call's details, its summary, its transcription, or the voicemail cover.
 */
enum class CoverExpandType {
    DETAIL,
    SUMMARY,
    TRANSCRIPTION,
    VOICEMAIL
}
