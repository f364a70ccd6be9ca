/*
 * Routes viewer gestures to remote control. Each intercept callback hands a lambda to
 * dispatchGesture, which first requires the status repository's interaction flag and a cached
 * panel view, and only then runs the lambda that forwards the gesture through the gesture
 * repository. When a tap, double tap or long press is reported handled, the panel view also
 * receives onRawTouch at the same coordinates through withMouseContainer. Double drags are
 * throttled through the shared lastTouchTime field. Each callback's Boolean result tells the
 * gesture provider whether the event was consumed.
 */
package us.zoom.meeting.remotecontrol.usecase

import android.os.SystemClock
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.repository.RemoteControlGestureRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlPanelViewRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlStatusRepository
import us.zoom.meeting.remotecontrol.view.base.RemoteControlTouchListener
import us.zoom.module.api.presentmode.viewer.provider.ViewerGestureProvider

/**
 * 远程控制手势用例 —— 实现 ViewerGestureProvider.GestureListener，
 * 通过 Repository 层转发触控事件。
 */
class RemoteControlGestureUseCase(
    private val remoteControlPanelViewRepository: RemoteControlPanelViewRepository,
    private val remoteControlStatusRepository: RemoteControlStatusRepository,
    private val remoteControlGestureRepository: RemoteControlGestureRepository
) : ViewerGestureProvider.GestureListener {

    companion object {
        const val TAG = "RemoteControlGestureUseCase"

        /** 距 lastTouchTime 超过该时长（ms）才转发双拖 */
        private const val DOUBLE_DRAG_WINDOW_MS = 150L
    }

    /**
     * This is read anew on every dispatch, so a change in the repository applies to the next
     * gesture without rebuilding this object.
     */
    private val isInteractionEnabled: Boolean
        get() = remoteControlStatusRepository.isInteractionEnabled()

    // 双拖判断所用的时间基准
    private var lastTouchTime: Long = 0L

    override fun interceptSingleClick(x: Float, y: Float): Boolean {
        return dispatchGesture(
            action = {
                LogHelper.e(TAG, "[interceptSingleClick] pos:($x, $y)")
                remoteControlGestureRepository.singleTap(x, y)
            },
            successActionBlock = {
                it.onRawTouch(x, y)
            }
        )
    }

    override fun interceptLongPress(x: Float, y: Float): Boolean {
        return dispatchGesture(
            action = {
                LogHelper.e(TAG, "[interceptLongPress] pos:($x, $y)")
                remoteControlGestureRepository.longPress(x, y)
            },
            successActionBlock = {
                it.onRawTouch(x, y)
            }
        )
    }

    override fun interceptDoubleClick(x: Float, y: Float): Boolean {
        return dispatchGesture(
            action = {
                LogHelper.e(TAG, "[interceptDoubleClick] pos:($x, $y)")
                remoteControlGestureRepository.doubleTap(x, y)
            },
            successActionBlock = {
                it.onRawTouch(x, y)
            }
        )
    }

    /**
     * Double drags are rate-limited. If a scroll was forwarded at 1000 ms, an event at 1100 ms
     * (100 ≤ 150) is dropped and returns false, while one at 1200 ms is forwarded and moves the
     * window to 1200. No success block is given, so drags never trigger onRawTouch.
     */
    override fun interceptDoubleDragging(dxFromBegin: Float, dyFromBegin: Float, dxFromLast: Float, dyFromLast: Float): Boolean {
        return dispatchGesture(
            action = {
                LogHelper.e(TAG, "[interceptDoubleDragging] begin:($dxFromBegin, $dyFromBegin), last:($dxFromLast, $dyFromLast)")
                val now = SystemClock.elapsedRealtime()
                if (now - lastTouchTime > DOUBLE_DRAG_WINDOW_MS) {
                    // The window restarts before the scroll result is known, so a rejected scroll
                    // still blocks the next 150 ms.
                    lastTouchTime = now
                    // Sends the move since the last event, so the scroll follows the drag's
                    // current direction.
                    remoteControlGestureRepository.scroll(
                        dxFromLast,
                        dyFromLast
                    )
                } else {
                    false
                }
            }
        )
    }

    /**
     * 统一分发远程控制手势：
     * 检查状态 → 获取面板视图 → 执行手势 → 成功后交由面板视图执行 successActionBlock
     */
    private fun dispatchGesture(
        action: () -> Boolean,
        successActionBlock: ((RemoteControlTouchListener) -> Unit)? = null
    ): Boolean {
        // When interaction is disabled, the gesture repository is never called and the event is
        // reported as not consumed.
        if (!isInteractionEnabled) return false

        // Without a cached panel view, the action is skipped entirely, so no gesture is forwarded.
        val panelView = remoteControlPanelViewRepository.getCachedPanelView() ?: return false

        val handled = action()
        if (handled) {
            // This runs only after the repository accepts the gesture, so a rejected tap leaves
            // the panel untouched.
            successActionBlock?.let { panelView.withMouseContainer(it) }
        }
        return handled
    }
}
