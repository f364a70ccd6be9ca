package com.velmeria.myveeva.shared.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.core.enums.EmailInviteInfo
import app.ui.ComposeViewHelper
import app.ui.connect.HiltBottomSheetFragment
import app.ui.connect.InviteSuccessModalPopup
import app.viewmodel.InviteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Modal for displaying invitation Success.
 * @property inviteeName name of invite recipient.
 * @property isHcpInvite flag which indicates if HCP profile is being requested
 */
@AndroidEntryPoint
class SuccessModalFragment : HiltBottomSheetFragment() {

    private var inviteInfo: EmailInviteInfo? = null
    private var inviteeName: String? = null
    private var isHcpInvite: Boolean = false
    val viewModel: InviteViewModel by viewModels()

    companion object {
        const val ARG_NAME = "name"
        const val ARG_HCP_INVITE = "hcp_invite"

        /**
         * Show method to display the view
         * @param fragmentManager the fragmentManager for a fragmentActivity
         * @param isHcpProfileInvite flag which indicates if HCP profile is being requested
         * @param name name of recipient
         * @param inviteInfo associated email invite info, if applicable
         */
        fun show(
            fragmentManager: FragmentManager,
            isHcpProfileInvite: Boolean = false,
            name: String,
            inviteInfo: EmailInviteInfo? = null) {
            SuccessModalFragment().apply {
                // inviteInfo is set only as a field and not put in the arguments, so it comes back
                // null if the system recreates the modal.
                this.inviteInfo = inviteInfo
                // Name and flag go in the arguments so they survive recreation and are read back
                // in onCreate.
                this.arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putBoolean(ARG_HCP_INVITE, isHcpProfileInvite)
                }
            }.show(fragmentManager, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing name leaves inviteeName null, and that null is passed on to the content.
        arguments?.getString(ARG_NAME)?.let { inviteeName = it }
        // A missing key reads as false, matching the default.
        arguments?.also { isHcpInvite =  it.getBoolean(ARG_HCP_INVITE) }
    }

    @Composable
    fun SuccessModalContent() {
        InviteSuccessModalPopup(
            name = inviteeName,
            isInviteSent = isHcpInvite,
            inviteInfo = inviteInfo,
            onDismiss = { dismiss() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                SuccessModalContent()
            }
        }
    }
}
