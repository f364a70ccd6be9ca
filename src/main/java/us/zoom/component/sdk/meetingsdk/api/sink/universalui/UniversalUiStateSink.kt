/*
 * Single conference state-change callback with an empty default body.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface UniversalUiStateSink {
    fun onStateChanged(confInstInfo: ConfInstInfo) {}
}
