/*
 * Lets callers expecting a no-argument function trigger the fragment's join remote CLM handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onJoinRemoteCLMButtonClicked]. */
class JoinRemoteClmClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onJoinRemoteCLMButtonClicked()
    }
}
