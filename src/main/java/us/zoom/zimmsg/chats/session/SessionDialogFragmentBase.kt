/*
 * Shows recent chats as tickable rows and collects the ticked session ids in a set. The title,
 * button text, pre-ticked ids and limits come from the argument keys of SessionRequestInfo. toggle
 * applies single-select or the maximum count, and updateOK enables OK against the minimum count.
 * OK returns the ids and the request code as the tablet fragment result, and the close buttons
 * dismiss without one.
 */
package us.zoom.zimmsg.chats.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.RecentSessionBuddyListBinding

/**
 * The recent-chats picker opened with a [SessionRequestInfo]'s arguments: the user ticks chats
 * (one, or up to the maximum) and OK hands their session ids back as the fragment result
 * ("selectedItems", with the "requestCode").
 */
open class SessionDialogFragmentBase : BaseDialogFragment() {

    private var binding: RecentSessionBuddyListBinding? = null
    private val items = ArrayList<SessionPickItem>()
    /**
     * Insertion order is kept, so the result lists pre-ticked ids first and then ids in the order
     * they were ticked; a duplicate id is stored once.
     */
    private val selected = LinkedHashSet<String>()

    /**
     * Returns a fresh empty Bundle when there are no arguments, so each getter uses its default.
     */
    private fun args(): Bundle = arguments ?: Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = RecentSessionBuddyListBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val args = args()
        args.getString(SessionRequestInfo.ARG_TITLE)?.let { b.txtTitle.text = it }
        args.getString(SessionRequestInfo.ARG_BUTTON_TEXT)?.let { b.btnOK.text = it }
        // Pre-ticked ids are kept even if no listed chat has them, and they go back in the result.
        args.getStringArrayList(SessionRequestInfo.ARG_PRE_SELECTED_IDS)?.let { selected.addAll(it) }
        b.btnClose.setOnClickListener { dismiss() }
        b.txtBtnClose.setOnClickListener { dismiss() }
        b.btnOK.setOnClickListener { onClickOK() }
        items.clear()
        // Channels are listed unless ARG_INCLUDE_GROUPS is false, encrypted chats always, and the
        // user's own notes only when ARG_INCLUDE_ME is true.
        items.addAll(
            SessionPickItems.load(
                context,
                args.getBoolean(SessionRequestInfo.ARG_INCLUDE_GROUPS, true),
                true,
                args.getBoolean(SessionRequestInfo.ARG_INCLUDE_ME, false),
                null
            )
        )
        b.sessionsListView.layoutManager = LinearLayoutManager(view.context)
        b.sessionsListView.adapter = PickAdapter()
        b.txtEmptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Sets OK's starting state from the pre-ticked ids before any tap.
        updateOK()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateOK() {
        val b = binding ?: return
        val allowEmpty = args().getBoolean(SessionRequestInfo.ARG_ALLOW_EMPTY_SELECTION, false)
        val min = args().getInt(SessionRequestInfo.ARG_MIN_SELECT_COUNT, 1)
        // The minimum never falls below 1. With no minimum set, one tick enables OK, and a minimum
        // of 0 still needs one; with a minimum of 3 and 2 ticked, OK stays off. Allowing an empty
        // selection enables OK whatever is ticked.
        b.btnOK.isEnabled = allowEmpty || selected.size >= maxOf(min, 1)
    }

    private fun toggle(item: SessionPickItem) {
        val args = args()
        // Unticking is always allowed, even at the maximum.
        if (selected.contains(item.sessionId)) {
            selected.remove(item.sessionId)
        } else {
            if (args.getBoolean(SessionRequestInfo.ARG_SINGLE_SELECT, false)) {
                // In single-select mode, ticking B while A is ticked leaves only B.
                selected.clear()
            } else {
                val max = args.getInt(SessionRequestInfo.ARG_MAX_SELECT_COUNT, 0)
                // A maximum of 0 or less means no limit. With a maximum of 2 and two ids ticked, a
                // third tap is ignored and no row changes.
                if (max > 0 && selected.size >= max) {
                    return
                }
            }
            selected.add(item.sessionId)
        }
        // All rows are rebound because single-select may have unticked a row other than the one
        // tapped.
        binding?.sessionsListView?.adapter?.notifyDataSetChanged()
        updateOK()
    }

    private fun onClickOK() {
        val result = Bundle()
        result.putStringArrayList("selectedItems", ArrayList(selected))
        // The request code is 0 when the opener did not set one.
        result.putInt(SessionRequestInfo.ARG_REQUEST_CODE, args().getInt(SessionRequestInfo.ARG_REQUEST_CODE))
        setTabletFragmentResult(result)
        dismiss()
    }

    /**
     * An inner class that reads the fragment's items and selected set directly, so a rebind shows
     * the current ticks.
     */
    private inner class PickAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The platform's simple_list_item_multiple_choice layout has a CheckedTextView as its
            // root, which makes this cast hold.
            val row = holder.itemView as CheckedTextView
            row.text = item.name
            row.isChecked = selected.contains(item.sessionId)
            // Each bind replaces the click listener, so a reused row toggles the item now bound to
            // it.
            row.setOnClickListener { toggle(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
