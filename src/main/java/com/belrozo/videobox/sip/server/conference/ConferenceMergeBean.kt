package com.belrozo.videobox.sip.server.conference

/**
 * A merge to make: the call (or line call, kind 1) the user is on, the one to merge into it, and whether the
 * merged call is held.
 */
class ConferenceMergeBean(
    val fromId: String,
    val fromKind: Int,
    val toId: String,
    val toKind: Int,
    val isHold: Boolean
) {
    override fun toString(): String =
        "ConferenceMergeBean(fromId=$fromId, fromKind=$fromKind, toId=$toId, toKind=$toKind, isHold=$isHold)"
}
