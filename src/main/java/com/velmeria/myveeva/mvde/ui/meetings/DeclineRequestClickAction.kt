/*
 * Lets callers expecting a no-argument function trigger the fragment's decline-request handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onDeclineRequestClicked]. */
class DeclineRequestClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onDeclineRequestClicked()
    }
}
