/*
 * Defines the sharing commands a user can request (start, stop, or switch to a target selection)
 * as one branch of the sealed ShareSourceIntent hierarchy.
 */
package us.zoom.meeting.sharesource.intent

import us.zoom.meeting.sharesource.data.ShareSourceSelection

/**
 * 共享控制 Intent
 */
sealed class ShareSourceControlIntent : ShareSourceIntent {
    /** 开始共享 */
    object StartSharing : ShareSourceControlIntent()

    /** 停止共享 */
    object StopSharing : ShareSourceControlIntent()

    /** 切换共享源 */
    class SwitchSharing(val targetInfo: ShareSourceSelection) : ShareSourceControlIntent()

    /**
     * The text shows only the subclass name, so the targetInfo of a SwitchSharing is not included.
     */
    override fun toString(): String {
        return "[ShareSourceControlIntent]: ${this::class.java.simpleName}"
    }
}
