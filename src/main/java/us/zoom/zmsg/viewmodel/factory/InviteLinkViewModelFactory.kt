/*
 * Gives ViewModelProvider an InviteLinkViewModel bound to the InviteLinkRepository passed in, for
 * any requested class, through an unchecked cast to T.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.InviteLinkRepository
import us.zoom.zmsg.viewmodel.InviteLinkViewModel

class InviteLinkViewModelFactory(
    private val inviteLinkRepository: InviteLinkRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InviteLinkViewModel(inviteLinkRepository) as T
    }
}
