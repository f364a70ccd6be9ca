/*
 * Appends thread-view menu items for a non-restricted message in the order reply, mark read state,
 * pin, bookmark, follow, deep link and delete. So here delete comes last and follow comes after
 * the bookmark. addMenuItems reads the messenger from args.context and the flags from
 * MenuItemArguments, alongside the message and activity inherited from BaseMenuHandler. A missing
 * messenger or a restricted message yields no items. ThreadMenuParam supplies the ext-derived flag
 * forwarded to the deep-link helper.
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

class ThreadMessageMenu3(param: ThreadMenuParam) : 
    BaseMenuHandler<ThreadMessageMenu3.ThreadMenuParam>(param) {
    
    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val mmContext = args.context
        val messengerInst = mmContext.messengerInst
        val zoomMessenger = messengerInst.zoomMessenger
        
        // Returning here leaves the caller's list unchanged; unlike DeleteCopyMessageMenu and
        // RestrictedMessageMenu, there is no Delete-only path for failed sends.
        if (zoomMessenger == null || message.isRestricted()) {
            return
        }
        
        val sessionId = args.sessionId
        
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
            // isMessageMarkUnread true yields Mark as read (36) and false yields Mark as unread
            // (33). Messages in my own session, awaiting decryption or in archived groups get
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
        
        // Pin/Unpin thread
        if (args.pinMessageArgs.isPinEnable && !args.isArchivedGroupMessage) {
            // A null isTopPinMessage callback gives null, not true, so Pin thread (39) is offered;
            // Unpin (42) needs the callback to return true.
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
            // isStarMessage true offers Remove bookmark (54); otherwise the item is Add (51).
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
        
        // Thread follow/unfollow
        val threadDataProvider = zoomMessenger.threadDataProvider
        // Announcements are not excluded here. A followed thread gets Unfollow (63) and any other
        // thread gets Follow (60), while my-notes sessions or a missing provider get neither.
        if (!args.isMyNote && threadDataProvider != null) {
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
        
        // Deep link menu
        if (!args.isSendFail && !args.isSending && !args.isCanceled) {
            // Deep links are skipped for failed, sending or canceled messages, though delete below
            // is still added for them.
            if (DeepLinkViewHelper.Companion.canShowDeepLink(
                    message,
                    sessionId,
                    sessionId,
                    args.isRobot,
                    args.hideTxtAnnouncement,
                    messengerInst
                )) {
                addDeepLinkItems(
                    items,
                    args,
                    activity,
                    param.isExtFlagSet()
                )
            }
        }
        
        // Delete message
        if (args.isDeleteable || args.isDeletableToAdmin) {
            // args.isDeleteable tells the helper whether owner deletion applies, since admin-only
            // deletability also reaches this call.
            addDeleteItems(items, activity, args.isDeleteable)
        }
    }
    
    class ThreadMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        fun isExtFlagSet(): Boolean {
            // Only a Boolean ext counts; null or any other type gives false.
            return if (ext is Boolean) ext as Boolean else false
        }
    }
}
