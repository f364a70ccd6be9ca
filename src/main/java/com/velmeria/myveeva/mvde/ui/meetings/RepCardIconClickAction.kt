/*
 * Forwards each no-argument invocation straight to the fragment's rep card handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onRepCardClicked]. */
class RepCardIconClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onRepCardClicked()
    }
}
