/*
 * Shows and hides the emoji and sticker picker as a fragment inside the holder's view group. The
 * fragment is created on the first show, set up from the compose state, and cached for later
 * shows. Showing and hiding are queued through a FragmentManagerWrapper callback that adds, shows
 * or removes the fragment, and the view group's visibility is switched alongside. Whether the
 * picker may open depends on canShowEmoji, which is computed at construction and again in onShown.
 * The fragment reads that result through its input listener.
 */
package us.zoom.zmsg.fragment.composebox.viewpanel

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentTransaction
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper
import us.zoom.libtools.fragmentmanager.SafeTransaction
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.videomeetings.R
import us.zoom.zmsg.chat.ChatItemActionListener
import us.zoom.zmsg.chat.ChatRequestOptions
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.fragment.composebox.ComposePanel
import us.zoom.zmsg.fragment.composebox.MenuStatus
import us.zoom.zmsg.fragment.composebox.PanelDispatcher
import us.zoom.zmsg.fragment.composebox.UpdatePanel
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.sticker.StickerItem
import us.zoom.zmsg.view.mm.sticker.StickerInputView
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

@StabilityInferred(parameters = 0)
class EmojiViewPanel private constructor(private val viewHolder: EmojiViewHolder): ComposePanel(), ComposeActionListener {

    companion object {
        /**
         * Marks the transaction allowed and refreshes the fragment first. A fragment that is
         * already added is shown; otherwise it is added into the emojiPanel container.
         */
        private fun showEmojiFragment(emojiFragment: StickerInputViewFragment, transaction: SafeTransaction) {
            transaction.setAllowed(true)
            emojiFragment.refresh()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (emojiFragment.isAdded) {
                transaction.show(emojiFragment)
                return
            }
            transaction.add(R.id.emojiPanel, emojiFragment)
        }

        /**
         * The fragment is removed rather than hidden, so the next show finds it not added and adds
         * it again.
         */
        private fun hideEmojiFragment(emojiFragment: StickerInputViewFragment, transaction: SafeTransaction) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            transaction.setAllowed(true)
            transaction.remove(emojiFragment)
        }

