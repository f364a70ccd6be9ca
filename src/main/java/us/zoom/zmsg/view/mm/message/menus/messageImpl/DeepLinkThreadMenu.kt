/*
 * Builds the message context menu for a thread reached through a deep link. populateMenuItems
 * reads the messenger from args.context and adds nothing when the messenger is missing or the
 * message is deleted, failed, sending or canceled. Otherwise it appends follow, reply, read-state,
 * pin and bookmark toggles in that fixed order, each guarded by flags in MenuItemArguments. The
 * shared basic items come last from addBasicMenuItems, and only when
 * DeepLinkViewHelper.canShowMessageMenu allows it; the ext value carried by DeepLinkMenuParam is
 * passed along as a Boolean.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.util.MessengerUtils

@StabilityInferred(parameters = 1)
class DeepLinkThreadMenu(param: DeepLinkThreadMenu.DeepLinkMenuParam) :
    BaseMenuHandler<DeepLinkThreadMenu.DeepLinkMenuParam>(param) {

    override fun populateMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val instance = args.context.messengerInst
        val zoomMessenger = instance.zoomMessenger ?: return
        val sessionId = args.sessionId
        // Returning before any add leaves items untouched, so a deleted or undelivered message
        // gets no entries at all.
        if (message.isDeleted || args.isSendFail || args.isSending || args.isCanceled) {
            return
        }
        val threads = zoomMessenger.threadDataProvider

        //Thread Follow Feature
        if (!args.isMyNote && threads != null && !args.isAnnouncement) {
            // Follow and unfollow exclude each other: a thread already followed in this session
            // shows id 63, otherwise id 60.
            val isFollowed = threads.isThreadFollowed(sessionId, message.threadId)
            if (isFollowed) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_unfollow_thread_88133),
                        63
                    )
                )
            } else {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_follow_thread_88133),
                        60
                    )
                )
            }
        }

        // Thread Reply Feature
        if (args.isReplyEnable) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_add_reply_88133),
                    6
                )
            )
        }

        // Read-state toggles are skipped while decryption is pending, for sessions that
        // MessengerUtils.isMyself reports as the user's own, and for archived groups; a message
        // marked unread gets 36, others 33.
        if (!args.isWaitDecrypt && !MessengerUtils.isMyself(message.sessionId, instance)
            && !args.isArchivedGroupMessage
        ) {
            if (args.isMessageMarkUnread) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mm_lbl_mark_as_read_14491),
                        36
                    )
                )
            } else {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mm_lbl_mark_as_unread_95574),
                        33
                    )
                )
            }
        }

        // pin message
        if (args.pinMessageArgs.isPinEnable && !args.isArchivedGroupMessage) {
            val isPinMessageFunc = args.pinMessageArgs.isTopPinMessage
            // A null isTopPinMessage callback counts as not pinned, so the pin item (39) is shown
            // rather than unpin (42).
            if (isPinMessageFunc != null && isPinMessageFunc(message)) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_unpin_thread_196619),
                        42
                    )
                )
            } else {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_pin_thread_196619),
                        39
                    )
                )
            }
        }

        // bookmark message
        if (message.localFlag || args.isArchivedGroupMessage) {
        } else {
            if (args.isStarMessage) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mme_menu_bookmark_remove_274700),
                        54
                    )
                )
            } else {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mme_menu_bookmark_274700), 51
                    )
                )
            }
        }

        // The same sessionId fills both session parameters of this check.
        val canRead = DeepLinkViewHelper.canShowMessageMenu(
            message,
            sessionId,
            sessionId,
            args.isRobot,
            args.hideTxtAnnouncement,
            instance
        )
        if (canRead) {
            addBasicMenuItems(items, args, activity, param.isExtBoolean())
        }
    }

    class DeepLinkMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?,
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        /**
         * Any ext that is not a Boolean, including null, yields false; for example ext = "x" gives
         * false while ext = true gives true.
         */
        fun isExtBoolean() = ext as? Boolean ?: false
    }
}
