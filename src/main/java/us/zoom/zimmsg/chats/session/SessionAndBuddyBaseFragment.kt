/*
 * Lists chats and contacts, with encrypted chats and the user's own notes shown as the arguments
 * allow. A tap puts the chosen session id, whether it is a channel, and the caller's pass-through
 * values into the tablet fragment result, then closes. The back and cancel buttons close without a
 * result.
 */
package us.zoom.zimmsg.chats.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.SearchSelectSessionBinding

/**
 * The picker of one chat or contact to send to (forwarding, sharing a file): tapping a chat hands
 * it back as the fragment result ("selectedItem", "isGroup", plus the caller's "resultData").
 */
open class SessionAndBuddyBaseFragment : BaseDialogFragment() {

    private var binding: SearchSelectSessionBinding? = null
    private val items = ArrayList<SessionPickItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = SearchSelectSessionBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // An empty Bundle stands in for missing arguments, so every lookup falls back to its
        // default.
        val args = arguments ?: Bundle()
        b.backButton.setOnClickListener { dismiss() }
        b.cancelButton.setOnClickListener { dismiss() }
        items.clear()
        // Channels are always included; encrypted chats only when "containE2E" is true; the user's
        // own notes unless "containMyNotes" is false.
        items.addAll(
            SessionPickItems.load(
                context,
                true,
                args.getBoolean("containE2E", false),
                args.getBoolean("containMyNotes", true),
                null
            )
        )
        b.sessionsListView.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items)
        b.sessionsListView.setOnItemClickListener { _, _, position, _ ->
            items.getOrNull(position)?.let { onSelect(it) }
        }
        // The empty layout shows only when nothing passed the filters.
        b.emptyLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onSelect(item: SessionPickItem) {
        val args = arguments ?: Bundle()
        val result = Bundle()
        // The caller's bundle is copied twice: flattened into the result and nested under
        // "resultData". Because the puts below come after it, a caller key named "isGroup" or
        // "requestCode" is overwritten by the picker's value.
        args.getBundle("resultData")?.let {
            result.putAll(it)
            result.putBundle("resultData", it)
        }
        result.putString("selectedItem", item.sessionId)
        result.putBoolean("isGroup", item.isGroup)
        // "fileid" is passed back only when the caller gave one.
        args.getString("fileid")?.let { result.putString("fileid", it) }
        // The request code is 0 when the caller did not set one.
        result.putInt("requestCode", args.getInt("requestCode"))
        setTabletFragmentResult(result)
        dismiss()
    }
}
