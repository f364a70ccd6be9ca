/*
 * Passes each visibility request straight to the owner, whatever the sharing state. It never
 * records the request and treats immediate hiding as a no-op.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner

/**
 * 视图代理类 - 直接展示策略
 *
 * 此类用于在依附在状态栏上的视图直接展示给用户。
 * 可见性设置会直接应用到视图，不受共享状态影响。
 *
 * @property owner 状态视图的持有者
 */
class DirectStatusView(
    override val owner: FakeStatusViewOwner
) : MeetingStatusViewDelegate(owner) {

    /**
     * 应用可见性设置
     *
     */
    override fun applyVisibility(visibility: Int) {
        // Super is not called, so the base visibility field is not updated by this method.
        owner.setReallyVisibility(visibility)
    }

    /**
     * 不做任何处理
     *
     */
    override fun hideImmediately() {
        // nothing
    }
}
