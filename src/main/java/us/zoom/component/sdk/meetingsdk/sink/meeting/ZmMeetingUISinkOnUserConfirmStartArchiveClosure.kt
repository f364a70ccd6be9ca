/*
 * Keeps a title and a description string with their conference instance, and running the closure
 * on a listener delivers all three to OnUserConfirmStartArchive.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnUserConfirmStartArchiveClosure(
    private val confInstInfo: ConfInstInfo,
    private val title: String,
    private val description: String,
) : Function1<ConfEventListener, Unit> {
    /**
     * Both strings go through by name and unchanged, and an empty value arrives as empty.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.OnUserConfirmStartArchive(confInstInfo = confInstInfo, title = title, description = description)
    }
}
