/*
 * Wraps an event row's click callback as a no-argument function that forwards each call to it.
 */
package com.belrozo.videobox.fragment.selectrecord

internal class ZmSelectRecordFragmentEventItemViewClosure3(
    private val eventsItem: ZmRecordEventsItem
) : () -> Unit {
    override fun invoke() {
        eventsItem.onEventsClick.invoke()
    }
}
