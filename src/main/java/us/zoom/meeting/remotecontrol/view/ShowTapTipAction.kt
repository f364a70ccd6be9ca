/*
 * Shows the tap tip by calling updateTapTipVisibility with true.
 */
package us.zoom.meeting.remotecontrol.view

internal class ShowTapTipAction(
    private val view: RemoteControlFloaterContainerView,
) : () -> Unit {

    override fun invoke() {
        view.updateTapTipVisibility(
            isTapTipShowing = true,
        )
    }
}
