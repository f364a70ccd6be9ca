package us.zoom.proguard

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * A request to offer one compose box shortcut: its option type, whether it is forced on (primary),
 * whether the compose box is in its restricted state (disabled), the session and its buddy
 * (one-to-one chats).
 */
data class ShortcutParam(
    val optType: Int,
    val primary: Boolean = false,
    val disabled: Boolean = false,
    val sessionId: String = "",
    val sessionBuddy: ZmBuddyMetaInfo? = null,
)
