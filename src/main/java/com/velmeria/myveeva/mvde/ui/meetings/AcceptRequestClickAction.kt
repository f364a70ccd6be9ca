/*
 * Lets callers that expect a plain no-argument function trigger the fragment's accept-request
 * handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onAcceptRequestClicked]. */
class AcceptRequestClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onAcceptRequestClicked()
    }
}
