package us.zoom.proguard

import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.util.MessengerUtils

/**
 * What the drafts screen asks about a chat.
 */
open class ChatInfoRepository {
    /** Whether the chat is the user's own notes (the chat with oneself). */
    open fun isMyNotes(sessionId: String?): Boolean =
        MessengerUtils.isMyNotes(sessionId, ZmMessengerModule.getInstance())
}
