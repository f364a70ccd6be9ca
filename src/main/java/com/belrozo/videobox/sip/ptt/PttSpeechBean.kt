package com.belrozo.videobox.sip.ptt

/** One speech in a channel: its id, the channel and who spoke. */
data class PttSpeechBean(val speechId: Long, val channelId: String, val user: PttUser?)
