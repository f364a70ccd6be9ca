/*
 * Turns each Boolean emitted by a flow into a visibility change on the controller's
 * ShareOutDelegate; nothing is filtered, so repeated equal values call setVisible again.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector

internal class HostSharingCollector(val shareUIControllerImpl: ShareUIControllerImpl): FlowCollector<Boolean> {

    /**
     * 收集共享状态，并根据共享状态显示或隐藏控件。
     *
     * @param value 包含共享状态的Boolean对象。
     */
    override suspend fun emit(value: Boolean) {
        // 调用shareUIControllerImpl的shareUIRelativeRequstHost的setVisible方法，根据共享状态显示或隐藏控件。
        shareUIControllerImpl.shareUIRelativeRequstHost.setVisible(value)
    }
}
