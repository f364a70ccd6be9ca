/*
 * Decides whether the video alpha mask should be on: it answers false while no video is being
 * sent, and otherwise true as soon as any mode in a fixed list is on. The mode list is built once,
 * on first use, and holds only SupportedMode.Unknown, which counts as on when the status source
 * reports gallery-plus-wallpaper enabled.
 */
package com.belrozo.videobox.I420.helper

import com.belrozo.videobox.I420.data.SupportedMode
import com.belrozo.videobox.confinst.datasource.StatusDataSource
import us.zoom.core.helper.LogHelper

/**
 * Decides whether the I420 sender should enable the video alpha mask.
 */
class I420SenderHelperDelegate(
    private val statusDataSource: StatusDataSource,
) : VideoAlphaMaskProvider {

    companion object {
        private const val TAG = "I420SenderHelperDelegate"
    }

    private val supportedI420Modes: Lazy<List<SupportedMode>> = lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            SupportedMode.Unknown,
        )
    }

    override fun shouldEnableVideoAlphaMask(): Boolean {
        // Sending video is a precondition, so with no outgoing video no mode is consulted.
        if (!statusDataSource.isSendingVideo()) {
            LogHelper.e(TAG, "[shouldEnableVideoAlphaMask] not sneding video now.")
            return false
        }

        // The return inside forEach leaves the whole method at the first mode that is on, so later
        // modes are skipped.
        getSupportedModes().forEach { mode ->
            if (isModeOn(mode)) {
                LogHelper.e(
                    TAG,
                    "[shouldEnableVideoAlphaMask] result: true ($mode is on)"
                )
                return true
            }
        }
        LogHelper.e(TAG, "[shouldEnableVideoAlphaMask] result: false")
        return false
    }

    private fun isModeOn(mode: SupportedMode): Boolean {
        return when (mode) {
            is SupportedMode.Unknown -> statusDataSource.isGalleryPlusWallpaperEnabled()
        }
    }

    private fun getSupportedModes(): List<SupportedMode> {
        return supportedI420Modes.value
    }
}
