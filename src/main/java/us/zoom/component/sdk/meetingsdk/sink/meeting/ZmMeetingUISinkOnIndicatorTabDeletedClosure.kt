/*
 * Keeps a conference info and a tab id string, and forwards them to onTabSelected each time the
 * closure is applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnIndicatorTabDeletedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val tabId: String
) : (ConfEventListener) -> Unit {

    /**
     * The tab id is passed through unchanged.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onTabSelected(confInstInfo, tabId)
    }
}
