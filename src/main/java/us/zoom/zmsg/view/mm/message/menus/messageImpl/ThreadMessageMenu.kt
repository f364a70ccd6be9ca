/*
 * Builds the context menu for messages shown in a thread view. populateMenuItems fetches the
 * messenger and returns nothing for deleted messages; failed, sending or canceled ones get only
 * delete. Otherwise it appends follow, reply, read-state, pin, bookmark, edit and delete entries
 * in order. Unlike the deep-link and full menus, addBasicMenuItems is called with no
 * canShowMessageMenu check, and the follow entry ignores the announcement flag. The class is open,
 * and ThreadMessageMenuAlt inherits it unchanged.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.util.MessengerUtils

@StabilityInferred(parameters = 1)
open class ThreadMessageMenu(param: ThreadMessageMenu.ThreadMenuParam) :
    BaseMenuHandler<ThreadMessageMenu.ThreadMenuParam>(param) {
    override fun populateMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val instance = args.context.messengerInst
        val zoomMessenger = instance.zoomMessenger ?: return
        // Deletion is checked before send state, so a deleted message that also failed to send
        // gets no delete item.
        if (message.isDeleted) {
            return
        }
        // Undelivered messages get only delete (75) and stop here, with no follow, pin or basic
        // items.
        if (args.isSendFail || args.isSending || args.isCanceled) {
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_lbl_delete),
                    75
                )
            )
            return
        }
        val threads = zoomMessenger.threadDataProvider

        //Thread Follow Feature
        if (!args.isMyNote && threads != null ) {
            // A followed thread in args.sessionId yields 63, otherwise 60.
            val isFollowed = threads.isThreadFollowed(args.sessionId, message.threadId)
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

        // Read-state items use the same guard as the other menus: no pending decryption, not the
        // user's own session per MessengerUtils.isMyself, and not archived. A message marked
        // unread gets 36, others 33.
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
            // isTopPinMessage may be null, in which case the message is treated as unpinned and
            // gets pin (39).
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
            // Reached only for messages that are neither locally flagged nor in an archived group;
            // starred ones get remove (54), others add (51).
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


        if (args.isEditable || args.isDeletableToAdmin) {
            // For E2E, message types 7, 2 and 3 pass the edit check only when e2eGetCanEditMessage
            // is true.
            val isImageMsg = if (args.isE2E) {
                (zoomMessenger.e2eGetCanEditMessage() && (message.messageType == 7
                        || message.messageType == 2
                        || message.messageType == 3))
            } else {
                false
            }
            // Example: a non-E2E message that is editable, allowed by the web setting, with
            // isCmkFail false and canEditMessage true, adds edit (24); flipping any one of these
            // omits it.
            if (args.isEditable && (!args.isE2E || MessengerUtils.isMyself(
                    message.sessionId,
                    instance
                ) || isImageMsg) && args.isEditableFromWebSetting && !args.isCmkFail && message.canEditMessage
            ) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mm_lbl_edit_message_19884),
                        24
                    )
                )
            }
        }
        if (args.isDeleteable || args.isDeletableToAdmin) {
            addDeleteItems(items, activity, args.isDeleteable)
        }
        // Runs for every delivered, non-deleted message, with no readability check.
        addBasicMenuItems(items,args,activity,param.isExtBoolean())
    }

    class ThreadMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        /**
         * Returns ext only when it is a Boolean; null or any other type gives false.
         */
        fun isExtBoolean() = ext as? Boolean ?: false
    }
}
