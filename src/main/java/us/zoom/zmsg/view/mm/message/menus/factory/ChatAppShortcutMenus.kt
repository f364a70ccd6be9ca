/*
 * Adds chat-app shortcut entries to a message's context menu list. The messenger's shortcut lists
 * are walked in order, and each shortcut in a list becomes one MessageMenuItem appended to the
 * caller's list, unless the kind of chat disables it. Each item carries a ChatMessageDetail that
 * packs the shortcut, its robot, the session id and the message and thread ids. It also carries an
 * icon path chosen from the shortcut's and the robot's light and dark paths.
 */
package us.zoom.zmsg.view.mm.message.menus.factory

import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.chatapp.model.ChatMessageDetail
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.reactions.ChatAppShortcutUtils

object ChatAppShortcutMenus {

    fun addChatAppShortcuts(
        items: MutableList<MessageMenuItem>,
        messenger: ZoomMessenger,
        message: MessageItem,
        args: MenuItemArguments,
        sessionId: String?
    ) {
        val messageShortcuts = messenger.chatAppMessageShortcuts
        // Nothing is added when the messenger reports no shortcuts or when the message hides or
        // blocks them, so the caller's list is left untouched in these cases.
        if (messageShortcuts == null || message.hideChatAppShortcuts || message.isChatAppShortcutBlocked()) {
            return
        }
        for (shortcutList in messageShortcuts.threadShortcutsList) {
            for (shortcutItem in shortcutList.shortcutsList) {
                // skip shortcuts disabled for this kind of chat
                if (args.isPMC && shortcutItem.isDisableInCMC) {
                    continue
                }
                if (args.isE2E && shortcutItem.isDisableInACE) {
                    continue
                }
                // The detail serves as a carrier: messageId gets the app id, chatId the link,
                // content the session id, extra the message id and isEdited the group flag.
                // Whatever reads it back must follow this same field mapping.
                val chatMessageDetail = ChatMessageDetail()
                chatMessageDetail.senderId = shortcutList.robotJid
                chatMessageDetail.messageId = shortcutItem.zoomappId
                chatMessageDetail.chatId = shortcutItem.link
                chatMessageDetail.isEdited = args.isGroup
                chatMessageDetail.content = sessionId
                chatMessageDetail.extra = message.messageId
                chatMessageDetail.title = message.threadId
                chatMessageDetail.type = 1
                chatMessageDetail.url = shortcutItem.actionId
                chatMessageDetail.thumbnail = shortcutItem.title
                chatMessageDetail.avatar = shortcutItem.dialogTitleAlias
                chatMessageDetail.nickname = shortcutItem.iconLabel
                chatMessageDetail.threadId = shortcutItem.dialogIconLocalPath
                chatMessageDetail.senderName = shortcutItem.dialogDarkIconLocalPath
                chatMessageDetail.owner = shortcutItem.label
                chatMessageDetail.label = shortcutItem.action
                chatMessageDetail.isRead = shortcutItem.isHideApp
                chatMessageDetail.isPinned = shortcutItem.isHideTitle
                chatMessageDetail.fileType = args.label
                chatMessageDetail.fileId = shortcutItem.allowedDomains
                // The flag is stored as the text "true" or "false" because the target field takes
                // a string.
                chatMessageDetail.fileName = if (shortcutItem.isInternalAppWithZapLaunch) "true" else "false"
                chatMessageDetail.messageCount = shortcutItem.webViewPositionType
                chatMessageDetail.threadCount = shortcutItem.webViewTitleIconType
                chatMessageDetail.isSelected = shortcutItem.isNotCloseOnClickModal
                chatMessageDetail.appFeatures = shortcutItem.appFeatures

                // Icon lookup gets the shortcut's and the robot's light and dark paths plus the
                // robot jid; the result is kept both on the detail and on the menu item.
                val iconPath = ChatAppShortcutUtils.getIconPath(
                    args.context.messengerInst,
                    shortcutItem.iconLocalPath,
                    shortcutItem.darkIconLocalPath,
                    shortcutList.robotIconLocalPath,
                    shortcutList.robotDarkIconLocalPath,
                    shortcutList.robotJid
                )
                chatMessageDetail.attachmentName = iconPath
                val menuItem = MessageMenuItem(
                    shortcutItem.label, 81, StringUtils.safeString(iconPath),
                    chatMessageDetail
                )
                // An empty or null path gets the default app icon, so the entry still has an icon
                // resource.
                if (StringUtils.isEmptyOrNull(iconPath)) {
                    menuItem.setIconRes(R.drawable.zm_zoom_apps_default_icon)
                }
                // Every shortcut item is added in a loading state.
                menuItem.setLoading(true)
                items.add(menuItem)
            }
        }
    }
}
