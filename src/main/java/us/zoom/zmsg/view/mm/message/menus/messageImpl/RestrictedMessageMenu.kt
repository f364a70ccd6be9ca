/*
 * Builds menu items for a message without checking its restriction state, appending to the
 * caller's list. A failed, in-flight or canceled send gets only Delete. Otherwise it adds follow,
 * reply, read-state, pin, bookmark and delete items as the flags in MenuItemArguments allow. The
 * class is open, uses the plain ContextMenuBuilder.MessageMenuParam, and adds no deep-link, copy,
 * sticker or edit entries.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.videomeetings.R
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

open class RestrictedMessageMenu(param: ContextMenuBuilder.MessageMenuParam) : 
    BaseMenuHandler<ContextMenuBuilder.MessageMenuParam>(param) {
    
    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val mmContext = args.context
        val messengerInst = mmContext.messengerInst
        val zoomMessenger = messengerInst.zoomMessenger
        
        // With no ZoomMessenger the list is left untouched.
        if (zoomMessenger == null) {
            return
        }
        
        val sessionId = args.sessionId
        
        // Handle sending failure or canceled message
        if (args.isSendFail || args.isSending || args.isCanceled) {
            // Only Delete option
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_delete),
                    75
                )
            )
            // The Delete item (75) above is added even for restricted messages, and returning here
            // keeps every other item off failed, sending or canceled messages.
            return
        }
        
        // Thread follow/unfollow
        val threadDataProvider = zoomMessenger.threadDataProvider
        // Follow items need a thread provider and are skipped for my-notes and announcements. A
        // followed thread offers Unfollow (63), and any other thread offers Follow (60).
        if (!args.isMyNote && threadDataProvider != null && !args.isAnnouncement) {
            if (threadDataProvider.isThreadFollowed(sessionId, message.threadId)) {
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
        
        // Add reply option
        if (args.isReplyEnable) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_add_reply_88133),
                    6
                )
            )
        }
        
        // Add mark as read/unread
        if (!args.isWaitDecrypt && !MessengerUtils.isMyself(message.sessionId, messengerInst) && !args.isArchivedGroupMessage) {
            // Shows the inverse of the current state: isMessageMarkUnread true gives Mark as read
            // (36), and false gives Mark as unread (33).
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
        
        // Pin/Unpin thread
        if (args.pinMessageArgs.isPinEnable && !args.isArchivedGroupMessage) {
            // If isTopPinMessage is null, the comparison with true fails and Pin thread (39) is
            // offered rather than Unpin (42).
            if (args.pinMessageArgs.isTopPinMessage?.invoke(message) == true) {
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
        
        // Save to bookmark
        if (!message.isBookmarkDisabled && !args.isArchivedGroupMessage) {
            // Already bookmarked messages offer Remove (54) and others offer Add (51).
            // Archived-group messages and bookmark-disabled messages get neither.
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
        
        // Delete message
        if (args.isDeleteable || args.isDeletableToAdmin) {
            // args.isDeleteable separates owner deletion from admin-only deletion for the helper.
            addDeleteItems(items, activity, args.isDeleteable)
        }
    }
}
