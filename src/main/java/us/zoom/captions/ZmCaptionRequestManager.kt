package us.zoom.captions

import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.domain.CaptionsUsecase

/**
 * A request to the host to start captions, and starting them once it is approved.
 */
class ZmCaptionRequestManager(
    private val captionStateManager: CaptionStateManager,
    private val captionsUsecase: CaptionsUsecase
) {

    /** A request was sent and no approval has come back yet. */
    private var requestPending: Boolean = false

    /** Sends the start request; it stays pending only when it was sent. */
    fun requestCaptions(enableTranslation: Boolean): Boolean {
        val sent = captionsUsecase.setTranslationEnabled(enableTranslation)
        requestPending = sent
        return sent
    }

    fun isRequestPending(): Boolean = requestPending

    fun setRequestPending(pending: Boolean) {
        requestPending = pending
    }

    /** The speaking language was never confirmed in this meeting, so it is asked before starting. */
    fun shouldShowLanguageDialog(): Boolean {
        return !captionStateManager.isCaptionsConfigured()
    }

    fun startCaptions() {
        captionsUsecase.enableCaptions()
    }
}
