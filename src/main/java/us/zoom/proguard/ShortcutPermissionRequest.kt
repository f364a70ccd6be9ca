package us.zoom.proguard

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Asks whether a compose box shortcut (its option type) may be offered in a session: whether the
 * compose box replies to a message, whether the chat is end-to-end encrypted, and the chat's buddy
 * (one-to-one chats).
 */
data class ShortcutPermissionRequest(
    val optType: Int,
    val sessionId: String,
    val isReply: Boolean,
    val isE2EChat: Boolean,
    val buddyMetaInfo: ZmBuddyMetaInfo?,
)
