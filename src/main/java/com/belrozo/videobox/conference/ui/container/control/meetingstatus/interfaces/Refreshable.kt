package com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces

/**
 * 可刷新接口
 *
 * 定义了可刷新对象的基本行为。
 * 实现此接口的类可以在需要时刷新其状态或数据。
 *
 */
interface Refreshable {
    /**
     * 刷新对象
     *
     * 此方法会被调用以更新或刷新对象的状态。
     */
    fun refresh()
}
