/*
 * Base for an emoji page of the sticker input. A subclass builds a ViewStub in inflateStub and
 * hands it to setViewStub. The stub's inflation then reaches onViewInflated, where the subclass
 * records either a reaction sample row or a full emoji panel through the setters. show and hide
 * toggle whichever of the two views has been set. Emojis picked in those views arrive through
 * EmojiDataListener and are forwarded as AddEmoji actions to the listener from
 * setOnActionListener.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewStub
import us.zoom.core.data.emoji.EmojiData
import us.zoom.core.data.emoji.EmojiRange
import us.zoom.core.interfaces.emoji.EmojiDataListener
import us.zoom.zmsg.fragment.composebox.EmojiPanelAction
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView
import us.zoom.zmsg.view.mm.sticker.StickerInputView

/**
 * Emoji page of the sticker input: the subclass makes a view stub (the reaction sample row or the
 * full emoji panel) and wires the inflated view; picked emojis go to the action listener.
 */
abstract class BaseStickerEmojiPanel : StickerInputContext(), EmojiDataListener {
    /**
     * Only stored and returned here; nothing in this class applies it to a view.
     */
    private var panelHeight: Int = 0
    private var newReactionUIEnabled: Boolean = false
    private var viewStub: ViewStub? = null
    private var reactionEmojiSampleView: ReactionEmojiSampleView? = null
    private var emojiPanelView: CommonIEmojiPanelView? = null
    private var actionListener: StickerInputView.OnActionListener? = null

    abstract fun inflateStub(context: Context)

    abstract fun onViewInflated(inflatedView: View)

    /**
     * Open, so a subclass can decide the mode itself instead of using the stored flag.
     */
    open fun isNewReactionUIEnabled(): Boolean = newReactionUIEnabled

    fun setNewReactionUIEnabled(enabled: Boolean) {
        newReactionUIEnabled = enabled
    }

    fun getPanelHeight(): Int = panelHeight

    fun setPanelHeight(height: Int) {
        panelHeight = height
    }

    fun getViewStub(): ViewStub? = viewStub

    /**
     * Keeps the stub and has its inflation handed to onViewInflated.
     */
    fun setViewStub(stub: ViewStub?) {
        viewStub = stub
        // The listener only fires if it is attached before the stub is inflated. Passing null
        // clears the stored stub but leaves any earlier stub's listener in place.
        stub?.setOnInflateListener { _, inflated -> onViewInflated(inflated) }
    }

    fun getReactionEmojiSampleView(): ReactionEmojiSampleView? = reactionEmojiSampleView

    fun setReactionEmojiSampleView(view: ReactionEmojiSampleView?) {
        reactionEmojiSampleView = view
    }

    fun getEmojiPanelView(): CommonIEmojiPanelView? = emojiPanelView

    fun setEmojiPanelView(view: CommonIEmojiPanelView?) {
        emojiPanelView = view
    }

    fun setOnActionListener(listener: StickerInputView.OnActionListener?) {
        actionListener = listener
    }

    /**
     * Shows whichever view the stub gave.
     */
    fun show() {
        // Either view may still be null, for example before inflation, so each is changed only if
        // present; if neither is set, nothing happens.
        reactionEmojiSampleView?.visibility = View.VISIBLE
        emojiPanelView?.visibility = View.VISIBLE
    }

    fun hide() {
        reactionEmojiSampleView?.visibility = View.GONE
        emojiPanelView?.visibility = View.GONE
    }

    override fun onEmojiAdded(emoji: EmojiData?) {
        // An emoji that is null or has no text is dropped without notifying the listener.
        val text = emoji?.text ?: return
        // Wrapped in the compose box's own EmojiData type, which carries only the emoji text.
        actionListener?.onAction(EmojiPanelAction.AddEmoji, us.zoom.zmsg.fragment.composebox.EmojiData(text))
    }

    /**
     * Range updates are deliberately ignored; only added emojis reach the listener.
     */
    override fun onEmojiUpdated(emoji: EmojiRange?) {
    }
}
