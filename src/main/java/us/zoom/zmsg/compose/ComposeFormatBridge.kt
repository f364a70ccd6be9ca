/*
 * Implements PredictionTelemetry by handing each call straight to the wrapped
 * MMChatInputViewModel, so session logs go to submitLog and formatter span classes and flush pass
 * through unchanged.
 */
package us.zoom.zmsg.compose

import us.zoom.videomeetings.richtext.spans.RichTextSpan
import us.zoom.zmsg.viewmodel.MMChatInputViewModel
import us.zoom.zmsg.viewmodel.bo.SessionLogEvent

class ComposeFormatBridge(
    private val viewModel: MMChatInputViewModel
) : PredictionTelemetry {
    override fun logSessionEvent(log: SessionLogEvent) {
        viewModel.submitLog(log)
    }

    override fun setFormatters(formatClzs: List<Class<out RichTextSpan>>) {
        viewModel.setFormatters(formatClzs)
    }

    override fun flush() {
        viewModel.flush()
    }
}
