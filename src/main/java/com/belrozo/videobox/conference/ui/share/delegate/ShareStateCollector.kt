/*
 * Relays every ShareOutFeedDataState emitted by a flow to updateFeedState on the controller's
 * ShareOutDelegate. The collector keeps no state of its own, so each emission reaches the delegate
 * in arrival order.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.feature.shareout.state.ShareOutFeedDataState

internal class ShareStateCollector(val shareUIControllerImpl: ShareUIControllerImpl): FlowCollector<ShareOutFeedDataState> {

    /**
     * 收集共享内容状态，并将其传递给shareUIControllerImpl的shareUIRelativeRequstHost，以更新共享状态信息。
     * @param value 包含共享内容状态的ShareOutFeedDataState对象。
     */
    override suspend fun emit(value: ShareOutFeedDataState) {
        // 调用shareUIControllerImpl的shareUIRelativeRequstHost的updateFeedState方法，更新共享状态信息。
        shareUIControllerImpl.shareUIRelativeRequstHost.updateFeedState(value)
    }
}
