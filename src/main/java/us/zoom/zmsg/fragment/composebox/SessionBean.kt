/*
 * Holds a session id, chat flags and optional ZmBuddyMetaInfo, compared by all fields.
 */
package us.zoom.zmsg.fragment.composebox

import us.zoom.zmsg.model.ZmBuddyMetaInfo

data class SessionBean(
    val sessionId: String,
    val isGroup: Boolean,
    val isReply: Boolean,
    val isPMC: Boolean,
    val isE2EChat: Boolean,
    val isRobot: Boolean,
    val mIMAddrBookItem: ZmBuddyMetaInfo? = null
)
