/*
 * Builds a message context menu by appending items in this order: follow, reply, read state, pin,
 * bookmark, delete, then deep link. It needs a ZoomMessenger and an unrestricted message, and
 * messages that are sending, failed or canceled get only a delete item. Unlike FullMessageMenu2 it
 * has no copy, forward or edit items and never consults isLimitedMenu().
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

class ThreadMessageMenu2(param: Param) : BaseMenuHandler<ThreadMessageMenu2.Param>(param) {

    class Param(message: MessageItem,
                activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext) {

        /**
         * A null or non-Boolean ext gives false.
         */
        fun getBooleanExt(): Boolean {
            return if (ext is Boolean) ext as Boolean else false
        }
    }

    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val messageContext = args.context

        val messengerInst = messageContext.getMessengerInst()

        val zoomMessenger = messengerInst.getZoomMessenger()
        // A missing ZoomMessenger, or a menu-restricted message below, leaves the list untouched.
        if (zoomMessenger == null) {
            return
        }

        val sessionId = args.sessionId

        //key option
        if (message.isMenuRestricted) {
            return
        }

        //message failed, sending or canceled
        if (args.isSendFail || args.isSending || args.isCanceled) {
            // Here delete is added even for archived group messages and no shortcuts follow,
            // unlike the short path in FullMessageMenu2.
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_delete),
                    75
                )
            )
            return
        }

        val pollingMgr = zoomMessenger.getThreadDataProvider()

        //follow thread
        if (!args.isMyNote && pollingMgr != null && !args.isAnnouncement) {
            // isThreadFollowed chooses unfollow (63) over follow (60). My notes, announcements and
            // a missing thread data provider skip both.
            if (pollingMgr.isThreadFollowed(sessionId, message.messageId)) {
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

        //reply
        if (args.isReplyEnable) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_add_reply_88133),
                    6
                )
            )
        }

        // A message still waiting for decryption, or one whose sender JID matches the current
        // user, gets no read-state item. Otherwise a non-archived message gets mark-as-read (36)
        // when it is unread and mark-as-unread (33) when it is not.
        if (args.isWaitDecrypt || MessengerUtils.isMyself(message.senderJid, messengerInst)) {
        } else if (!args.isArchivedGroupMessage) {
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

        // Pin needs only isPinEnable and a non-archived message. A null isTopPinMessage counts as
        // not pinned and gives pin (39).
        if (args.pinMessageArgs.isPinEnable && !args.isArchivedGroupMessage) {
            val pinCheckFunc: Function1<MessageItem, Boolean>? = args.pinMessageArgs.isTopPinMessage
            if (pinCheckFunc != null && pinCheckFunc.invoke(message)) {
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

        // isStarMessage chooses remove bookmark (54) over add bookmark (51).
        if (!message.isBookmarkDisabled && !args.isArchivedGroupMessage) {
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
                        activity.getString(R.string.zm_mme_menu_bookmark_274700),
                        51
                    )
                )
            }
        }

        // delete
        if (args.isDeleteable || args.isDeletableToAdmin) {
            // Here addDeleteMenu receives isDeleteable, so a message admitted only through
            // isDeletableToAdmin passes false.
            addDeleteMenu(items, activity, args.isDeleteable)
        }

        // No helper or flag check comes before this call, so it is always made for messages that
        // reach this point.
        addDeepLinkMenu(
            items, args, activity,
            menuParam.getBooleanExt()
        )
    }
}
