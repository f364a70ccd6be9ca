/*
 * Implements smart reply by forwarding each call to the messenger's chat quick-reply passenger,
 * which is looked up again on every call rather than stored. When the messenger or its passenger
 * is absent, the enabled flag and the phrase request both yield false and telemetry is skipped
 * without error.
 */
package us.zoom.zmsg.repository.smartai.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.belrozo.videobox.ptapp.ZMsgProtos

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.ChatQuickReplyPassenger
import us.zoom.zmsg.repository.smartai.SmartReplyRepository

@StabilityInferred(parameters = 0)
class SmartReplyRepositoryImpl(
    private val messengerInst: MessengerInstance
) : SmartReplyRepository {

    override val isSmartReplyEnabled: Boolean
        get() = getQuickReplyPassenger()?.isEnableSmartReplyInOp == true

    override fun getQuickReplyPhrase(input: ZMsgProtos.SmartReplyPhraseInput.Builder): Boolean {
        // Comparing with true turns a null from the safe-call chain into false, so a missing
        // passenger reads as failure.
        return getQuickReplyPassenger()?.getQuickReplyPhrase(input) == true
    }

    override fun collectTelemetry(input: ZMsgProtos.TelemetrySmartReplyInfo) {
        getQuickReplyPassenger()?.collectTelemetryOnQuickReply(input)
    }

    private fun getQuickReplyPassenger(): ChatQuickReplyPassenger? {
        return messengerInst.zoomMessenger?.chatQuickReplyPassenger
    }
}
