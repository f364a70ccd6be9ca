/*
 * Keeps the view hidden for as long as sharing or presenting lasts. It still records each
 * requested visibility, so restoreImmediately can bring back the request and cached animation once
 * sharing ends.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner

/**
 * 视图代理类 - 共享时隐藏策略
 *
 * 用于在依附在状态栏上的视图。当正在共享或展示时，视图会被隐藏；
 * 当共享或展示结束后，视图会恢复到原始状态（包括显示状态和动画）。
 *
 * @property owner 状态视图的持有者
 */
class SharingAwareStatusView(
    override val owner: FakeStatusViewOwner
) : MeetingStatusViewDelegate(owner) {

    /**
     * 应用视图可见性
     *
     * 当正在共享或展示时，会覆盖原始可见性设置，强制隐藏视图。
     *
     */
    override fun applyVisibility(visibility: Int) {
        // Stores the requested value even when GONE is applied below.
        super.applyVisibility(visibility)

        // For example, a VISIBLE request during whiteboard presenting applies GONE but records
        // VISIBLE, and a later restore after presenting shows the view.
        val finalVisibility = if (isSharingOrPresenting(owner)) {
            // 当正在共享或展示时，强制隐藏视图
            View.GONE
        } else {
            // 保持原始可见性设置
            visibility
        }

        // 应用最终可见性设置
        owner.setReallyVisibility(finalVisibility)
    }

    /**
     * 立即隐藏视图
     */
    override fun hideImmediately() {
        // 立即设置为隐藏状态
        owner.setGone()
    }

    override fun restoreImmediately() {
        // Restores immediately, with no delay, unlike the delayed strategy.
        super.restoreAnimation()
    }
}
