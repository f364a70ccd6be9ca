/*
 * Names the integers zero, one and two as compile-time constants.
 */
package com.belrozo.videobox.channelmeeting

object ChannelMeetingConstants {
    const val VALUE_ZERO = 0
    const val VALUE_ONE = 1
    const val VALUE_TWO = 2
}
