package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.listener

/**
 * Toolbar 可见性监听接口。
 */
interface ToolbarVisibilityListener {

    /**
     * 当 Toolbar 的可见性发生变化时回调。
     * @param visible true 表示 Toolbar 可见，false 表示隐藏
     */
    fun onToolbarVisibilityChanged(visible: Boolean)
}
