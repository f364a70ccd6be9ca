package com.belrozo.videobox.sip.ptt

/** A leave request: the channel, the web caller's callback id and whether the notification goes too. */
data class PttLeaveChannelParam(val channelId: String, val jsCallId: String?, val needRemoveNotification: Boolean)
