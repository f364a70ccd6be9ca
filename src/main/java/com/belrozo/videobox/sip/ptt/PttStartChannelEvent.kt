/*
 * Enum of start-channel event kinds, with no data or behaviour of its own.
 */
package com.belrozo.videobox.sip.ptt

enum class PttStartChannelEvent {
    JOIN_CHANNEL_WITH_GET_MIC_AFTER_JOINED,
    JOIN_CHANNEL,
    GET_SPEECH,
    LEAVE_CHANNEL,
    AUTO_JOIN,
}
