/*
 * Parameter-string and integer-command callbacks for a conference; both bodies are empty defaults,
 * so overriding either is optional.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface UniversalUiEventSink {
    fun onParamsChanged(confInstInfo: ConfInstInfo, params: String) {}

    fun onCommandReceived(confInstInfo: ConfInstInfo, cmd: Int) {}
}
