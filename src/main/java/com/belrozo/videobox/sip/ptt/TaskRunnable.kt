/*
 * Runs the helper's pendingTask; does nothing after cancel has cleared it.
 */
package com.belrozo.videobox.sip.ptt

internal class TaskRunnable(private val helper: PbxAsyncTaskHelper) : Runnable {
    override fun run() {
        helper.pendingTask?.invoke()
    }
}
