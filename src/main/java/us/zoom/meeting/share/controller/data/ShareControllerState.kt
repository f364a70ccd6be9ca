/*
 * Share controller states: idle, active, or carrying a next ShareIntent to handle.
 */
package us.zoom.meeting.share.controller.data

import us.zoom.meeting.share.controller.intent.ShareIntent

sealed class ShareControllerState {
    class WithNextIntent(val nextIntent: ShareIntent) : ShareControllerState()
    object Idle : ShareControllerState()
    object Active : ShareControllerState()
}
