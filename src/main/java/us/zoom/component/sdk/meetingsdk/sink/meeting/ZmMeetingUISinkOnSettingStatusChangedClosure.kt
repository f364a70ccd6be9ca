/*
 * Captures a conference instance and an integer setting option, then passes both positionally, in
 * that order, to onSettingChanged on the listener given to invoke. If the listener's parameter
 * order changes, this call must change with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSettingStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val settingOption: Int
) : Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
            dispatchToObservers.onSettingChanged(confInstInfo, settingOption)
    }

}
