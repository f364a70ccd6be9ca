/*
 * Fills a MessageItemMeta with the header state of one chat message row: sender name, unread,
 * edited, read-receipt, room and decoration labels, the TalkBack text and the title bar margin.
 * bind asks getBuddyKind whether the sender is a robot buddy, then hands the item to the bot
 * binder or the chat binder registered for that kind. Both binders run bindItem and differ only in
 * bindBuddyDecoration. bindItem reads messenger, session and sender flags from the item and only
 * assigns fields of the meta, so any field a path skips keeps its prior value.
 */
package us.zoom.zmsg.view.mm.messageitem

import android.content.Context
import android.view.View
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.core.helper.AppContextHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.module.api.IMainService
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.messageHeader.BuddyDecorationEnums
import us.zoom.zmsg.view.mm.message.messageHeader.BuddyDecorationHelper
import us.zoom.zmsg.view.mm.message.messageHeader.MessageHeaderLabels

open class MessageItemBinder2 : MessageItemOpRegistry<MessageItemMeta>() {

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_BOT = 1
        const val TYPE_USER = 2
        /**
         * Yields TYPE_BOT only when the messenger exists and knows the sender as a robot; a
         * missing messenger or an unknown buddy gives TYPE_USER, so TYPE_NONE is never returned
         * here.
         */
        fun getBuddyKind(item: MessageItem, messengerInst: MessengerInstance): Int {
            val buddy: ZoomBuddy? = messengerInst.zoomMessenger?.getBuddyWithJID(item.fromJid)
            return if (buddy != null && buddy.isRobot) TYPE_BOT else TYPE_USER
        }
    }

    fun bindItem(meta: MessageItemMeta, data: MessageItem) {
        val message: CharSequence? = data.messageText
        val context: Context = AppContextHelper.getContext()

        val markUnread: Boolean = isMarkedUnread(data)
        // Edited-label condition: any non-E2E message with a nonzero edit time qualifies, while an
        // E2E message also needs messageState 7 or 2, so an edited E2E message in any other state
        // stays unmarked.
        val alwaysShowTime =
            (!data.isE2e || data.messageState == 7 || data.messageState == 2) && data.lastEditTime > 0
        meta.unreadLabelVisibility = if (markUnread) View.VISIBLE else View.GONE

        bindReadReceiptVisibility(meta, data, context)

        // A continuous message that is not marked unread gets a compact header. Only the TalkBack
        // text is built and the name and tally labels are hidden. The edited label is hidden only
        // when the image file sharing feature is on; otherwise it is left as it was.
        if (data.isContinuousMessage && !markUnread) {
            bindSenderLabel(context, meta, data, message)
            meta.screenNameVisibility = View.GONE
            if (data.messengerInst.isImageFileSharingImprovementsFeatureEnabled) {
                meta.editedLabelVisibility = View.GONE
            }
            meta.tallyLabelVisibility = View.GONE
            return
        }

        meta.zoomRoomLabelVisibility = if (data.isZoomRoom) View.VISIBLE else View.GONE

        // Taken for self copies and for others' messages without sender info. An own message that
        // is not a copy fails the second clause, and another sender's message with sender info
        // fails the first, so both of those use senderName and the buddy decoration below.
        if ((data.isSelfMessage || !data.hasSenderInfo()) &&
            (!data.isSelfMessage || data.isSelfCopy)
        ) {
            if (data.isSelfMessage && data.isSelfCopy) {
                meta.screenName = data.alternativeScreenName
                meta.screenNameVisibility = View.VISIBLE
                meta.zoomRoomLabelVisibility = if (data.isZoomRoom) View.VISIBLE else View.GONE
                meta.tallyLabelVisibility = View.GONE
            } else if (data.hasAlternativeScreenName()) {
                meta.screenName = data.alternativeScreenName
                meta.screenNameVisibility = View.VISIBLE
                meta.zoomRoomLabelVisibility = if (data.isZoomRoom) View.VISIBLE else View.GONE
            } else {
                meta.screenNameVisibility = View.GONE
                meta.tallyLabelVisibility = View.GONE // did not show the BuddyDecoration label
                meta.zoomRoomLabelVisibility = View.GONE
            }
        } else {
            // Set before bindBuddyDecoration so that the bot binder can overwrite it with the
            // bot's display name.
            meta.screenName = data.senderName
            meta.screenNameVisibility = View.VISIBLE

            // set buddy decoration.
            bindBuddyDecoration(meta, data, context)
        }

        val strEditLabel: String = context.getString(MessageHeaderLabels.getEditedLabelRes(data))
        // The label is shown with the resolved text only when the edited condition holds; when it
        // is hidden, editedLabelName keeps its previous value.
        if (data.messengerInst.isImageFileSharingImprovementsFeatureEnabled) {
            if (alwaysShowTime) {
                meta.editedLabelVisibility = View.VISIBLE
                meta.editedLabelName = strEditLabel
            } else {
                meta.editedLabelVisibility = View.GONE
            }
        } else {
            if (alwaysShowTime) {
                meta.editedLabelVisibility = View.VISIBLE
                meta.editedLabelName = strEditLabel
            } else {
                meta.editedLabelVisibility = View.GONE
            }
        }

        bindSenderLabel(context, meta, data, message)

        // when avatars are not shown in meeting chat, drop the title bar's start margin
        val mainService = ServiceLocator.getService(IMainService::class.java)
        // This is the only place the margin is assigned, so with no main service, or with avatars
        // shown, titlebarMargin stays as it was (null by default).
        if (mainService != null && !mainService.isShowAvataInmeetingChat) {
            meta.titlebarMargin = intArrayOf(UiUtils.dpToPxAppContext(0f), 0, 0, 0)
        }
    }

    override fun bind(meta: MessageItemMeta, item: MessageItem) {
        // Dispatches on the sender kind to the shared op map; if no op is registered for that
        // kind, nothing is bound.
        return getOp(getBuddyKind(item, item.messengerInst))?.bind(meta, item) ?: Unit
    }

    /**
     * Runs once, from the registry init of the first registry constructed; the two binders built
     * here skip registering because the shared flag is already set.
     */
    override fun registerOps(ops: MutableMap<Int, MessageItemOpRegistry<out MessageItemMetaInfo>>) {
        ops[TYPE_BOT] = BotMessageItemBinder()
        ops[TYPE_USER] = ChatItemBinder()
    }

    /**
     * False when the messenger or the session is unavailable; otherwise the session's own
     * mark-unread flag for this message id.
     */
    private fun isMarkedUnread(data: MessageItem): Boolean {
        var markUnread = false
        val messenger: ZoomMessenger? = data.messengerInst.zoomMessenger
        if (messenger != null) {
            val session = messenger.getSessionById(data.sessionId)
            if (session != null) {
                markUnread = session.isMessageMarkUnread(data.messageId)
            }
        }
        return markUnread
    }

    private fun bindSenderLabel(
        context: Context,
        meta: MessageItemMeta, data: MessageItem,
        message: CharSequence?
    ) {
        // With TalkBack on, builds one spoken string from sender, message and formatted time. For
        // example, sender Sam with text Hi gives "Sam, Hi, <time>", a null message gives
        // "Sam,<time>" with no space, and a null sender becomes empty.
        if (AccessibilityUtils.isTalkBackEnabled(context)) {
            // Update sender name accessibility
            val strTime: String = DateTimeFormatter2.formatStyleV2(context, data.messageTime)
            val strSender: CharSequence = data.senderName ?: ""
            val format: String = if (message == null) {
                String.format("%s,%s", strSender.toString(), strTime)
            } else {
                String.format(
                    "%s, %s, %s",
                    strSender.toString(),
                    message,
                    strTime
                )
            }

            meta.axTextViewVisibility = View.VISIBLE
            meta.axTextViewString = format
        } else {
            meta.axTextViewVisibility = View.GONE
        }
    }

    private fun bindReadReceiptVisibility(meta: MessageItemMeta, data: MessageItem, context: Context) {
        if (data.showReadReceipt) {
            // No receipt is shown when isMyself holds for the session id. A null messenger counts
            // as not self, but it also makes useSettings false and memberLimit null, so the
            // receipt is hidden anyway.
            val isMe: Boolean = data.messengerInst.zoomMessenger?.isMyself(data.sessionId) == true

            if (isMe) {
                meta.readReceiptVisibility = View.GONE
                return
            }

            val totalRead: Long = data.readReceiptTotalCount.toLong()
            val readUserCount: Long = data.readReceiptReadCount.toLong()
            val useSettings: Boolean = data.messengerInst.zoomMessenger?.readReceiptUserSetting == true
            // Null when the messenger is unavailable, which hides the receipt.
            val memberLimit = data.messengerInst.zoomMessenger?.channelMemberLimit
            // Receipts appear only while the count fits the member limit: with a limit of 50, a
            // total of 49 gives 50 >= 50 and passes, while a total of 50 fails.
            val hitLimit: Boolean = (memberLimit != null && memberLimit >= totalRead + 1)

            if (readUserCount > 0 && totalRead > 0 && useSettings && hitLimit) {
                bindReadReceiptText(meta, readUserCount, totalRead, context)
                meta.readReceiptVisibility = View.VISIBLE
            } else {
                meta.readReceiptVisibility = View.GONE
            }
        } else {
            meta.readReceiptVisibility = View.GONE
        }
    }

    /**
     * Picks one of three strings. 1 of 1 uses the one-to-one text, all read with more than one (5
     * of 5) uses the seen-by text, and anything else (3 of 5, or 1 of 3) is formatted with the
     * read count and then the total.
     */
    fun bindReadReceiptText(meta: MessageItemMeta, readUserCount: Long, totalCount: Long, context: Context) {
        if (totalCount == 1L && readUserCount == 1L) {
            meta.readReceiptText = context.getString(R.string.zm_mm_read_receipt_one_one_588707)
        } else if (totalCount > 1 && readUserCount > 1 && readUserCount == totalCount) {
            meta.readReceiptText = context.getString(R.string.zm_mm_read_receipt_seen_by_635840)
        } else {
            meta.readReceiptText = context.getString(
                R.string.zm_mm_read_receipt_588707,
                readUserCount,
                totalCount
            )
        }
    }

    /**
     * Shows the tally label for any decoration other than NONE. The label and content-description
     * strings are written only for non-zero resource ids; otherwise the old strings stay.
     */
    open fun bindBuddyDecoration(meta: MessageItemMeta, item: MessageItem, context: Context) {
        val buddyDecorationEnums = BuddyDecorationHelper.getBuddyDecoration(item, true, item.messengerInst)
        meta.tallyLabelVisibility =
            if (buddyDecorationEnums === BuddyDecorationEnums.NONE) View.GONE else View.VISIBLE
        if (buddyDecorationEnums.tallyLabelRes != 0) {
            meta.tallyLabelName = context.getString(buddyDecorationEnums.tallyLabelRes)
        }
        if (buddyDecorationEnums.contentDesRes != 0) {
            meta.tallyLabelAx = context.getString(buddyDecorationEnums.contentDesRes)
        }
    }

    /**
     * Its bind goes straight to bindItem, so no second dispatch happens.
     */
    inner class BotMessageItemBinder : MessageItemBinder2() {
        override fun bind(meta: MessageItemMeta, item: MessageItem) {
            bindItem(meta, item)
        }

        /**
         * For APP decorations, prefers the bot's own metadata from the message template. Any other
         * decoration returns without touching the tally label, which keeps its previous
         * visibility.
         */
        override fun bindBuddyDecoration(meta: MessageItemMeta, item: MessageItem, context: Context) {
            val buddyDecorationEnums = BuddyDecorationHelper.getBuddyDecoration(item, true, item.messengerInst)
            if (buddyDecorationEnums !== BuddyDecorationEnums.APP) {
                return
            }

            meta.tallyLabelVisibility = View.VISIBLE
            val iZoomMessageTemplate: ZoomMessageTemplate? = item.messengerInst.zoomMessageTemplate
            val info: IMProtos.BotMsgMetaDataInfo? =
                iZoomMessageTemplate?.getBotMessageMetaDataInfo(item.sessionId, item.messageXmppId)
            // Without metadata or a display label, falls back to the base decoration, which for
            // APP keeps the label visible and uses the resource strings.
            if (info == null) {
                super.bindBuddyDecoration(meta, item, context)
                return
            }
            if (StringUtils.isEmptyOrNull(info.displayLabel)) {
                super.bindBuddyDecoration(meta, item, context)
                return
            }

            // These overwrite the avatar path and the senderName set in bindItem; tallyLabelAx is
            // left unchanged here.
            meta.avatarLocalPath = info.displayIcon
            meta.tallyLabelName = info.displayLabel
            meta.screenName = info.displayName
        }
    }

    /**
     * Its bind goes straight to bindItem and keeps the base decoration logic.
     */
    inner class ChatItemBinder : MessageItemBinder2() {
        override fun bind(meta: MessageItemMeta, item: MessageItem) {
            bindItem(meta, item)
        }
    }
}
