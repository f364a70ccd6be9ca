package us.zoom.zmsg.repository

import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * The session checks a message send asks of its data source: whether a session can still receive
 * messages and whether files sent to it go through a file integration.
 */
interface MessageRepository3 {

    fun isSessionAvailable(sessionId: String?, messengerInst: MessengerInstance): Boolean

    fun isFileIntegrationEnabled(sessionId: String?, messengerInst: MessengerInstance): Boolean
}
