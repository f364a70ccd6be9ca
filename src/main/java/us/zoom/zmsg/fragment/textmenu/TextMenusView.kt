/*
 * Row of chat-input menu buttons (more menus, format, mention, emoji) that reports taps as
 * TextMenuAction values to a TextMenuActionListener and asks a SelectionState which buttons to
 * show and highlight. Both collaborators are set after construction; until then format and mention
 * taps do nothing, more and emoji taps only clear highlights, and every state query counts as
 * false. Click handlers dispatch the action first and read the state afterwards, so the listener
 * can change the selection before the button is redrawn. onMeasure sizes the row to its tallest
 * visible child, and onLayout places visible children left to right with either an even gap or a
 * fixed gap.
 */
package us.zoom.zmsg.fragment.textmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.math.max
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ChatInputTextMenusBinding

class TextMenusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    val binding: ChatInputTextMenusBinding

    /**
     * Per-child gap above which onLayout stops spreading children evenly and uses the fixed
     * spacingPx gap instead.
     */
    private val wideThresholdPx: Int = UiUtils.dpToPx(context, 80f)
    private val spacingPx: Int = UiUtils.dpToPx(context, 12f)

    private var actionListener: TextMenuActionListener? = null
    private var selectedListener: SelectionState? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.zm_chat_input_text_menus, this)
        binding = ChatInputTextMenusBinding.bind(this)

        binding.moreMenuBtn.setOnClickListener { onMoreMenuClick(context, it) }
        binding.richTextPanelBtn.setOnClickListener { onFormatClick(it) }
        binding.mentionPanelBtn.setOnClickListener { onMentionClick(it) }
        binding.emojiPanelBtn.setOnClickListener { onEmojiClick(context, it) }
    }

    private fun onMoreMenuClick(context: Context, view: View) {
        actionListener?.onAction(TextMenuAction.MoreMenus)

        // Read after dispatching, so it reflects any selection change the listener made; a missing
        // SelectionState counts as not selected.
        val isSelected = selectedListener?.isMoreMenuSelected() == true
        view.isSelected = isSelected
        // Clicking more clears the emoji highlight, and clicking emoji clears the more highlight.
        binding.emojiPanelBtn.isSelected = false
        view.contentDescription = context.getString(if (view.isSelected)
            R.string.zm_description_mm_more_btn_hide_115414
        else
            R.string.zm_description_mm_more_btn_show_115414)
    }

    private fun onEmojiClick(context: Context, view: View) {
        actionListener?.onAction(TextMenuAction.Emoji)

        val isSelected = selectedListener?.isEmojiSelected() == true
        view.isSelected = isSelected
        binding.moreMenuBtn.isSelected = false
        view.contentDescription = context.getString(if (view.isSelected)
            R.string.zm_description_mm_btn_mode_emoji_307509
        else
            R.string.zm_description_mm_btn_mode_keyboard_307509)
    }

    private fun onFormatClick(view: View) {
        actionListener?.onAction(TextMenuAction.Format)
    }

    private fun onMentionClick(view: View) {
        actionListener?.onAction(TextMenuAction.Mention)
    }

    fun setOnActionListener(onActionListener: TextMenuActionListener) {
        actionListener = onActionListener
    }

    fun setOnSelectedListener(onSelectedListener: SelectionState) {
        selectedListener = onSelectedListener
    }

    /**
     * Re-applies visibility, highlight and content description from the SelectionState. With no
     * SelectionState set, all four buttons become GONE and unselected, and onLayout then skips
     * them. Call it after the state changes outside a click.
     */
    fun updateButtons() {
        binding.run {
            moreMenuBtn.run {
                isVisible = selectedListener?.isMoreMenuVisible() == true
                isSelected = selectedListener?.isMoreMenuSelected() == true
                contentDescription = context.getString(if (isSelected)
                    R.string.zm_description_mm_more_btn_hide_115414
                else
                    R.string.zm_description_mm_more_btn_show_115414)
            }
            emojiPanelBtn.run {
                isVisible = selectedListener?.isEmojiPanelVisible() == true
                isSelected = selectedListener?.isEmojiSelected() == true
                contentDescription = context.getString(if (isSelected)
                    R.string.zm_description_mm_btn_mode_emoji_307509
                else
                    R.string.zm_description_mm_btn_mode_keyboard_307509)
            }
            mentionPanelBtn.run {
                isVisible = selectedListener?.isMentionVisible() == true
            }
            richTextPanelBtn.run {
                isVisible = selectedListener?.isRichTextVisible() == true
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childWidthSum = 0
        var visibleChildCount = 0
        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            // GONE children take no width and get no gap.
            if (child.isGone) return@forEach

            childWidthSum += child.measuredWidth
            ++visibleChildCount
        }
        // Nothing to place, and this also keeps the division below from dividing by zero.
        if (visibleChildCount == 0) return

        // Spread children evenly, but fall back to a fixed gap when the even gap gets too wide
        val availableWidthPerChild = (measuredWidth - childWidthSum) / visibleChildCount
        // Example: measuredWidth 300 with three 60px children gives (300 - 180) / 3 = 40 px per
        // gap. The 40 is used unless it exceeds wideThresholdPx, in which case every gap becomes
        // spacingPx.
        val isUsingCustomChildSpacing = availableWidthPerChild > wideThresholdPx
        // Each child is placed at the running left edge, top-aligned at paddingTop, and the edge
        // then moves by the child's width plus the chosen gap.
        var left = paddingLeft
        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            if (child.isGone) return@forEach

            child.layout(
                left,
                paddingTop,
                left + child.measuredWidth,
                paddingTop + child.measuredHeight
            )

            left += child.measuredWidth
            left += if (isUsingCustomChildSpacing) spacingPx else availableWidthPerChild
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            if (child.isGone) return@forEach

            // Children are measured before their measuredHeight is read; the row height is the
            // tallest visible child plus vertical padding.
            measureChildren(widthMeasureSpec, heightMeasureSpec)
            maxHeight = max(maxHeight, child.measuredHeight)
        }

        val height = paddingTop + maxHeight + paddingBottom

        // Height is resolved against the parent's spec and then forced EXACTLY, while width
        // follows the default View measurement of widthMeasureSpec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resolveSize(height, heightMeasureSpec),
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Supplies visibility and highlight for the buttons; it is queried on each more or emoji click
     * and on every updateButtons call.
     */
    interface SelectionState {
        fun isMoreMenuSelected(): Boolean
        fun isMoreMenuVisible(): Boolean
        fun isEmojiSelected(): Boolean
        fun isEmojiPanelVisible(): Boolean
        fun isMentionVisible(): Boolean
        fun isRichTextVisible(): Boolean
    }
}
