/*
 * Makes the status view visible at once when a show request arrives during sharing or presenting,
 * then hides it again after a delay. The base class records each request before this class decides
 * what to do with it. A show request during sharing or presenting starts one coroutine on
 * MainScope, which waits HIDE_DELAY_MS and then calls the base restoreAnimation. That call checks
 * sharing state again: if sharing is still on, it caches the animation and hides the view; if not,
 * it restores the view to the recorded visibility. Every other request goes straight to the owner.
 * Both immediate methods cancel the pending job first, so a late timer cannot undo them.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视图代理类 - 延迟隐藏策略
 *
 * 此类用于在依附在状态栏上的视图延迟隐藏。
 * 正在共享或展示时请求显示视图，视图会先显示，等待一段时间后再按共享状态隐藏。
 *
 * @property owner 状态视图的持有者
 */
class DelayHideStatusView(
    override val owner: FakeStatusViewOwner
) : MeetingStatusViewDelegate(owner) {

    companion object {
        // 隐藏视图的延迟时间（毫秒）
        const val HIDE_DELAY_MS = 3000L
    }

    /**
     * MainScope dispatches on the main thread, so the delayed owner calls run on the UI thread.
     */
    private val scope = MainScope()
    /**
     * Holds at most one pending hide. A show request is skipped while this job is active.
     */
    private var hideJob: Job? = null

    /**
     * 显示视图并安排延迟隐藏任务
     */
    private fun showAndScheduleHide() {
        // 将视图设置为可见状态
        owner.setVisible()

        // 检查是否有正在运行的隐藏任务
        val existingJob = hideJob
        // The timer is not restarted. For example, show requests at t=0 ms and t=2000 ms both lead
        // to a single hide check at t=3000 ms, not at t=5000 ms.
        if (existingJob?.isActive == true) {
            // 如果已有任务在运行，不需要创建新的延迟任务
            return
        }

        // 创建新的延迟隐藏任务
        hideJob = scope.launch {
            // Cancelling hideJob during this suspension skips the restore below.
            delay(HIDE_DELAY_MS)
            // Sharing state is checked again here. If sharing ended during the wait, the view
            // stays visible because the recorded visibility is VISIBLE.
            restoreAnimation()
        }
    }

    /**
     * 应用可见性设置
     */
    override fun applyVisibility(visibility: Int) {
        // The recorded value is read later by restoreAnimation, so it must be stored before the
        // branch below.
        super.applyVisibility(visibility)

        // 检查是否是显示操作，并且当前正在共享或展示
        if (visibility == View.VISIBLE && isSharingOrPresenting(owner)) {
            // 显示并安排延迟隐藏
            showAndScheduleHide()
        } else {
            // 直接设置可见性（对于隐藏操作或不需要延迟的操作）
            owner.setReallyVisibility(visibility)
        }
    }

    /**
     * 隐藏视图实现
     */
    override fun hideImmediately() {
        // 取消现有隐藏任务
        hideJob?.cancel()
        // 立即设置为隐藏状态
        owner.setGone()
    }

    override fun restoreImmediately() {
        // 取消现有隐藏任务
        hideJob?.cancel()
        // The job is cancelled first, so the restore runs now and does not run again from the
        // timer.
        super.restoreAnimation()
    }
}
