/*
 * When run, posts RemoteControlFloaterContainerViewControlButtonFocusRunnableRunClosure2x1x1 to
 * the view's queue, so it runs on a later pass rather than inline.
 */
package us.zoom.meeting.remotecontrol.view

class RemoteControlFloaterContainerViewControlButtonFocusRunnableClosure2x1(
    private val view: RemoteControlFloaterContainerView,
) : Runnable {
    override fun run() {
        view.post(
            RemoteControlFloaterContainerViewControlButtonFocusRunnableRunClosure2x1x1(view)
        )
    }
}
