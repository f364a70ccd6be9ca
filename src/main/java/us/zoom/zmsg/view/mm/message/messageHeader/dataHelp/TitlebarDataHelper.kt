/*
 * Fills an AbsMessageTitlebar from the MessageItemMeta stored under the "title" header key and
 * reports changes to an optional TitlebarUpdateListener. bind copies each label's visibility and
 * text from that meta. When an accessibility service is on, it also sets the talkback text and
 * tells the listener whether a cached translation exists. It then reports the edited-label state
 * and the info update and applies margins. The listener must be set before bind to receive these
 * callbacks.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.dataHelp

import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.view.TranslationCache
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.messageHeader.AbsMessageTitlebar
import us.zoom.zmsg.view.mm.message.messageHeader.TitlebarUpdateListener
import us.zoom.zmsg.view.mm.messageitem.MessageItemMeta

@StabilityInferred(parameters = 0)
open class TitlebarDataHelper(private val titlebar: AbsMessageTitlebar) : MessageHeaderBinder {

    /**
     * When null, every callback is skipped, but the view is still bound.
     */
    private var updatedListener: TitlebarUpdateListener? = null

    fun getTitlebar() = titlebar
    override fun bind(data: MessageItem) {
        bindTitleItem(data)
    }

    /**
     * Only views that are currently VISIBLE are changed, so labels already GONE stay GONE instead
     * of taking space; the tally is removed entirely while the other labels keep their space.
     */
    override fun applyOnlyShowMessage(isOnlyShowMessage: Boolean) {
        if (isOnlyShowMessage) {
            titlebar.getReadReceiptText()
                ?.takeIf { it.visibility == View.VISIBLE }
                ?.also { titlebar.setReadReceiptVisibility(View.INVISIBLE) }
            titlebar.getEdited()
                ?.takeIf { it.visibility == View.VISIBLE }
                ?.also { titlebar.setEditedLabelVisibility(View.INVISIBLE) }
            titlebar.getUnread()
                ?.takeIf { it.visibility == View.VISIBLE }
                ?.also { titlebar.setUnreadLabelVisibility(View.INVISIBLE) }
            titlebar.getScreenNameVisibility()
                ?.takeIf { it == View.VISIBLE }
                ?.also { titlebar.setScreenNameVisibility(View.INVISIBLE) }
            titlebar.getTallylabelVisibility()
                ?.takeIf { it == View.VISIBLE }
                ?.also { titlebar.setTallyLabelVisibility(View.GONE) }
        }
    }

    private fun bindTitleItem(data: MessageItem) {
        // Returns without touching the view if there is no title entry or it is not a
        // MessageItemMetaInfo; an entry of that type that is not a MessageItemMeta is ignored as
        // well.
        val item = data.getHeaderItems()["title"] as? us.zoom.zmsg.view.mm.messageitem.MessageItemMetaInfo ?: return
        if (item is MessageItemMeta) {
            val context = titlebar.context
            titlebar.setScreenNameVisibility(item.screenNameVisibility)
            titlebar.setTallyLabelVisibility(item.tallyLabelVisibility)
            titlebar.setAccessibilityTalkbackTextVisibility(item.axTextViewVisibility)
            titlebar.setEditedLabelVisibility(item.editedLabelVisibility)
            titlebar.setZoomRoomLabelVisibility(item.zoomRoomLabelVisibility)
            titlebar.setUnreadLabelVisibility(item.unreadLabelVisibility)
            titlebar.setReadReceiptVisibility(item.readReceiptVisibility)
            titlebar.setScreenName(item.screenName)
            titlebar.setTallyLabel(item.tallyLabelName)
            titlebar.setEditedLabel(item.editedLabelName)
            titlebar.setReadReceiptLabel(item.readReceiptText)
            // Null session or message ids become safe strings for the translation cache lookup.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
                val isTranslated = TranslationCache.hasTranslationFor(StringUtils.safeString(data.sessionId), StringUtils.safeString(data.messageId), TranslationCache.getTargetLanguage(data.sessionId, data.messageId))
                titlebar.setAccessibilityTalkbackText(item.axTextViewString)
                updatedListener?.onAccessibilityTextUpdated(data.displayText, isTranslated)
            }

            // A message that was never edited and whose unread and edited labels are GONE reports
            // a cleared edited label and returns early, skipping onMsgInfoViewUpdated and the
            // margins; with the image file sharing feature on, no edited callback is sent.
            if (data.lastEditTime == 0L && item.unreadLabelVisibility == View.GONE && item.editedLabelVisibility == View.GONE && !data.getMessengerInst().isImageFileSharingImprovementsFeatureEnabled()) {
                updatedListener?.onEditedLabelUpdated(false, data.messageState, "")
                return
            } else if (!data.getMessengerInst().isImageFileSharingImprovementsFeatureEnabled()) {
                // Reports the label as hidden when its visibility is GONE; nothing is sent when
                // the label name is null.
                item.editedLabelName?.let { updatedListener?.onEditedLabelUpdated((item.editedLabelVisibility == View.GONE), data.messageState, it) }
            }
            updatedListener?.onMsgInfoViewUpdated(data)
            // Margins apply only inside a LinearLayout; titlebarMargin is read as left, top,
            // right, bottom, and the params are reassigned so the new margins take effect.
            if (titlebar.layoutParams is LinearLayout.LayoutParams) {
                val layoutParams = titlebar.layoutParams as LinearLayout.LayoutParams
                item.titlebarMargin?.let { layoutParams.setMargins(it[0], it[1], it[2], it[3]) }
                titlebar.layoutParams = layoutParams
            }
        }
    }

    /**
     * Hides the count when receipts are off for the message or the session is with yourself.
     */
    private fun bindReadReceipt(data: MessageItem) {
        if (!data.showReadReceipt || data.getMessengerInst().zoomMessenger?.isMyself(data.sessionId) == true) {
            titlebar.setReadReceiptVisibility(View.GONE)
            return
        }
        val seen: Long = data.readReceiptReadCount.toLong()
        val total = data.readReceiptTotalCount
        val isReadReceiptOpen: Boolean = data.getMessengerInst().zoomMessenger?.readReceiptUserSetting ?: false
        // Null when zoomMessenger is unavailable, which hides the count.
        val limit = data.getMessengerInst().zoomMessenger?.channelMemberLimit
        // Example: with limit 100 and seen 99, 100 >= 100, so the count may show; with seen 100 it
        // is hidden.
        val isOpenForMaxCount = limit != null && limit >= seen + 1
        if (total <= 0 || seen <= 0 || !isReadReceiptOpen || !isOpenForMaxCount) {
            titlebar.setReadReceiptVisibility(View.GONE)
        } else {
            titlebar.setReadReceiptCount(total, seen)
            titlebar.setReadReceiptVisibility(View.VISIBLE)
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    fun setOnMsgInfoViewUpdatedListener(onMsgInfoViewUpdatedListener: TitlebarUpdateListener?) {
        updatedListener = onMsgInfoViewUpdatedListener
    }
}
