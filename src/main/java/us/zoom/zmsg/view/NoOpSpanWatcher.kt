/*
 * Implements SpanWatcher with empty callbacks, so span changes on a Spannable are ignored; as the
 * class is open, a subclass can override only the callbacks it needs.
 */
package us.zoom.zmsg.view

import android.text.SpanWatcher
import android.text.Spannable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
open class NoOpSpanWatcher : SpanWatcher {
    override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {
        // No-op
    }

    /**
     * The span moves from its old range ostart..oend to the new range nstart..nend.
     */
    override fun onSpanChanged(
        text: Spannable?,
        what: Any?,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {
        // No-op
    }

    override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {
        // No-op
    }
}
