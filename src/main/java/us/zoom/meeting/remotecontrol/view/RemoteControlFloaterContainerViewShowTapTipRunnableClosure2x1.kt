/*
 * Posts a ShowTapTipAction to the view's queue, which defers showing the tap tip to a later pass.
 */
package us.zoom.meeting.remotecontrol.view

class RemoteControlFloaterContainerViewShowTapTipRunnableClosure2x1(
    private val view: RemoteControlFloaterContainerView,
) : Runnable {
    override fun run() {
        view.post(
            ShowTapTipAction(
                view = view,
            )
        )
    }
}
