/*
 * Forwards each invocation to the fragment's chat handler, with no arguments.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onChatClicked]. */
class ChatIconClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onChatClicked()
    }
}
