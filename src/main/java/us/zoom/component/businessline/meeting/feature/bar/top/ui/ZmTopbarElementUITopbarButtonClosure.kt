/*
 * Shared click action for top bar buttons.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

internal object ZmTopbarElementUITopbarButtonClosure : () -> Unit {

    /**
     * Does nothing when called.
     */
    override fun invoke() { }
}
