/*
 * Hands each ShareSourceSelection emitted by a flow, null included, to the controller's
 * ShareInfoListener instead of the ShareOutDelegate that the other collectors in this package use.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.meeting.sharesource.data.ShareSourceSelection

internal class SourceDataCollector(val shareUIControllerImpl: ShareUIControllerImpl) : FlowCollector<ShareSourceSelection?> {

    /**
     * 收集共享源数据，并将其传递给ShareInfoListener
     * @param value 共享源数据对象
     */
    override suspend fun emit(value: ShareSourceSelection?) {
        shareUIControllerImpl.shareUIStatusChangeListener.onShareInfoChanged(value)
    }
}
