/*
 * Lets callers expecting a no-argument function trigger the fragment's big presentation button
 * handler.
 */
package com.velmeria.myveeva.mvde.ui.meetings

/** Function reference to [MeetingDetailFragment.onBigPresentationButtonClicked]. */
class BigPresentationClickAction(
    private val receiver: MeetingDetailFragment
) : () -> Unit {
    override fun invoke() {
        receiver.onBigPresentationButtonClicked()
    }
}
