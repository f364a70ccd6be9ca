/*
 * Forwards a tap position's x and y coordinates to the activity's blank-area click handler.
 */
package us.zoom.component.businessline.meeting

import androidx.compose.ui.geometry.Offset

internal class ZmMainMeetingActivityMainContentClosure1x1(private val activity: ZmMainMeetingActivity) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        activity.onClickBlankArea(offset.x, offset.y)
    }
}
