/*
 * Builds the long-press menu for a message by appending MessageMenuItem entries to the caller's
 * list in a fixed order. Each entry is a localized label from the inherited activity plus an
 * integer code. addMenuItems reads the messenger from args.context, the per-menu flags from
 * MenuItemArguments, and the message and activity inherited from BaseMenuHandler. A failed,
 * in-flight or canceled send ends early with at most a lone Delete item. Otherwise thread, reply,
 * read-state and bookmark items appear only for unrestricted messages, while the sticker, copy and
 * save-image items ignore restriction. DeleteMenuParam carries the ext value whose Boolean reading
 * is passed to the deep-link helper.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

class DeleteCopyMessageMenu(param: DeleteMenuParam) : 
    BaseMenuHandler<DeleteCopyMessageMenu.DeleteMenuParam>(param) {
    
    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val mmContext = args.context
        val messengerInst = mmContext.messengerInst
        val zoomMessenger = messengerInst.zoomMessenger
        
        // Without a ZoomMessenger nothing is added, so the list stays as the caller passed it.
        if (zoomMessenger == null) {
            return
        }
        
        val sessionId = args.sessionId
        
        // Handle sending failure or canceled message
        if (args.isSendFail || args.isSending || args.isCanceled) {
            // Only Delete option
            if (!message.isRestricted()) {
                // A restricted message in this state gets no items from this handler, because the
                // return below runs either way.
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_delete),
                        75
                    )
                )
            }
            // Returning here keeps every later item, including the sticker, copy and deep-link
            // items, off failed, sending or canceled messages.
            return
        }
        
        if (!message.isRestricted()) {
            // Thread handling
            val threadDataProvider = zoomMessenger.threadDataProvider
            // Follow items need a thread provider and are skipped for my-notes and announcement
            // sessions. The label is the opposite of the current state, so a followed thread
            // offers Unfollow (63) and any other thread offers Follow (60).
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
            
            // Reply
            if (args.isReplyEnable) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_add_reply_88133),
                        6
                    )
                )
            }
            
            // Mark as read/unread
            if (!args.isWaitDecrypt && !MessengerUtils.isMyself(message.sessionId, messengerInst) && !args.isArchivedGroupMessage) {
                // The item offers the inverse of the current mark: with isMessageMarkUnread true
                // the user sees Mark as read (36), otherwise Mark as unread (33). Messages in my
                // own session, messages awaiting decryption and archived-group messages get
                // neither.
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
            
            // Save to bookmark
            if (!message.isBookmarkDisabled && !args.isArchivedGroupMessage) {
                // isStarMessage true means the message is already bookmarked, so Remove (54)
                // replaces Add (51).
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
        }
        
        // Save as custom sticker
        if (!args.isE2E && !messengerInst.isStickerSaveDisabled()) {
            // Unlike the items above, this sits outside the restriction check and depends only on
            // E2E state and the messenger-wide sticker setting.
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_custom_emoji_save_sticker_506846),
                    30
                )
            )
        }
        
        // Copy and save image
        if (messengerInst.isCopyImageEnabled()) {
            // Copy and Save image are added as a pair under one messenger-wide switch.
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_mm_msg_copy_82273),
                    16
                )
            )
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_mm_btn_save_image),
                    27
                )
            )
        }
        
        // Delete message
        if (args.isDeleteable || args.isDeletableToAdmin) {
            // Either owner or admin rights let a non-restricted message reach the helper, and
            // args.isDeleteable tells it which case applies.
            if (!message.isRestricted()) {
                addDeleteItems(items, activity, args.isDeleteable)
            }
        }
        
        // Deep link menu
        if (DeepLinkViewHelper.Companion.canShowDeepLink(
                message,
                sessionId,
                sessionId,
                args.isRobot,
                args.hideTxtAnnouncement,
                messengerInst
            )) {
            // Both session arguments to canShowDeepLink are the same sessionId, and the ext flag
            // from DeleteMenuParam is forwarded as the last argument here.
            addDeepLinkItems(
                items,
                args,
                activity,
                param.isExtFlagSet()
            )
        }
    }
    
    class DeleteMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        fun isExtFlagSet(): Boolean {
            // Only a Boolean ext counts: ext = true gives true, while null, false or any other
            // type such as a String gives false.
            return if (ext is Boolean) ext as Boolean else false
        }
    }
}
