/*
 * Runs only the latest action handed to one debouncer, after the delay has passed with no newer
 * call; each call cancels the pending one.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 防抖工具类
 */
class ZmCreateBoDebouncer(
    private val delayMillis: Long = 500 // 默认 500ms 防抖时间
) {
    private var debounceJob: Job? = null

    /**
     * 触发防抖操作
     * @param action 需要执行的操作
     */
    fun debounce(scope: CoroutineScope, action: () -> Unit) {
        // Example with the 500ms default: calls 200ms apart cancel the first, so only the second
        // action runs, 500ms after it was made.
        debounceJob?.cancel() // 取消之前的任务
        debounceJob = scope.launch {
            delay(delayMillis)
            if (isActive) {
                action() // 执行操作
            }
        }
    }
}
