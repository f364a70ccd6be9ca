/*
 * Contract for logging prediction session events, flushing them, and setting RichTextSpan classes
 * as formatters.
 */
package us.zoom.zmsg.compose

import us.zoom.videomeetings.richtext.spans.RichTextSpan
import us.zoom.zmsg.viewmodel.bo.SessionLogEvent

interface PredictionTelemetry {
    fun logSessionEvent(log: SessionLogEvent)
    fun flush()

    fun setFormatters(formatClzs: List<Class<out RichTextSpan>>)
}
