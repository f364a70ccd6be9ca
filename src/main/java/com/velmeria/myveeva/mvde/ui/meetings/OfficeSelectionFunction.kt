/*
 * Adapts the fragment's office navigation into a one-argument function that forwards each selected
 * Office unchanged.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import com.velmeria.engage.framework.core.data.model.Office

/** Function reference to [MeetingDetailFragment.goToOffice]. */
class OfficeSelectionFunction(
    private val receiver: MeetingDetailFragment
) : (Office) -> Unit {
    override fun invoke(office: Office) {
        receiver.goToOffice(office)
    }
}
