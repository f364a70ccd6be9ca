/*
 * Lists every chat the messenger has, including channels, encrypted chats and the user's own
 * notes, in a plain list. A tap sends the text from the stored share intent to the chosen chat and
 * closes the picker.
 */
package us.zoom.zimmsg.chats.session

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.SelectSessionListBinding
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * The chat picker for content shared into the app (argument "actionSendIntent"): tapping a chat
 * sends the shared text there and closes.
 */
open class SelectSessionBaseFragment : BaseDialogFragment() {

    private var binding: SelectSessionListBinding? = null
    private val items = ArrayList<SessionPickItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = SelectSessionListBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        items.clear()
        // No filter is applied here and no keyword is given, so no chat is left out because of its
        // type.
        items.addAll(SessionPickItems.load(context, true, true, true, null))
        // simple_list_item_1 shows each item's toString, which is the chat's name.
        b.chatsListView.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items)
        b.chatsListView.setOnItemClickListener { _, _, position, _ ->
            items.getOrNull(position)?.let { onSelect(it) }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the fragment from holding views after they are destroyed;
        // onViewCreated returns early while it is null.
        binding = null
        super.onDestroyView()
    }

    private fun onSelect(item: SessionPickItem) {
        val intent = arguments?.getParcelable<Intent>("actionSendIntent")
        val text = intent?.getCharSequenceExtra(Intent.EXTRA_TEXT)
        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        // With no messenger or no text (for example, a share that carries only a file), nothing is
        // sent, but the picker still closes.
        if (messenger != null && !text.isNullOrEmpty()) {
            messenger.sendText(
                if (item.isGroup) item.sessionId else null,
                if (item.isGroup) null else item.sessionId,
                text, messenger.isE2EChat(item.sessionId), null, null, false, null, null, false, null, true
            )
        }
        dismiss()
    }
}
