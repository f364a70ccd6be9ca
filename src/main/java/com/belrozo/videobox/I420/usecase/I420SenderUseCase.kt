/*
 * Routes I420 status-change intents to the repository. A Changed intent makes the repository
 * recompute the alpha-mask decision and write it to its config source; the use case itself keeps
 * no state.
 */
package com.belrozo.videobox.I420.usecase

import com.belrozo.videobox.I420.intent.I420StatusChangeIntent
import com.belrozo.videobox.I420.repository.I420InfoRepository
import us.zoom.core.helper.LogHelper

/**
 * A UseCase handling intents targeted to I420 data sender
 */
class I420SenderUseCase(
    private val infoRepository: I420InfoRepository,
) {

    companion object {
        private const val TAG = "I420SenderUseCase"
    }

    fun handleI420StatusChangedIntent(intent: I420StatusChangeIntent) {
        LogHelper.e(TAG, "[handleI420StatusChangedIntent] intent:$intent")
        when (intent) {
            is I420StatusChangeIntent.Changed -> refreshVideoAlphaMaskStatus()
        }
    }

    private fun refreshVideoAlphaMaskStatus() {
        LogHelper.e(TAG, "[refreshVideoAlphaMaskStatus]")
        infoRepository.refreshVideoAlphaMaskStatus()
    }
}
