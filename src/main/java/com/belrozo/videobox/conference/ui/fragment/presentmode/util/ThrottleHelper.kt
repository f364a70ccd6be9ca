/*
 * Drops calls to execute that arrive within during milliseconds of the last accepted one.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.util

import us.zoom.core.helper.LogHelper

/**
 * Ui 操作节流类
 * @param during 间隔时间， 默认为800ms
 * @param action 需要进行频率控制的函数*/
class ThrottleHelper(private val during: Long = 800L, private val action: () -> Unit) {
    private val TAG = "ThrottleHelper"

    private var lastExecuteTime = 0L

    fun execute() {
        val currentTime = System.currentTimeMillis()
        val duration = currentTime - lastExecuteTime
        // With during 800, a call 500 ms after the last run is ignored, and one at 801 ms runs.
        // Exactly 800 is ignored because the test is strict. The first call always runs because
        // lastExecuteTime starts at 0.
        if (duration > during) {
            lastExecuteTime = currentTime
            action()
        } else {
            // Ignored calls leave lastExecuteTime unchanged, so they do not extend the window.
            LogHelper.e(TAG, "[excute] ignore. duration:${duration}")
        }
    }

}
