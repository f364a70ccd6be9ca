/*
 * Forwards each invocation to the fragment's rep card handler, with no arguments.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onRepCardClicked]. */
class RepCardClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onRepCardClicked()
    }
}
