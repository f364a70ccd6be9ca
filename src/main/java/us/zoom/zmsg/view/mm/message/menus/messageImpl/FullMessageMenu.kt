/*
 * Builds the fullest message context menu, covering save-image, follow, reply, read-state, pin,
 * bookmark, edit, delete and the shared basic items. populateMenuItems first resolves the
 * message's file through fileContentMgr into an MMZoomFile, which the chat navigator uses to
 * decide whether save-image applies. Failed, sending, canceled or deleted messages take a short
 * path with at most save-image and delete. Every other message gets the full sequence in a fixed
 * order, with basic items appended last only when DeepLinkViewHelper.canShowMessageMenu permits.
 * The class is open, so subclasses can override populateMenuItems.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.util.MessengerUtils

@StabilityInferred(parameters = 1)
open class FullMessageMenu(param: FullMessageMenu.FullMenuParam) :
    BaseMenuHandler<FullMessageMenu.FullMenuParam>(param) {
    override fun populateMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        val instance = args.context.messengerInst
        val zoomMessenger = instance.zoomMessenger ?: return
        val sessionId = args.sessionId
        val fileContentMgr = instance.fileContentMgr
        val zoomFile = fileContentMgr?.getFileWithWebFileID(param.message.webFileId)

        // When either the manager or the file lookup is missing, mmZoomFile stays null, and that
        // null is what canSaveImage receives below.
        val mmZoomFile = if (fileContentMgr == null || zoomFile == null) {
            null
        } else {
            instance.fileContentMgr?.let {
                MMZoomFile.initWithZoomFileAndDestroyZoomFile(
                    zoomFile,
                    it,
                    instance
                )
            }
        }
        val isEncrypted: Boolean = instance.isEncrypted
        // Undelivered or deleted messages stop in this branch. Save-image needs an encrypted
        // instance and canSaveImage to agree, and delete is added only when the message is not
        // already deleted, so a deleted message can end with an empty menu.
        if (args.isSendFail || args.isSending || args.isCanceled || message.isDeleted) {
            //保存图片
            if (args.context.navContext.chatNavigator
                    .canSaveImage(activity, mmZoomFile, false) && isEncrypted
            ) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_mm_btn_save_image),
                        27
                    )
                )
            }
            if (!message.isDeleted) {
                items.add(
                    MessageMenuItem(
                        activity.getString(R.string.zm_lbl_delete),
                        75
                    )
                )
            }
            return
        }
        val threads = zoomMessenger.threadDataProvider

        //Thread Follow Feature
        if (!args.isMyNote && !args.isZoomRoom && threads != null && !args.isAnnouncement) {
            // Unlike DeepLinkThreadMenu, follow and unfollow are also withheld for Zoom Room
            // sessions here.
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

        // The save-image check repeats for delivered messages, but after the bookmark item, so its
        // place in the menu differs from the short path, where it comes first.
        if (isEncrypted && args.context.navContext.chatNavigator
                .canSaveImage(activity, mmZoomFile, false)
        ) {
            //保存图片
            items.add(
                MessageMenuItem(
                    activity.getString(R.string.zm_mm_btn_save_image),
                    27
                )
            )
        }

        if (args.isEditable || args.isDeletableToAdmin) {
            // In E2E chats, message types 7, 2 and 3 count as editable only when
            // e2eGetCanEditMessage is true. Outside E2E this flag is false and does not matter,
            // since !args.isE2E already passes.
            val isImageMsg = if (args.isE2E) {
                (zoomMessenger.e2eGetCanEditMessage() && (message.messageType == 7 || message.messageType == 2 || message.messageType == 3))
            } else {
                false
            }
            // Edit needs every condition: args.isEditable, one of the three E2E alternatives, the
            // web setting, isCmkFail false and message.canEditMessage. Example: an E2E message of
            // type 2 from another sender, with e2eGetCanEditMessage false, gets no edit item.
            // isDeletableToAdmin alone never yields edit, because args.isEditable is required.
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
            // addDeleteItems runs when either flag holds, and args.isDeleteable is passed along,
            // so a case reached only through isDeletableToAdmin arrives as false.
            addDeleteItems(items, activity, args.isDeleteable)
        }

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

    class FullMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext) {
        /**
         * A non-Boolean or null ext gives false.
         */
        fun isExtBoolean() = ext as? Boolean ?: false
    }
}
