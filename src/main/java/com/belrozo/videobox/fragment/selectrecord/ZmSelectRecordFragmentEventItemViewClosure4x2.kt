/*
 * Forwards each call to the event item's own click callback, taking no arguments.
 */
package com.belrozo.videobox.fragment.selectrecord

internal class ZmSelectRecordFragmentEventItemViewClosure4x2(
    private val eventsItem: ZmRecordEventsItem
) : () -> Unit {
    override fun invoke() {
        eventsItem.onEventsClick.invoke()
    }
}
