package us.zoom.zmsg.repository

import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * File facts of chat messages that the file click handling asks for.
 */
class MessageFileRepository() {

    /** The messenger the file facts are read from, when the repository was built with one. */
    var messengerInst: MessengerInstance? = null
        private set

    constructor(messengerInst: MessengerInstance) : this() {
        this.messengerInst = messengerInst
    }

    /** Whether the file falls under the file restrictions of this repository's messenger; false without one. */
    fun isRestricted(fileKey: String?, sessionId: String?): Boolean {
        val inst = messengerInst ?: return false
        return isRestricted(fileKey, sessionId, inst)
    }

    /**
     * Whether the file (by its key) in the session falls under the account's file restrictions: the
     * file transfer restriction or the file action restriction of the messenger.
     */
    fun isRestricted(fileKey: String?, sessionId: String?, messengerInst: MessengerInstance): Boolean {
        if (StringUtils.isEmptyOrNull(fileKey) || StringUtils.isEmptyOrNull(sessionId)) {
            return false
        }
        val zoomMessenger = messengerInst.zoomMessenger ?: return false
        return zoomMessenger.isFileTransferRestrictionEnabled || zoomMessenger.isFileActionRestricted
    }
}
