/*
 * Passes each ShareOutContentInfo emitted by a flow, null included, straight to updateShareInfo on
 * the controller's ShareOutDelegate, so the delegate receives null as a value; no caching or
 * deduplication happens here.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.feature.shareout.data.ShareOutContentInfo

internal class ShareSelectionCollector(val shareUIControllerImpl: ShareUIControllerImpl): FlowCollector<ShareOutContentInfo?> {

    /**
     * 收集分享内容信息，并将其传递给shareUIControllerImpl的shareUIRelativeRequstHost，以更新分享内容信息。
     *
     * @param value 包含分享内容信息的ShareOutContentInfo?对象。
     */
    override suspend fun emit(value: ShareOutContentInfo?) {
        // 调用shareUIControllerImpl的shareUIRelativeRequstHost的updateShareInfo方法，更新分享内容信息。
        shareUIControllerImpl.shareUIRelativeRequstHost.updateShareInfo(value)
    }
}