        /**
         * Static helper that lets the delayed runnable in dismiss call showEmojiPanel on the given
         * panel.
         */
        private fun showEmojiPanelDeferred(it: EmojiViewPanel) {
            it.showEmojiPanel()
        }
    }

    private var _emojiFragment: StickerInputViewFragment? = null
    /**
     * Computed when the panel is built and refreshed in onShown. canShowPanel reads it on every
     * check.
     */
    private var _emojiEnabled: Boolean = canShowEmoji()

    // Emoji input is off for E2E sessions, restricted accounts and, under a file transfer
    // restriction, for external contacts
    private fun canShowEmoji(): Boolean {
        val composeState = viewHolder.chain.composeState
        val messageHost = viewHolder.chain.messageHost
        val messengerInst = messageHost.getMessengerInst()

        if (composeState.isE2EChat || messengerInst.isFeatureRestricted) {
            return false
        }

        // Without the file transfer restriction the external-contact check is lifted entirely.
        if (!messengerInst.isFileTransferRestrictionEnabled) {
            return true
        }

        // In a group, the current user's own entry in the member list decides: if that entry is
        // marked external, emoji is off. A missing messenger, self info or group falls back to
        // allowing emoji.
        if (composeState.isGroup) {
            val groupID = composeState.sessionId
            val zoomMessenger = messengerInst.zoomMessenger ?: return true
            val myUserNodeInfo = zoomMessenger.getMyself() ?: return true
            val groupInfo = zoomMessenger.getGroupById(groupID) ?: return true
            for (i in 0 until groupInfo.getBuddyCount()) {
                val userNodeInfo = groupInfo.getBuddyAt(i)
                if (userNodeInfo != null && TextUtils.equals(userNodeInfo.getJid(), myUserNodeInfo.getJid())) {
                    if (userNodeInfo.isExternalContact()) {
                        return false
                    }
                }
            }

        } else if (composeState.mIMAddrBookItem != null && composeState.mIMAddrBookItem.isExternalUser()) {
            // In a one-to-one chat, an address book item marked as an external user turns emoji
            // off.
            return false
        }

        return true
    }

    override fun show() {
        hideEmojiPanel(true)
    }

    override val viewPanel: ViewPanel
        get() = ViewPanel.Emoji

    private fun showEmojiPanel() {
        var _frag = _emojiFragment
        if (_frag == null) {
            _frag = viewHolder.createEmojiFragment()
            val frag = _frag
            frag.setContainer(viewHolder.viewGroup)
            // Without a keyboard detector, the fragment starts with a keyboard height of 0 and
            // gets no detector.
            frag.setKeyboardHeight(viewHolder.keyboardDetector?.getKeyboardHeight() ?: 0)
            val keyboardDetector = viewHolder.keyboardDetector
            if (keyboardDetector != null) {
                frag.setKeyboardDetector(keyboardDetector)
            }

            val composeState = viewHolder.chain.composeState

            // The request options carry the session id, passed through StringUtils.safeString,
            // plus flags copied from the compose state, with the chat session as listener.
            val requestOptions = ChatRequestOptions(StringUtils.safeString(composeState.sessionId))
                .setEphemeral(composeState.isPMC)
                .setAllowReply(composeState.isE2EChat)
                .setReadOnly(composeState.isRobot)
                .setListener(viewHolder.chatSession)

            frag.setRequestOptions(requestOptions)
            frag.setInputListener(object : StickerInputView.StickerInputListener {
                override fun canShowPanel(): Boolean {
                    // The fragment may open only while emoji is enabled, the host is not showing
                    // and the menu is not open.
                    return _emojiEnabled && !viewHolder.chain.isShowing && !viewHolder.menuStatus.isOpen()
                }
            })
        }
        val frag = _frag
        _emojiFragment = frag

        // Without a fragment manager, nothing is queued and the container keeps its current
        // visibility.
        val fragmentManager = viewHolder.rootFragment.getFragmentManagerByType(2)
        if (fragmentManager != null){
            FragmentManagerWrapper(fragmentManager)
                .registerCallback { f -> showEmojiFragment(frag, f) }
            viewHolder.viewGroup.setVisibility(View.VISIBLE)
        }
    }

    private fun hideEmojiPanel(openKeyBoard: Boolean) {
        // Focus returns to the EditText even when no fragment exists yet.
        viewHolder.editText.requestFocus()
        val emojiFragment = _emojiFragment ?: return
        val fragmentManager = viewHolder.rootFragment.getFragmentManagerByType(2) ?: return
        // Removal is queued only for a fragment that is attached. The container is hidden either
        // way once a manager was found.
        if (emojiFragment.isAdded) {
            FragmentManagerWrapper(fragmentManager).registerCallback {
                hideEmojiFragment(emojiFragment, it)
            }
        }
        viewHolder.viewGroup.setVisibility(View.GONE)
    }

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        if (action == Action.EmojiPanelUpdate) {
            // Events that are not UpdatePanel are ignored, and nothing happens before the fragment
            // exists.
            val updatePanel = data as? UpdatePanel ?: return
            _emojiFragment?.setDisallowTouch(updatePanel.disallowControlActivityTouch)
        }
    }

    override fun dismiss() {
        KeyboardUtils.hideKeyboard(viewHolder.editText.context, viewHolder.editText, 0)
        // The keyboard is hidden first, and the emoji fragment is shown 50 ms later through
        // showEmojiPanelDeferred.
        postDelayed({ showEmojiPanelDeferred(this) }, 50)
        if (viewHolder.editText.isShown) {
            viewHolder.editText.requestLayout()
        }
    }

    override fun onShown() {
        // Re-checks the restrictions each time the panel is shown, then refreshes an existing
        // fragment.
        _emojiEnabled = canShowEmoji()
        _emojiFragment?.refresh()
    }

    /**
     * Subclasses supply the chat session listener, the keyboard detector and the fragment factory.
     * The constructor supplies the views and the state the panel reads.
     */
    @StabilityInferred(parameters = 0)
    abstract class EmojiViewHolder (
        val chain: ComposeHost,
        val dispatcher: PanelDispatcher,
        val rootFragment: BaseDialogFragment,
        val viewGroup: ViewGroup,
        val editText: EditText,
        val menuStatus: MenuStatus
    ) {

        fun createViewPanel() = EmojiViewPanel(this)

        abstract val chatSession: ChatItemActionListener

        abstract val keyboardDetector: ZMKeyboardDetector?

        abstract fun onStickerSelected(data: StickerItem)

        abstract fun createEmojiFragment(): StickerInputViewFragment

    }
}
