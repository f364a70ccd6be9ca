package com.belrozo.videobox.sip.server.conference

/**
 * One side of a merge: a call id (type 0: a call on this device) or a line call id (type 1).
 */
class ConferenceMergedBean(val callId: String, val type: Int) {

    fun getId(): String = callId

    fun getKind(): Int = type

    override fun toString(): String = "ConferenceMergedBean(callId=$callId, type=$type)"
}
