/*
 * Packs a conference instance and an integer share type into a one-argument function; applying it
 * to a ShareListener reports a share type change with no share source id attached.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSettingTypeChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareTypeChanged(confInstInfo, type)
    }
}
