/*
 * Keeps the view binding only between onCreateView and onDestroyView, and wires the request list
 * to this fragment, its empty panel and the dismiss route in onViewCreated. On each resume it asks
 * the engine to fetch pending requests when the group reports a need, reloads the list, then marks
 * all requests read.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.ContactRequestsBinding
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * The contact requests tab of the external requests screen: the pending requests, reloaded when
 * the tab shows; the screen's "Route" argument is where a request's page asks to close it.
 */
class ContactRequestFragment : BaseDialogFragment() {

    private var binding: ContactRequestsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = ContactRequestsBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.systemNotificationListView.setParentFragment(this)
        b.systemNotificationListView.setDismissRoute(arguments?.getString(MMExternalRequestsFragment.routeKey))
        b.systemNotificationListView.setEmptyView(b.panelNoItemMsg)
    }

    override fun onResume() {
        super.onResume()
        // The group is null when there is no messenger; then nothing is fetched or marked, but the
        // list still reloads.
        val group = ZmMessengerModule.getInstance().zoomMessenger?.zoomMessengerExternalBuddyGroup
        if (group != null && group.isNeedFetchPendingContactRequests) {
            group.fetchPendingContactRequests()
        }
        binding?.systemNotificationListView?.reloadItems()
        group?.setAllContactRequestReaded()
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }
}
