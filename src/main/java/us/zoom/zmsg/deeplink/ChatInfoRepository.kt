package us.zoom.zmsg.deeplink

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession

/**
 * Looks up chat sessions for the deep link screens.
 */
interface ChatInfoRepository {
    /** The session with the given id, or null when the messenger does not know it. */
    fun getSessionById(sessionId: String): ZoomChatSession?
}
