/*
 * Conference-change callback with an empty default body, so implementers may skip it.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface UniversalUiConfSink {
    fun onConfInfoChanged(confInstInfo: ConfInstInfo) {}
}
