/*
 * Declares smart-reply access: an enabled flag, a phrase request that reports success as a
 * Boolean, and telemetry reporting.
 */
package us.zoom.zmsg.repository.smartai

import com.belrozo.videobox.ptapp.ZMsgProtos

interface SmartReplyRepository {
    val isSmartReplyEnabled: Boolean

    fun getQuickReplyPhrase(input: ZMsgProtos.SmartReplyPhraseInput.Builder): Boolean
    fun collectTelemetry(input: ZMsgProtos.TelemetrySmartReplyInfo)
}
