/*
 * Fragment that hosts the compose box's sticker input view. onCreateView builds a StickerInputView
 * whose panel is a ReactionEmojiPanel and passes it through setStickerInputView. That method
 * pushes the stored listener, touch flag, emoji handler and panel height into the view. Setters
 * store their value and also apply it to the live view when one exists, so they can be called
 * before or after view creation. applyPanelHeight picks between the container's height and the
 * keyboard height.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.chat.ChatRequestOptions
import us.zoom.zmsg.fragment.composebox.EmojiPanelListener
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.StickerInputView
import us.zoom.zmsg.view.mm.sticker.StickerPanel
import us.zoom.zmsg.view.mm.sticker.emojipanel.ReactionEmojiPanel

/**
 * Fragment that hosts the compose box's sticker input view in the host's panel container. Settings
 * given before the view exists are kept and applied when it is created.
 */
abstract class StickerInputViewFragment : ZMFragment() {
    private var stickerInputView: StickerInputView? = null
    private var container: ViewGroup? = null
    /**
     * 0 means no height is known yet; applyPanelHeight then falls back to the keyboard detector.
     */
    private var keyboardHeight: Int = 0
    private var keyboardDetector: ZMKeyboardDetector? = null
    private var requestOptions: ChatRequestOptions? = null
    private var inputListener: StickerInputView.StickerInputListener? = null
    private var emojiHandler: EmojiPanelListener? = null
    private var disallowTouch: Boolean = false
    private var expanded: Boolean = false
    /**
     * hasAttachments and pbxMode are only stored and read back here.
     */
    private var hasAttachments: Boolean = false
    private var pbxMode: Boolean = false

    abstract fun getChatOption(): ChatOption

    abstract fun getMessengerInst(): MessengerInstance

    abstract fun getNavContext(): NavigationComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val messengerInst = getMessengerInst()
        val navContext = getNavContext()
        val inputView = object : StickerInputView(messengerInst, navContext, inflater.context) {
            // Uses the input view's own config, so the panel starts with the same settings.
            override fun createStickerPanel(): StickerPanel {
                return ReactionEmojiPanel(this, messengerInst, navContext, config)
            }
        }
        // Full width with a wrapped height; the height itself comes from setPanelHeight.
        inputView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Routed through the setter so every setting given before view creation is applied to the
        // new view.
        setStickerInputView(inputView)
        return getStickerInputView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setters only store their values until a new view is created.
        stickerInputView = null
    }

    fun getStickerInputView(): StickerInputView? = stickerInputView

    /**
     * Takes the view and applies to it every setting given so far.
     */
    fun setStickerInputView(view: StickerInputView?) {
        // Setting null still clears the field, so later setters stop touching the old view.
        stickerInputView = view
        if (view == null) {
            return
        }
        view.setStickerInputListener(inputListener)
        view.setDisallowControlActivityTouch(disallowTouch)
        applyEmojiHandler(view)
        // Applied last, after the listeners; it may do nothing if no height is known yet.
        applyPanelHeight(view)
    }

    fun refresh() {
        stickerInputView?.refresh()
    }

    fun getContainer(): ViewGroup? = container

    fun setContainer(container: ViewGroup?) {
        this.container = container
    }

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
        // Reapplied at once, so an open panel follows keyboard height changes.
        stickerInputView?.let { applyPanelHeight(it) }
    }

    fun setKeyboardDetector(detector: ZMKeyboardDetector) {
        keyboardDetector = detector
    }

    fun getRequestOptions(): ChatRequestOptions? = requestOptions

    fun setRequestOptions(options: ChatRequestOptions?) {
        requestOptions = options
    }

    fun setInputListener(listener: StickerInputView.StickerInputListener?) {
        inputListener = listener
        stickerInputView?.setStickerInputListener(listener)
    }

    fun setStickerInputListener(listener: StickerInputView.StickerInputListener?) {
        // Same as setInputListener.
        setInputListener(listener)
    }

    fun setEmojiHandler(handler: EmojiPanelListener?) {
        emojiHandler = handler
        stickerInputView?.let { applyEmojiHandler(it) }
    }

    fun setDisallowTouch(disallow: Boolean) {
        disallowTouch = disallow
        stickerInputView?.setDisallowControlActivityTouch(disallow)
    }

    fun isExpanded(): Boolean = expanded

    /**
     * An expanded panel takes the whole container height, a collapsed one the keyboard height.
     */
    fun setExpanded(expanded: Boolean) {
        // An unchanged value returns early, so no height is reapplied.
        if (this.expanded == expanded) {
            return
        }
        this.expanded = expanded
        stickerInputView?.let { applyPanelHeight(it) }
    }

    fun hasAttachments(): Boolean = hasAttachments

    fun setHasAttachments(hasAttachments: Boolean) {
        this.hasAttachments = hasAttachments
    }

    fun isPbxMode(): Boolean = pbxMode

    fun setPbxMode(pbxMode: Boolean) {
        this.pbxMode = pbxMode
    }

    /**
     * The panel counts as shown while this fragment is added and visible in a visible container.
     */
    fun isPanelShown(): Boolean {
        val panelContainer = container ?: return false
        // A container that is present but GONE or INVISIBLE counts as not shown.
        return isAdded && !isHidden && panelContainer.visibility == View.VISIBLE
    }

    fun dismissPanel() {
        // Collapses first, so the next time the panel opens it uses the keyboard height.
        setExpanded(false)
        container?.visibility = View.GONE
    }

    private fun applyEmojiHandler(view: StickerInputView) {
        val handler = emojiHandler
        if (handler == null) {
            // With no handler, the view's action listener is cleared rather than left pointing at
            // an old handler.
            view.setOnActionListener(null)
            return
        }
        // Adapts the view's (action, data) callback to the handler's onEmojiPanelAction.
        view.setOnActionListener { action, data -> handler.onEmojiPanelAction(action, data) }
    }

    private fun applyPanelHeight(view: StickerInputView) {
        // Reads 0 when there is no container or it has not been laid out yet.
        val expandedHeight = container?.height ?: 0
        // For example, expanded with a 1200-pixel container sets 1200. Expanded with a container
        // of height 0 falls through to the keyboard height.
        if (expanded && expandedHeight > 0) {
            view.setPanelHeight(expandedHeight)
            return
        }
        // For example, keyboardHeight 0 with a detector reporting 300 gives 300. If both are 0,
        // the view keeps whatever height it already had.
        val height = if (keyboardHeight > 0) keyboardHeight else keyboardDetector?.keyboardHeight ?: 0
        if (height > 0) {
            view.setPanelHeight(height)
        }
    }
}
