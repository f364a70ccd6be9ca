/*
 * Appends the context-menu items for a message shown in a thread view, in this order: follow or
 * unfollow, reply, mark read state, pin, bookmark, edit, delete and deep link. addMenuItems draws
 * on the messenger from args.context, the flags in MenuItemArguments, and the message and activity
 * inherited from BaseMenuHandler. A restricted message or a missing messenger gets no items at
 * all. Unlike the other handlers here, it offers an Edit entry with its own E2E rules, and it has
 * no send-failure early return. ExtendedThreadMenuParam holds the ext value whose Boolean reading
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

class ExtendedThreadMessageMenu(param: ExtendedThreadMenuParam) : 
    BaseMenuHandler<ExtendedThreadMessageMenu.ExtendedThreadMenuParam>(param) {
    
    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val mmContext = args.context
        val messengerInst = mmContext.messengerInst
        val zoomMessenger = messengerInst.zoomMessenger
        
        // Checking restriction up front means no branch below needs its own isRestricted test, and
        // a restricted message yields no items.
        if (zoomMessenger == null || message.isRestricted()) {
            return
        }
        
        val sessionId = args.sessionId
        val threadDataProvider = zoomMessenger.threadDataProvider
        
        // Thread follow/unfollow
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
            // (33). Messages in my own session, undecrypted messages and archived-group messages
            // get neither.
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
            // A null isTopPinMessage callback makes the ?. call produce null, which is not true,
            // so the message is treated as unpinned and Pin thread (39) is offered.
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
            // An already bookmarked message (isStarMessage) offers Remove (54); any other offers
            // Add (51).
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
        
        // Edit message
        if (args.isEditable || args.isDeletableToAdmin) {
            // e2eCanEdit is true only for E2E sessions where the messenger permits E2E edits and
            // the message type is 7, 2 or 3. It only matters when isEditable holds, since
            // admin-only deletability alone never adds Edit.
            val e2eCanEdit = args.isE2E && 
                zoomMessenger.e2eGetCanEditMessage() && 
                (message.messageType == 7 || message.messageType == 2 || message.messageType == 3)
            
            if (args.isEditable) {
                // Edit needs every part to hold. The sender check passes for non-E2E sessions,
                // when isMyself holds for the message's session, or when e2eCanEdit holds. The web
                // setting must allow editing, isCmkFail must be false, and the message itself must
                // allow editing. Example: with E2E on, not myself and message type 5, the first
                // part is false, so no Edit item is added.
                if ((!args.isE2E || MessengerUtils.isMyself(message.sessionId, messengerInst) || e2eCanEdit) && 
                    args.isEditableFromWebSetting && 
                    !args.isCmkFail && 
                    message.canEditMessage) {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_mm_lbl_edit_message_19884),
                            24
                        )
                    )
                }
            }
        }
        
        // Delete message
        if (args.isDeleteable || args.isDeletableToAdmin) {
            // Passing args.isDeleteable tells the helper whether the user may delete as owner, since
            // admin-only deletion also reaches here.
            addDeleteItems(items, activity, args.isDeleteable)
        }
        
        // Deep link menu
        if (!args.isSendFail && !args.isSending && !args.isCanceled) {
            // Deep-link items are withheld while a message is failed, sending or canceled, and
            // both session arguments are the same sessionId.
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
    }
    
    class ExtendedThreadMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        fun isExtFlagSet(): Boolean {
            // A Boolean ext is returned as is; null or any non-Boolean value, for example a
            // String, gives false.
            return if (ext is Boolean) ext as Boolean else false
        }
    }
}
