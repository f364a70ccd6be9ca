package us.zoom.meeting.share.controller.viewmodel

import us.zoom.meeting.share.controller.intent.ShareIntent

/**
 * The share controller as its host screen drives it: the screen's intents (bind a view, start,
 * pause, conference commands ...) go in here.
 */
interface ShareControllerViewModel2 : ShareControllerViewModel {
    fun handleIntent(intent: ShareIntent)
}
