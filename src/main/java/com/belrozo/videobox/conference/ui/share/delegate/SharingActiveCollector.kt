/*
 * Feeds each Boolean from a flow to updateSending, which passes only changes of value on to the
 * delegate.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector

internal class SharingActiveCollector(val shareUIControllerImpl: ShareUIControllerImpl) : FlowCollector<Boolean> {

    /**
     * 当分享正在进行时，更新状态
     * @param value 是否正在分享
     */
    override suspend fun emit(value: Boolean) {
        shareUIControllerImpl.updateSending(value)
    }
}
