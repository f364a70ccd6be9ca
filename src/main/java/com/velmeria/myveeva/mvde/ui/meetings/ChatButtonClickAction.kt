/*
 * Lets callers expecting a no-argument function open the fragment's chat handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onChatClicked]. */
class ChatButtonClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onChatClicked()
    }
}
