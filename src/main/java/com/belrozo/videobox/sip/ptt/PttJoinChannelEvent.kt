/*
 * Enum of join-channel event kinds, with no data or behaviour of its own.
 */
package com.belrozo.videobox.sip.ptt

enum class PttJoinChannelEvent {
    DEFAULT,
    GET_MIC
}
