package us.zoom.meeting.share.controller.viewmodel

import us.zoom.meeting.share.controller.intent.ShareIntent

/**
 * The share controller as other parts of the screen reach it: they send it intents and read which
 * share it shows.
 */
interface ShareControllerCommunicator {
    fun sendIntent(intent: ShareIntent)

    fun getCurrentShareSessionId(): Long
}
