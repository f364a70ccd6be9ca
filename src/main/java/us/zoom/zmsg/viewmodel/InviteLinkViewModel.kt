package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.zmsg.repository.InviteLinkRepository

/**
 * The invite link screen's view model, over the channel's invite link.
 */
class InviteLinkViewModel(
    private val inviteLinkRepository: InviteLinkRepository
) : ViewModel()
