/*
 * Forwards remote-control gestures and text input from the share view to the meeting SDK's share
 * input handler, tagging each with the caller's info value and the current conference instance.
 * Each public method looks up the handler through MeetingSdkManager on every call and converts
 * ShareComponent.confInstanceType to a ConfInstInfo. It then logs the call and returns the
 * handler's Boolean unchanged. The class holds no state of its own, so nothing links one gesture
 * call to the next here.
 */
package us.zoom.meeting.remotecontrol.datasource

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent

class RemoteControlGestureDataSource {

    /**
     * Recomputed per call, so gestures follow the current value of ShareComponent.confInstanceType
     * rather than one captured when the object was built.
     */
    private fun getShareSession(): ConfInstInfo {
        return ShareComponent.confInstanceType.toConfInstInfo()
    }

    private fun getShareId(): Int {
        return ShareComponent.confInstanceType
    }

    /**
     * x and y reach the handler exactly as given; no mapping from view to shared-screen
     * coordinates is done in this class.
     */
    fun onDoubleTap(info: Long, x: Float, y: Float): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().doubleTapRemoteControl(
            getShareSession(), info, x, y
        )
        LogHelper.i(TAG, "[doubleTap] info:$info, pos:($x, $y), result:$result")
        return result
    }

    fun onLongPress(info: Long, x: Float, y: Float): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().longPressRemoteControl(
            getShareSession(), info, x, y
        )
        LogHelper.i(TAG, "[longPress] info:$info, pos:($x, $y), result:$result")
        return result
    }

    fun onKeyTypeInput(info: Long, keyType: Int): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().keyInputRemoteControl(
            getShareSession(), info, keyType
        )
        LogHelper.i(TAG, "[onKeyTypeInput] info:$info, keyType:$keyType, result:$result")
        return result
    }

    /**
     * Only str.length goes into the log, not the typed text itself.
     */
    fun onCharInput(info: Long, str: String): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().charInputRemoteControl(
            getShareSession(), info, str
        )
        LogHelper.i(TAG, "[onCharInput] info:$info, strLength:${str.length}, result:$result")
        return result
    }

    /**
     * The scroll vector is sent through doubleScrollRemoteControl; scrollX and scrollY are passed
     * without scaling or clamping.
     */
    fun onScroll(
        info: Long, scrollX: Float, scrollY: Float
    ): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().doubleScrollRemoteControl(
            getShareSession(), info, scrollX, scrollY
        )
        LogHelper.i(TAG, "[scroll] info:$info, vector:[$scrollX, $scrollY], result:$result")
        return result
    }

    fun onSingleMove(info: Long, x: Float, y: Float): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().singleMoveRemoteControl(
            getShareSession(), info, x, y
        )
        LogHelper.i(TAG, "[singleMove] info:$info, pos:[$x, $y], result:$result")
        return result
    }

    fun onSingleTap(info: Long, x: Float, y: Float): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareInputHandler().singleTapRemoteControl(
            getShareSession(), info, x, y
        )
        LogHelper.i(TAG, "[singleTap] info:$info, pos:($x, $y), result:$result")
        return result
    }

    companion object {
        private const val TAG = "RemoteControlGestureDataSource"
    }
}
