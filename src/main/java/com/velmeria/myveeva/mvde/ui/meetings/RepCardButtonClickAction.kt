/*
 * Lets callers expecting a no-argument function open the fragment's rep card handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onRepCardClicked]. */
class RepCardButtonClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onRepCardClicked()
    }
}
