/*
 * Builds the full context menu for a chat message by appending MessageMenuItem entries, each a
 * localized label plus an action id, in a fixed order. The order is copy and quote, then, when a
 * ZoomMessenger exists, follow, reply, forward, read state, pin, bookmark, edit, delete, deep link
 * and chat-app shortcuts. Each choice combines flags from MenuItemArguments with the message's own
 * type and state and with session state read from the messenger's session repository. Messages
 * that are sending, failed or canceled take a short path that adds only delete and shortcuts.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import android.text.TextUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.factory.ChatAppShortcutMenus

open class FullMessageMenu2(param: Param) : BaseMenuHandler<FullMessageMenu2.Param>(param) {

    class Param(message: MessageItem,
                activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext) {

        /**
         * Returns ext when it is a Boolean, and false for null or any other type.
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

        // basic information
        val messengerInst = messageContext.getMessengerInst()
        val sessionId = args.sessionId
        // Without a session id nothing is added. From here on sessionId is smart-cast to non-null
        // for the session-state lookup and the later calls.
        if (sessionId == null) {
            return
        }
        // isMessageFromMyself holds isLimitedMenu(), not a comparison of senders. When it is true
        // it suppresses the follow, forward, read-state, pin, bookmark and deep-link items.
        val isMessageFromMyself = messengerInst.isLimitedMenu()
        // Both quote items below require isChatRestrictionOn to be true, as read from the session
        // state for this id and group flag.
        val isChatRestrictionOn = messengerInst.getSessionRepository().getSessionState(sessionId, args.isGroup).isChatRestrictionOn()

        // 1 for message types 67 and 68
        var isSpecialType = 0
        // Types 67 and 68 never get copy-message, quote, forward or edit items, while types 59 and
        // 60 take their own copy and quote path.
        if (message.messageType == 68 || message.messageType == 67) {
            isSpecialType = 1
        }

        // A menu-restricted message ends here with no items, so every later step runs only for
        // unrestricted messages.
        if (message.isMenuRestricted) {
            return
        }

        // copy
        if (args.enableMsgCopy && !TextUtils.isEmpty(message.body)) {
            // Types 59 and 60 get copy text with the same id 21 as copy message, and quote text
            // with id 22. The else branch covers every other non-special type.
            if (message.messageType == 60 || message.messageType == 59) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mm_lbl_copy_text_137127),
                        21
                    )
                )
                // quote text
                if (!args.isRobot && !args.isWaitDecrypt && !args.isBlocked
                    && args.isActivited && isChatRestrictionOn
                    && messengerInst.isRichTextEnable && args.supportsQuoteAndEdit
                    && !args.isArchivedGroupMessage
                ) {
                    // For example, when every other flag is favorable but isArchivedGroupMessage
                    // is true, copy text is still added and quote text is not.
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_mm_lbl_quote_text_268214),
                            22
                        )
                    )
                }
            } else if (isSpecialType == 0) {
                // isCmkFail hides copy message here, and the quote condition below tests it again
                // on top of the text-type conditions, so both items drop out when it is set.
                if (!args.isCmkFail) {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_mm_lbl_copy_message),
                            21
                        )
                    )
                }

                // quote
                if (!args.isRobot && !args.isWaitDecrypt && !args.isCmkFail
                    && !args.isBlocked && args.isActivited && isChatRestrictionOn
                    && messengerInst.isRichTextEnable && args.supportsQuoteAndEdit
                    && !args.isArchivedGroupMessage
                ) {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_mm_lbl_quote_message_268214),
                            22
                        )
                    )
                }
            }
        }

        // Every step after the copy block needs a ZoomMessenger, so without one only copy and
        // quote items can appear.
        val zoomMessenger = messengerInst.getZoomMessenger()
        if (zoomMessenger != null) {
            //key option
            if (args.isSendFail || args.isSending || args.isCanceled || message.isMenuRestricted) {
                if (!args.isArchivedGroupMessage && !message.isMenuRestricted) {
                    items.add(MessageMenuItem(activity.getString(R.string.zm_lbl_delete), 75))
                }
                if (!args.isArchivedGroupMessage) {
                    ChatAppShortcutMenus.addChatAppShortcuts(items, zoomMessenger, message, args, sessionId)
                }
                return
            }

            // Without a thread data provider the follow item is skipped, but the rest of the menu
            // is still built.
            val pollingMgr = zoomMessenger.getThreadDataProvider()
            //follow thread
            if (!isMessageFromMyself && !args.isMyNote && !args.isZoomRoom && pollingMgr != null) {
                if (!args.isAnnouncement) {
                    // isThreadFollowed chooses unfollow (63) over follow (60). Announcements, my
                    // notes, isZoomRoom sessions and limited menus get neither.
                    if (pollingMgr.isThreadFollowed(args.sessionId, message.messageId)) {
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
            }

            //reply
            if (args.isReplyEnable) {
                // Reply depends only on isReplyEnable, so it appears even for limited menus and
                // for messages still waiting for decryption.
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_add_reply_88133),
                        6
                    )
                )
            }

            // forward
            if (!isMessageFromMyself && !args.isWaitDecrypt && !args.isCmkFail) {

                // Forward needs copy enabled and a forwardable message. Types 59 and 60 also need
                // file-and-text support, download support, a non-E2E session and
                // isLinkForwardable, and types 67 and 68 never get it.
                if (args.enableMsgCopy && message.isForwardable) {
                    if (message.messageType == 60 || message.messageType == 59) {
                        if (args.enableFileAndTextMessage && args.isSupportDownload && !args.isE2E) {
                            if (message.isLinkForwardable) {
                                items.add(MessageMenuItem(activity.getString(R.string.zm_btn_forward_716238), 18))
                            }
                        }
                    } else if (isSpecialType == 0) {
                        items.add(MessageMenuItem(activity.getString(R.string.zm_btn_forward_716238), 18))
                    }
                }

                // No read-state item is added when the sender JID matches the current user
                // according to MessengerUtils.isMyself. Otherwise isMessageMarkUnread picks
                // mark-as-read (36) over mark-as-unread (33).
                if (!isMessageFromMyself && !MessengerUtils.isMyself(message.senderJid, messengerInst) && !args.isArchivedGroupMessage) {
                    if (args.isMessageMarkUnread) {
                        items.add(MessageMenuItem(activity.getString(R.string.zm_mm_lbl_mark_as_read_14491), 36))
                    } else {
                        items.add(MessageMenuItem(activity.getString(R.string.zm_mm_lbl_mark_as_unread_95574), 33))
                    }
                }

                //pin
                if (!isMessageFromMyself) {
                    // Pin sits inside the forward block, so isWaitDecrypt or isCmkFail also hides
                    // it. A null isTopPinMessage counts as not pinned and gives pin (39).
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
                }

                // star
                if (!isMessageFromMyself && !message.isBookmarkDisabled && !args.isArchivedGroupMessage) {
                    // Bookmark is withheld when the message disables bookmarks or the group is
                    // archived. isStarMessage chooses remove (54) over add (51).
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

            // edit
            val editable = args.isEditable
            val fileStorageRealName = args.label
            // True when args.label is non-empty or when groupFileStorageType returns 1 for this
            // session. The edit item below requires it.
            val isNewBoClosedForFilePickOff =
                (fileStorageRealName != null
                        && fileStorageRealName.isNotEmpty())
                        || zoomMessenger.groupFileStorageType(sessionId) == 1
            // Entering this block needs only editable or isDeletableToAdmin, but the item itself
            // requires editable, so a message that is admin-deletable but not editable gets no
            // edit item.
            if (args.isEditableFromWebSetting && !args.isArchivedGroupMessage && (editable || args.isDeletableToAdmin)) {  // edit
                var ksNoEditE2EMessage = false
                if (args.isE2E) {
                    // In E2E sessions ksNexus holds e2eGetCanEditMessage(), and only together with
                    // e2eMessageState 2, 3 or 7 does it set ksNoEditE2EMessage.
                    val ksNexus = zoomMessenger.e2eGetCanEditMessage()
                    if (ksNexus && (message.e2eMessageState == 7 || message.e2eMessageState == 2 || message.e2eMessageState == 3)) {
                        ksNoEditE2EMessage = true
                    }
                }
                // An E2E message qualifies only when the current user sent it or
                // ksNoEditE2EMessage is set. For example, an E2E message from someone else in
                // state 2, with e2eGetCanEditMessage() false, gets no edit item.
                if (editable
                    && (!args.isE2E || MessengerUtils.isMyself(
                        message.senderJid,
                        messengerInst
                    ) || ksNoEditE2EMessage)
                    && args.supportsQuoteAndEdit
                    && isSpecialType == 0
                    && !args.isCmkFail
                    && isNewBoClosedForFilePickOff
                ) {
                    items.add(
                        MessageMenuItem(
                            activity.getString(R.string.zm_mm_lbl_edit_message_19884),
                            24
                        )
                    )
                }
            }

            // delete
            if (args.isDeleteable || args.isDeletableToAdmin) {
                // addDeleteMenu receives editable as its third argument, whichever delete flag let
                // the message in.
                addDeleteMenu(items, activity, editable)
            }

            // The deep-link check goes through DeepLinkViewHelper for non-limited menus, passing
            // sessionId for both of its two id arguments.
            if (!isMessageFromMyself && DeepLinkViewHelper.shouldShowDeepLinkMenu(message, sessionId, sessionId, args.isRobot, args.inThread, messengerInst)) {
                addDeepLinkMenu(items, args, activity, menuParam.getBooleanExt())
            }

            // Shortcuts come last, so they follow every built-in item, and they are skipped for
            // archived group messages.
            if (!args.isArchivedGroupMessage) {
                ChatAppShortcutMenus.addChatAppShortcuts(items, zoomMessenger, message, args, sessionId)
            }
        }
    }
}
