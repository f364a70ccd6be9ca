/*
 * Lists the user's external contacts and opens a contact's details dialog when a row is tapped.
 * onCreateView creates the binding. onViewCreated uses it to set the empty views and the click
 * listener, then starts the load. onDestroyView drops the binding.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.fragment.tablet.chats.AddrBookItemDetailsDialogFragment
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.ExternalContactsFragmentBinding
import us.zoom.zimmsg.contacts.external.BuddyListAdapter

/**
 * The external contacts tab of the external requests screen: the user's contacts from outside
 * the organisation; tapping one opens its details.
 */
class ExternalContactsFragment : BaseDialogFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, so the binding does not
     * outlive the view.
     */
    private var binding: ExternalContactsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = ExternalContactsFragmentBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // panelNoItemMsg is registered as the list's empty view and emptyLinear as its
        // search-empty view.
        b.externalContactsRecyclerView.setEmptyView(b.panelNoItemMsg)
        b.externalContactsRecyclerView.setSearchEmptyView(b.emptyLinear)
        b.externalContactsRecyclerView.setItemOnClickListener(object : BuddyListAdapter.OnBuddyClickListener {
            override fun onItemClick(buddyEntry: BuddyListAdapter.BuddyEntry) {
                // An entry with no buddyInfo opens nothing.
                val info = buddyEntry.buddyInfo ?: return
                AddrBookItemDetailsDialogFragment.showFromFragment(
                    this@ExternalContactsFragment, info, false, false, getFragmentResultTargetId(), 0
                )
            }

            override fun onItemLongClick(buddyEntry: BuddyListAdapter.BuddyEntry) {
            }
        })
        // Loading starts only after the empty views and the listener are set on the list.
        b.externalContactsRecyclerView.loadContacts()
    }

    override fun onDestroyView() {
        // The binding is cleared before the super call, so the fragment keeps no reference to the
        // destroyed views.
        binding = null
        super.onDestroyView()
    }
}
