/*
 * Lists the invitations the user sent, reading them again from the messenger's external buddy
 * group on every resume. The binding lives from onCreateView to onDestroyView, and onViewCreated
 * only sets the empty view.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.ChannelRequestsBinding
import us.zoom.zimmsg.module.ZmMessengerModule

/** The sent chat invites tab of the external requests screen: the invitations the user sent, with their states. */
class SentChatInvitesFragment : BaseDialogFragment() {

    private var binding: ChannelRequestsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = ChannelRequestsBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // panelNoItemMsg is registered as the list's empty view.
        binding?.let { it.channelRequestsRecyclerView.setEmptyView(it.panelNoItemMsg) }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume rather than once. With no messenger or no group, the
        // list is given null.
        val group = ZmMessengerModule.getInstance().zoomMessenger?.zoomMessengerExternalBuddyGroup
        binding?.channelRequestsRecyclerView?.setSentInvitations(group?.sentInvitations)
    }

    override fun onDestroyView() {
        // The binding is cleared on view destruction, so the fragment keeps no reference to the
        // old views.
        binding = null
        super.onDestroyView()
    }
}
