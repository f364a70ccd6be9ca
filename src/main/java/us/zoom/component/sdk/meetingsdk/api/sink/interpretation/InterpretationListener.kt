/*
 * Declares interpretation callbacks that each take a ConfInstInfo first, each with an empty
 * default body, so an implementer overrides only the events it needs.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.interpretation

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface InterpretationListener {
    fun onInterpreterListChanged(confInstInfo: ConfInstInfo) {}
    fun onUserInterpreterChanged(confInstInfo: ConfInstInfo, userID: Long) {}
    fun onListenLanguageChanged(confInstInfo: ConfInstInfo, listenLanguage: Int) {}
    /**
     * changeType is a raw Int code that the interface passes on as is.
     */
    fun onUserLanguageChanged(confInstInfo: ConfInstInfo, userID: Long, changeType: Int) {}
    fun onInterpretationStarted(confInstInfo: ConfInstInfo) {}
    fun onInterpretationStopped(confInstInfo: ConfInstInfo) {}
    fun onInterpretationReset(confInstInfo: ConfInstInfo) {}
}
