/*
 * Declares input and view operations on a share, each keyed by a ConfInstInfo. All members take an
 * smShareType Long, except the two render-state queries, which take a renderInfo Long instead.
 * Remote-control gestures carry Float pairs, key input comes as either an Int code or a String,
 * and the viewing area is given as four Int edges.
 */
package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareInputHandler {
    fun setShareWindowViewingRect(meeting: ConfInstInfo, smShareType: Long, left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun singleMoveRemoteControl(meeting: ConfInstInfo, smShareType: Long, offsetX: Float, offsetY: Float): Boolean
    fun keyInputRemoteControl(meeting: ConfInstInfo, smShareType: Long, keyCode: Int): Boolean
    /**
     * keyCode is a String here, unlike the Int code taken by keyInputRemoteControl.
     */
    fun charInputRemoteControl(meeting: ConfInstInfo, smShareType: Long, keyCode: String): Boolean
    fun clearRender(meeting: ConfInstInfo, smShareType: Long): Boolean
    fun longPressRemoteControl(meeting: ConfInstInfo, smShareType: Long, param0: Float, param1: Float): Boolean
    fun stopRender(meeting: ConfInstInfo, smShareType: Long): Boolean
    fun doubleTapRemoteControl(meeting: ConfInstInfo, smShareType: Long, param0: Float, param1: Float): Boolean
    fun startRemoteControl(meeting: ConfInstInfo, smShareType: Long): Boolean
    fun singleTapRemoteControl(meeting: ConfInstInfo, smShareType: Long, param0: Float, param1: Float): Boolean
    fun showShareContent(meeting: ConfInstInfo, smShareType: Long, userId: Long, show: Boolean): Boolean
    fun listenToShareContent(meeting: ConfInstInfo, smShareType: Long, listen: Boolean): Boolean
    /**
     * Returns Any?, so callers must check for null and cast to the concrete type they expect.
     */
    fun getRenderingRect(meeting: ConfInstInfo, smShareType: Long): Any?
    fun doubleScrollRemoteControl(meeting: ConfInstInfo, smShareType: Long, param0: Float, param1: Float): Boolean
    fun isShareRendering(meeting: ConfInstInfo, renderInfo: Long): Boolean
    fun isShareRenderReady(meeting: ConfInstInfo, renderInfo: Long): Boolean
}
