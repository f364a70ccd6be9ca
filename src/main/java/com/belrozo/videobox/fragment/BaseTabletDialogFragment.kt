/*
 * onViewCreated looks the channel up through the messenger module by the "groupJid" argument and
 * copies its members into the members list. MembersAdapter shows that list as single-choice rows
 * and checks the row whose jid matches "selectedBuddyJid". A tap goes to onSelect, which sets the
 * tablet fragment result before dismissing. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.SessionMembersBinding
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy

/**
 * The tablet dialog base of the channel members list (arguments "groupJid", "uiMode",
 * "selectedBuddyJid"): it lists the channel's members, and tapping one hands its jid back as the
 * fragment result ("selectedBuddyJid", with "uiMode").
 */
open class BaseTabletDialogFragment : BaseDialogFragment() {

    private var binding: SessionMembersBinding? = null
    private val members = ArrayList<ZoomBuddy>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = SessionMembersBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.btnBack.setOnClickListener { dismiss() }
        b.btnCancel.setOnClickListener { dismiss() }
        b.btnClose.setOnClickListener { dismiss() }
        // The list is cleared first, so a recreated view does not show each member twice.
        members.clear()
        // With no messenger, or no group for the jid, the list stays empty and the empty view is
        // shown.
        val group = ZmMessengerModule.getInstance().zoomMessenger?.getGroupById(arguments?.getString("groupJid"))
        if (group != null) {
            for (i in 0 until group.buddyCount) {
                // Null entries are skipped, so a row's position can differ from that member's
                // index in the group.
                group.getBuddyAt(i)?.let { members.add(it) }
            }
        }
        b.membersRecyclerView.layoutManager = LinearLayoutManager(view.context)
        b.membersRecyclerView.adapter = MembersAdapter()
        // This check runs after the list is filled, so it reflects the loaded members.
        b.txtEmptyView.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onSelect(buddy: ZoomBuddy) {
        val result = Bundle()
        result.putString("selectedBuddyJid", buddy.jid)
        // uiMode is 0 when the arguments or the key are missing, and it is echoed back unchanged.
        result.putInt("uiMode", arguments?.getInt("uiMode") ?: 0)
        setTabletFragmentResult(result)
        dismiss()
    }

    private inner class MembersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val buddy = members[position]
            val row = holder.itemView as CheckedTextView
            // A member without a screen name is shown by its jid.
            row.text = buddy.screenName ?: buddy.jid
            // A member with a null jid is never checked, even when "selectedBuddyJid" is also
            // missing.
            row.isChecked = buddy.jid != null && buddy.jid == arguments?.getString("selectedBuddyJid")
            row.setOnClickListener { onSelect(buddy) }
        }

        override fun getItemCount(): Int = members.size
    }
}
