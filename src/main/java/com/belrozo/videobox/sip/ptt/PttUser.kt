package com.belrozo.videobox.sip.ptt

/** A push-to-talk channel member: id, display name and jid. */
data class PttUser(val id: String?, val name: String?, val jid: String?)
