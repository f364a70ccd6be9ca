/*
 * onViewCreated registers with the public-room search singleton, sets that singleton as the search
 * data's callback, and starts a search. It then draws the list at once from whatever the search
 * data already holds. Each search response redraws the list. A tap asks the search data to join
 * the tapped room, and a successful onJoinRoom returns the id and dismisses the dialog.
 * onDestroyView unregisters and drops the view references.
 */
package us.zoom.zimmsg.view.mm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.belrozo.videobox.ptapp.mm.ZoomPublicRoomSearchData
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.MmJoinPublicGroupBinding
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.single.PublicRoomSearchUISingleton
import us.zoom.zmsg.model.MMZoomXMPPRoom
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI

/**
 * The list of public channels the user may join; tapping one joins it, and the joined channel's
 * id comes back as the fragment result ("groupJid").
 */
open class MMJoinPublicGroupFragment : BaseDialogFragment(), ZoomPublicRoomSearchUI.IZoomPublicRoomSearchUIListener {

    private var binding: MmJoinPublicGroupBinding? = null
    private val rooms = ArrayList<MMZoomXMPPRoom>()
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Read fresh on each access and null while there is no messenger, so every use must allow for
     * null.
     */
    private val searchData: ZoomPublicRoomSearchData?
        get() = ZmMessengerModule.getInstance().zoomMessenger?.publicRoomSearchData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = MmJoinPublicGroupBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.btnCancel.setOnClickListener { dismiss() }
        b.btnClose.setOnClickListener { dismiss() }
        // Holds only the display names. Clicks index into rooms by the same position, so
        // refreshList refills the two together.
        val listAdapter = ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1)
        adapter = listAdapter
        b.groupListView.adapter = listAdapter
        b.groupListView.setOnItemClickListener { _, _, position, _ ->
            val room = rooms.getOrNull(position) ?: return@setOnItemClickListener
            searchData?.joinRoom(room.jid)
        }
        PublicRoomSearchUISingleton.getInstance().addListener(this)
        val data = searchData
        data?.setCallback(PublicRoomSearchUISingleton.getInstance())
        // This is the only search call made here. No later page is requested.
        data?.search(null, PAGE_SIZE, 0)
        refreshList()
    }

    override fun onDestroyView() {
        PublicRoomSearchUISingleton.getInstance().removeListener(this)
        binding = null
        adapter = null
        super.onDestroyView()
    }

    private fun refreshList() {
        val b = binding ?: return
        val listAdapter = adapter ?: return
        rooms.clear()
        val data = searchData
        // A missing search data and a room count of 0 both leave the list empty and show the
        // no-item panel.
        val count = data?.roomCount ?: 0
        for (i in 0 until count) {
            data?.getZoomXMPPRoomAt(i)?.let { rooms.add(it) }
        }
        listAdapter.clear()
        // A room with no name shows its jid, and one with neither shows an empty line. Either way
        // there is one entry per room, so positions still match rooms.
        listAdapter.addAll(rooms.map { it.name ?: it.jid ?: "" })
        listAdapter.notifyDataSetChanged()
        b.panelNoItemMsg.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onForbidJoinRoom(groupId: String?, result: Int) {
    }

    override fun onJoinRoom(groupId: String?, error: Int) {
        // Ignores a join reported after the fragment was removed, any non-zero error, and a null
        // or empty id.
        if (!isAdded || error != 0 || groupId.isNullOrEmpty()) {
            return
        }
        val result = Bundle()
        result.putString("groupJid", groupId)
        setTabletFragmentResult(result)
        dismiss()
    }

    override fun onSearchResponse(totalSize: Int, pageNum: Int, result: Int) {
        if (isAdded) {
            refreshList()
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
