/*
 * Turns emoji panel actions into edits of one EditText. onEmojiPanelAction replaces null data with
 * an EmptyPanelEvent, then sends each EmojiPanelAction to a branch that acts only when the payload
 * has the matching type, so a payload of the wrong type is dropped. Emoji inserts replace the
 * current selection, or go in at the caret when nothing is selected. Each insert that passes the
 * early returns is logged through ZoomLogEventTracking.
 */
package us.zoom.zmsg.fragment.composebox

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.widget.EditText
import com.belrozo.videobox.emoji.EmojiFormatHelper
import com.belrozo.videobox.emoji.EmojiImageSpan
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.sticker.StickerItem
import us.zoom.zmsg.util.ZoomCustomEmojiHelper

internal open class ComposeEmojiHandler(
    private val context: Context,
    private val navContext: NavigationComponent,
    private val messengerInst: MessengerInstance,
    private val editText: EditText
) : EmojiPanelListener {
    /**
     * Empty here, so AddSticker has no effect unless a subclass overrides this.
     */
    open fun insertSticker(data: StickerItem) {

    }

    override fun onEmojiPanelAction(action: EmojiPanelAction, data: PanelData?) {
        dispatchAction(action, data ?: EmptyPanelEvent())
    }

    fun insertEmoji(emoji: String) {
        val start = editText.selectionStart
        val end = editText.selectionEnd
        val editable: Editable = editText.getText()
        // When start equals end the selection is collapsed, so this inserts at the caret;
        // otherwise the selected text is overwritten.
        editable.replace(
            start,
            end,
            EmojiFormatHelper.formatEmojiSequence(editText.textSize, emoji, true)
        )

        ZoomLogEventTracking.eventTrackSelectEmoji(emoji)
    }

    fun insertCustomEmoji(emoji: us.zoom.core.data.emoji.EmojiData) {
        val editable: Editable = editText.getText()
        // The span limit applies only to emojis with a non-empty customId; other emojis skip the
        // count.
        if (!StringUtils.isEmptyOrNull(emoji.customId)) {
            val emojiImageSpans =
                editable.getSpans(0, editable.length, EmojiImageSpan::class.java)
            navContext.emojiManager.customEmojiConfig()
            // Counts every EmojiImageSpan already in the text. With 19 present, the new emoji is
            // inserted; with 20, the toast shows and nothing is inserted or logged.
            if (emojiImageSpans.size >= 20) {
                ToastUtils.show(
                    context.getString(
                        R.string.zm_custom_emoji_max_count_warning_506846,
                        20
                    )
                )
                return
            }
        }

        val start = editText.selectionStart
        val end = editText.selectionEnd


        // A null text ends the call with no insertion and no log event.
        val sequence = emoji.text ?: return
        val formatted =
            EmojiFormatHelper.formatNamedEmoji(
                editText.textSize,
                sequence, emoji.customId,
                true
            )
        // Runs before the replace, and also runs when formatting returned null.
        ZoomCustomEmojiHelper.bind(messengerInst, editText)
        if (formatted != null) {
            editable.replace(start, end, formatted)
        }

        ZoomLogEventTracking.eventTrackSelectEmoji(StringUtils.safeString(emoji.key))
    }

    private fun dispatchAction(action: EmojiPanelAction, data: PanelData) {
        when (action) {
            EmojiPanelAction.EditStickers -> {
                // Outside a ZMActivity context this action does nothing.
                if (context is ZMActivity) {
                    navContext.stickerNavigator.openStickerManager(context)
                }
            }

            EmojiPanelAction.AddSticker -> {
                if (data is StickerEventData) {
                    insertSticker(data.stickerEvent)
                }
            }

            EmojiPanelAction.AddCommonEmoji -> {
                if (data is CommonEmojiData) {
                    insertCustomEmoji(data.emoji)
                }
            }

            EmojiPanelAction.AddEmoji -> {
                if (data is EmojiData) {
                    insertEmoji(data.emoji)
                }
            }

            EmojiPanelAction.DeleteEmoji -> {
                // Sends a delete key-down to the EditText so the removal goes through the view's
                // normal key handling, as a backspace would; no key-up is sent.
                editText.dispatchKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            }
        }
    }

}
