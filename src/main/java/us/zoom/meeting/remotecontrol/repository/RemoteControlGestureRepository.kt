/*
 * Turns touch gestures and key input into calls on the gesture data source, tagged with the source
 * id of the coordinate mapper that the panel-view data source currently holds. Point gestures go
 * through dispatchGesture, which maps the touch point into video coordinates and drops the gesture
 * if there is no mapper or the point does not map. Key, text and scroll input need no mapping and
 * only read the source id. The mapper is fetched again on every call.
 */
package us.zoom.meeting.remotecontrol.repository

import android.view.KeyEvent
import kotlin.math.abs
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.datasource.RemoteControlGestureDataSource
import us.zoom.meeting.remotecontrol.datasource.RemoteControlPanelViewDataSource

class RemoteControlGestureRepository(
    private val remoteControlGestureDataSource: RemoteControlGestureDataSource,
    private val remoteControlPanelViewDataSource: RemoteControlPanelViewDataSource,
) {

    companion object {

        private const val TAG = "RemoteControlGestureRepository"

    }

    /**
     * Not cached: each access asks the panel-view data source, so it is null until a mapper is set
     * there.
     */
    private val host: RemoteControlCoordinateMapper?
        get() = remoteControlPanelViewDataSource.getRemoteControlInfo()

    fun onKeyTypeInput(keyType: Int) {
        // With no mapper, the input is still forwarded, with source id 0.
        val sourceId: Long = host?.getSourceId() ?: 0
        LogHelper.e(TAG, "[onKeyTypeInput] info:$sourceId, keyType:$keyType")
        remoteControlGestureDataSource.onKeyTypeInput(sourceId, keyType)
    }


    fun onCharInput(str: String) {
        val sourceId: Long = host?.getSourceId() ?: 0
        LogHelper.e(TAG, "[onCharInput] info:$sourceId, strLength:${str.length}")
        remoteControlGestureDataSource.onCharInput(sourceId, str)
    }

    fun longPress(x: Float, y: Float): Boolean {
        // The lambda's second and third parameters receive the mapped x and y from
        // dispatchGesture, while the logged x and y are the raw touch point.
        return dispatchGesture(x, y) { sourceId, shareSource, keyType ->
            LogHelper.e(TAG, "[longPress] info:$sourceId, ($x, $y) -> ($shareSource , $keyType)")
            remoteControlGestureDataSource.onLongPress(sourceId, shareSource, keyType)
        }
    }

    fun doubleTap(x: Float, y: Float): Boolean {
        return dispatchGesture(x, y) { sourceId, shareSource, keyType ->
            LogHelper.e(TAG, "[doubleTap] info:$sourceId, ($x, $y) -> ($shareSource , $keyType)")
            remoteControlGestureDataSource.onDoubleTap(sourceId, shareSource, keyType)
        }
    }

    fun moveRemoteControlMouseTo(x: Float, y: Float): Boolean {
        return dispatchGesture(x, y) { sourceId, shareSource, keyType ->
            LogHelper.e(
                TAG,
                "[moveRemoteControlMouseTo] info:$sourceId, ($x, $y) -> ($shareSource , $keyType)"
            )
            remoteControlGestureDataSource.onSingleMove(sourceId, shareSource, keyType)
        }
    }

    fun scroll(dx: Float, dy: Float): Boolean {
        val sourceId = host?.getSourceId() ?: 0L
        LogHelper.e(TAG, "[scroll] info:$sourceId, vector:[$dx, $dy]")
        // 只处理纵向滚动，方向与手势相反
        return sourceId != 0L && abs(dy) > abs(dx) && remoteControlGestureDataSource.onScroll(
            sourceId,
            0f,
            if (dy > 0) -1f else 1f
        )
    }

    fun singleTap(x: Float, y: Float): Boolean {
        return dispatchGesture(x, y) { sourceId, shareSource, keyType ->
            LogHelper.e(TAG, "[singleTap] info:$sourceId, ($x, $y) -> ($shareSource , $keyType)")
            remoteControlGestureDataSource.onSingleTap(sourceId, shareSource, keyType)
        }
    }

    /**
     * 处理手势
     */
    private fun dispatchGesture(
        originX: Float,
        originY: Float,
        readyBlock: (Long, Float, Float) -> Boolean
    ): Boolean {
        // Either early return reports the gesture as not handled; otherwise the result is whatever
        // the data source call returns.
        val host = this@RemoteControlGestureRepository.host ?: return false
        val result = host.mapPointToVideo(originX, originY) ?: return false
        return readyBlock(host.getSourceId(), result.first, result.second)
    }

    /**
     * 发送按键信息
     */
    fun onKeyDown(keyCode: Int) {
        LogHelper.e(TAG, "[onKeyDown] keyCode:$keyCode")
        // Only Enter and Delete are forwarded, as key types 1 and 0; any other key code returns
        // before anything is sent.
        val keyType: Int = when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> 1
            KeyEvent.KEYCODE_DEL -> 0
            else -> null
        } ?: return
        onKeyTypeInput(keyType)
    }

    private fun isInShareUnitArea(
        x: Float,
        y: Float,
        host: RemoteControlCoordinateMapper
    ): Boolean {
        val result = host.isPointInside(x, y)
        LogHelper.e(TAG, "[isInShareUnitArea] pos:($x, $y), result:$result")
        return result
    }

}
