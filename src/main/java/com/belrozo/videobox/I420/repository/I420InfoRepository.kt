/*
 * Exposes the alpha-mask decision and stores it in the config source. Both methods ask an
 * I420SenderHelperDelegate that the repository builds on the same status source.
 * shouldEnableVideoAlphaMask only returns the answer, while refreshVideoAlphaMaskStatus also
 * writes it out.
 */
package com.belrozo.videobox.I420.repository

import com.belrozo.videobox.confinst.datasource.InfoDataSource
import com.belrozo.videobox.confinst.datasource.StatusDataSource
import com.belrozo.videobox.I420.helper.I420SenderHelperDelegate
import com.belrozo.videobox.I420.helper.VideoAlphaMaskProvider
import us.zoom.core.helper.LogHelper

class I420InfoRepository(
    private val configDataSource: InfoDataSource,
    private val statusDataSource: StatusDataSource,
) : VideoAlphaMaskProvider {

    companion object {
        private const val TAG = "I420InfoRepository"
    }

    private val senderHelperDelegate: I420SenderHelperDelegate = I420SenderHelperDelegate(statusDataSource)

    override fun shouldEnableVideoAlphaMask(): Boolean {
        return senderHelperDelegate.shouldEnableVideoAlphaMask()
    }

    fun refreshVideoAlphaMaskStatus() {
        val enable = senderHelperDelegate.shouldEnableVideoAlphaMask()
        LogHelper.e(TAG, "[refreshVideoAlphaMaskStatus] enable:$enable")
        // Written for false as well as true, so a mask that is turned off is stored too.
        configDataSource.updateVideoAlphaMaskStatus(enable)
    }
}
