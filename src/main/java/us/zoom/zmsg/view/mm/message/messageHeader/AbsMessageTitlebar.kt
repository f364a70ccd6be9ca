/*
 * Sets the text and visibility of a message header's labels through the views each subclass
 * returns from its abstract getters. Every setter looks its view up again on each call and does
 * nothing when the getter returns null, so a subclass can leave out any label. The read-receipt
 * count is turned into one of three strings and then goes through the same label setter.
 */
package us.zoom.zmsg.view.mm.message.messageHeader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.videomeetings.R

/**
 * The header row above a message: sender name, decoration (tally) label, edited, unread, room and
 * read-receipt labels, the talkback text and the "visible to you" label. Each subclass supplies the
 * views from its own layout; a label the layout lacks is null and its setters do nothing.
 */
abstract class AbsMessageTitlebar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A subclass may return a newly found view or null on any call, since nothing here caches the
     * result.
     */
    abstract fun getScreenNameView(): TextView?

    abstract fun getTallyLabel(): TextView?

    abstract fun getEdited(): TextView?

    abstract fun getUnread(): TextView?

    abstract fun getReadReceiptText(): TextView?

    abstract fun getZoomRoomLabel(): View?

    abstract fun getAccessibilityTalkbackText(): TextView?

    abstract fun getVisibleToYouLabel(): View?

    fun getScreenNameVisibility(): Int? = getScreenNameView()?.visibility

    /**
     * This getter and the screen-name one return null, not a visibility constant, when the
     * subclass has no such view.
     */
    fun getTallylabelVisibility(): Int? = getTallyLabel()?.visibility

    fun setScreenName(name: CharSequence?) {
        getScreenNameView()?.text = name
    }

    fun setScreenNameVisibility(visibility: Int) {
        getScreenNameView()?.visibility = visibility
    }

    fun setTallyLabel(label: String?) {
        getTallyLabel()?.text = label
    }

    fun setTallyLabelVisibility(visibility: Int) {
        getTallyLabel()?.visibility = visibility
    }

    fun setEditedLabel(label: String?) {
        getEdited()?.text = label
    }

    fun setEditedLabelVisibility(visibility: Int) {
        getEdited()?.visibility = visibility
    }

    fun setUnreadLabelVisibility(visibility: Int) {
        getUnread()?.visibility = visibility
    }

    /**
     * The room label is a plain View, so only its visibility can be set.
     */
    fun setZoomRoomLabelVisibility(visibility: Int) {
        getZoomRoomLabel()?.visibility = visibility
    }

    fun setReadReceiptLabel(label: String?) {
        getReadReceiptText()?.text = label
    }

    fun setReadReceiptVisibility(visibility: Int) {
        getReadReceiptText()?.visibility = visibility
    }

    /**
     * Picks the string by count. Total 1 with seen 1 gives the first resource. All seen out of
     * more than one, e.g. total 4 and seen 4, gives the second. Anything else, e.g. total 5 and
     * seen 3, or total 1 and seen 0, formats the third with seen and then total.
     */
    fun setReadReceiptCount(total: Int, seen: Long) {
        val label = if (total == 1 && seen == 1L) {
            context.getString(R.string.zm_mm_read_receipt_one_one_588707)
        } else if (total > 1 && seen > 1 && seen == total.toLong()) {
            context.getString(R.string.zm_mm_read_receipt_seen_by_635840)
        } else {
            context.getString(R.string.zm_mm_read_receipt_588707, seen, total)
        }
        setReadReceiptLabel(label)
    }

    fun setAccessibilityTalkbackText(text: String?) {
        getAccessibilityTalkbackText()?.text = text
    }

    fun setAccessibilityTalkbackTextVisibility(visibility: Int) {
        getAccessibilityTalkbackText()?.visibility = visibility
    }

    /**
     * Like the room label, this one is a plain View that is only shown or hidden.
     */
    fun setVisibleToYouVisibility(visibility: Int) {
        getVisibleToYouLabel()?.visibility = visibility
    }
}
