/*
 * Builds the menu arguments for one meeting-chat message. generate reads the messenger from the
 * chat UI context, works out many flags from the session, the peer buddy and the message, and
 * passes them to MenuArgumentsFactory.createArguments. It then attaches the chat UI context to the
 * result. The session id can be changed after construction, and each generate call reads its
 * current value. Without a messenger, generate returns the base class's arguments.
 */
package us.zoom.zmeetingmsg.view.msgMenus

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.MenuArguments
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.entity.PinMessageArgument
import us.zoom.zmsg.view.mm.message.menus.factory.MenuArgumentsFactory

@StabilityInferred(parameters = 0)
class ChatMessageMenu(
    sessionId: String?,
    private val mChatUIContext: MessageContext,
    message: MessageItem
) : MenuArguments(message) {

    /**
     * Shadows the constructor argument so that it can be reassigned; every messenger query in
     * generate uses this field.
     */
    private var sessionId: String? = sessionId

    /**
     * The new id takes effect on the next generate call, because generate reads the field each
     * time.
     */
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun getSessionId(): String? = sessionId

    override fun getChatUIContext(): MessageContext = mChatUIContext

    override fun generate(): MenuItemArguments {

        // Without a messenger the plain arguments of the base are used.
        val inst = mChatUIContext.messengerInst
        val zoomMessenger = inst.zoomMessenger ?: return super.generate()

        // A session found by id decides the group flag; if the lookup gives null, the message's
        // own isGroup flag is used.
        val isGroupChat = zoomMessenger.getSessionById(sessionId)?.isGroup ?: message.isGroup
        val isAdmin = inst.isChannelOwnerOrAdminOrSubAdmin(sessionId)
        val isPinMsgEnabled = zoomMessenger.isPinMessageEnabled && isGroupChat
        val isAnnouncementGroup = isGroupChat && zoomMessenger.isAnnouncement(sessionId)
        // The buddy is only looked up for one-to-one chats. In a group the buddy stays null, so
        // isActive is true and isZoomRoom is false.
        val buddy = if (!isGroupChat) zoomMessenger.getBuddyWithJID(sessionId) else null
        // Without a buddy the account is treated as active
        val isActive = buddy == null || buddy.accountStatus == 0
        val isZoomRoom = buddy?.isZoomRoom ?: false
        var isBlocked = false
        if (!isGroupChat) {
            // Only one-to-one chats are checked for blocking; group chats keep isBlocked false.
            isBlocked = zoomMessenger.blockUserIsBlocked(sessionId)
        }
        // Deleting as an admin needs every one of these to hold: an active, unblocked peer, the
        // channel-admin delete option, a group session, and admin or sub-admin rights.
        var canBotMsgDelete = isActive
                && !isBlocked
                && zoomMessenger.IsEnableChannelAdminDeleteMsg()
                && isGroupChat
                && isAdmin
        // `and` on Boolean does not short-circuit, so isBotMsgCanBeDeleted is still called when
        // canBotMsgDelete is already false.
        if (message.subType == 41) {
            canBotMsgDelete = canBotMsgDelete and zoomMessenger.isBotMsgCanBeDeleted(
                sessionId,
                message.messageId
            )
        }
        // `&&` binds tighter than `||`, so the messageType test applies only to isE2EMessage. For
        // example, isE2EMessage true with messageType 7 gives false unless one of the other two
        // checks holds.
        val isE2E = zoomMessenger.isE2EChat(sessionId)
                || message.isE2EMessage && message.messageType != 7
                || zoomMessenger.e2eGetMyOption() == 2
        // True for replies and for messages with any comments; showPin uses it to hide pinning on
        // threaded messages.
        val hashmap = message.isReply || message.commentsCount != 0
        val fileAndTextEnable = zoomMessenger.fileAndTextMsgOption == 1
        val canChat = !inst.isIMDisabled() && ChatOptionModel.getInstance().getSessionOption(sessionId, isGroupChat).canChat()
        val isServerTime = message.serverSideTime != 0L
        // Both values must be nonzero; a nonzero sendStatus with error code 0 is not counted as a
        // failure.
        val isSendFail = message.sendStatus != 0 && message.sendErrorCode != 0

        // Pinning is shown only when every condition holds, so any blocked, inactive, room or
        // threaded case hides it.
        val showPin = isPinMsgEnabled && !isBlocked && isActive && !isZoomRoom && !hashmap

        // Checks the message's own sessionId, not this menu's sessionId field.
        val isMyMsg = MessengerUtils.isMyself(message.sessionId, inst)

        val isTranslateEnabled = zoomMessenger.isMessageTranslationEnabled
        var supportLanguageMessage = false
        // An empty or null message id skips translation.
        if (isTranslateEnabled && !StringUtils.isEmptyOrNull(message.messageId)) {
            // Once the check above passes, support depends only on whether a default translation
            // language exists.
            supportLanguageMessage = zoomMessenger.messageTranslationDefaultLanguage != null
        }

        // The arguments are positional and almost all Boolean, so their order must match
        // createArguments exactly. Swapping two entries still compiles but silently changes which
        // menu items appear.
        val menuArgs = MenuArgumentsFactory.createArguments(
            sessionId,
            isGroupChat,
            message.showRobotName,
            canChat,
            isAnnouncementGroup && isAdmin,
            isSendFail,
            message.isSending,
            false,
            isAnnouncementGroup,
            isAdmin,
            isActive,
            isZoomRoom,
            isBlocked,
            message.isFromMe && zoomMessenger.isEnableDeleteMsg(),
            canBotMsgDelete,
            isE2E,
            message.cmkErrorCode != 0,
            message.e2eStatus != 0 && message.messageText == null,
            zoomMessenger.msgCopyGetOption() == 1,
            fileAndTextEnable,
            !isMyMsg,
            isServerTime,
            false,
            PinMessageArgument(isPinMsgEnabled, showPin, topPinMessageUnit),
            isMyMsg,
            zoomMessenger.isStarMessage(sessionId, message.serverSideTime),
            false,
            message.isFromMe && message.canEditMessage && zoomMessenger.isEnableEditMsg(),
            message.unreadCommentCount > 0,
            inst.isPMCGroup(sessionId),
            false,
            !inst.isDownloadingDisabled(),
            !isSendFail && !message.isSending,
            false,
            isTranslateEnabled,
            supportLanguageMessage,
            zoomMessenger.isEnableEditMsg()
        )

        // The context is set after creation, so it is not among the factory arguments.
        menuArgs.context = mChatUIContext

        // Returns a new object on each call, built from the messenger state at that moment.
        return menuArgs
    }
}
