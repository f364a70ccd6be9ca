package us.zoom.zmeetingmsg.view.msgMenus

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmeetingmsg.SubgroupUtils
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.repository.MessageChecker
import us.zoom.zmsg.repository.TargetLanguageResolver
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.MenuArgsGenerator
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.entity.PinMessageArgument
import us.zoom.zmsg.view.mm.message.menus.factory.MenuArgumentsFactory

@StabilityInferred(parameters = 0)
class ChatMessageMenu(
    sessionId: String?,
    private val mChatUIContext: MessageContext,
    message: MessageItem
) : MenuArgsGenerator(message) {

    private var sessionId: String? = sessionId

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun getSessionId(): String? = sessionId

    override fun getChatUIContext(): MessageContext = mChatUIContext

    override fun buildMenuEntity(): MenuItemArguments? {

        // Without a messenger no menu can be built, so the caller gets null instead of an empty
        // argument set.
        val zoomMessenger = mChatUIContext.messengerInst.zoomMessenger ?: return null

        val type = getMessage().messageType
        // Message types 4, 1 and 6 are compared as raw integers here; these three flags only
        // record which of them the message has.
        val isP2PMsg = type == 4
        val isP2P = type == 1
        val isAnnounce = type == 6
        val isAdmin = mChatUIContext.messengerInst.isAdmin(sessionId)
        // Pinning needs both the messenger-wide switch and a group chat, so one-to-one chats never
        // get pin enabled.
        val isPinMsgEnabled = zoomMessenger.isPinMessageEnabled && isGroupChat()
        val isAnnouncementGroup = isGroupChat() && zoomMessenger.isAnnouncement(sessionId)
        val isP2P11 = isPinAllowed()
        val isGroup = isBookmarkAllowed()
        // A buddy lookup is only made outside group chats, so for groups the account checks below
        // default to active and not a room.
        val buddy = if (!isGroupChat()) zoomMessenger.getBuddyWithJID(sessionId) else null
        // Without a buddy the account is treated as active
        val isActive = buddy == null || buddy.accountStatus == 0
        val isZoomRoom = buddy?.isZoomRoom ?: false
        var isBlocked = false
        if (!isGroupChat()) {
            // Blocking is only looked up for non-group sessions and stays false in groups.
            isBlocked = zoomMessenger.blockUserIsBlocked(sessionId)
        }
        val canOpenSubgroups = SubgroupUtils.canOpenSubgroups(getMessage(), mChatUIContext.messengerInst)
        // Deleting a bot message needs every one of these to hold: an active, unblocked peer, the
        // channel-admin delete option, a room session, and admin or sub-admin rights.
        var canBotMsgDelete = isActive
                && !isBlocked
                && zoomMessenger.IsEnableChannelAdminDeleteMsg()
                && mChatUIContext.messengerInst.isRoom(sessionId)
                && mChatUIContext.messengerInst.isAdminOrSubAdmin(sessionId)
        // For subtype 41 the messenger must also confirm that this message can be deleted, and
        // that can only narrow the earlier result, never widen it.
        if (getMessage().messageSubType == 41) {
            canBotMsgDelete = canBotMsgDelete and zoomMessenger.isBotMsgCanBeDeleted(
                sessionId,
                getMessage().messageId
            )
        }
        // This is true for an E2E chat, for an E2E message whose type is not 7, or when the E2E
        // option is 2. The && binds tighter than the ||.
        val canReplyAndAction = isE2EChat()
                || getMessage().isE2EMessage && getMessage().messageType != 7
                || zoomMessenger.e2eGetMyOption() == 2
        // This is true for a reply or for a message that has replies, and either one rules out
        // pinning below.
        val hashmap = getMessage().isReply || getMessage().replyCount != 0
        val specialMessage = getMessage().isSpecialMessage()
        val subgroupEnable = SubgroupUtils.isSubgroupEnabled()
        val fileAndTextEnable = zoomMessenger.fileAndTextMsgOption == 1
        val allowInCall = ChatOptionModel.getInstance().isAllowedInCall(getMessage().chatOptionType)
        val isServerTime = getMessage().serverSideTime != 0L

        val showBookmark =
            (isAnnouncementGroup && isAdmin) || (!isAnnouncementGroup && isGroup)

        // Pinning is shown only when every condition holds, so any blocked, inactive, room,
        // special or threaded case hides it.
        val showPin = if (isPinMsgEnabled && isP2P11 && !isBlocked && isActive && !isZoomRoom && !specialMessage && !hashmap)
        {
            true
        } else {
            false
        }

        val isMyMsg = MessengerUtils.isMyself(getMessage().sessionId, mChatUIContext.messengerInst)

        val pinMessageCallback = getPinMessageHandler()
        val messageChecker = MessageChecker(mChatUIContext.messengerInst)
        val languageResolver = TargetLanguageResolver(mChatUIContext.messengerInst, mChatUIContext.navContext)
        var supportLanguageMessage = false
        // An empty or null message id skips translation, so the !! below never runs on null.
        if (!StringUtils.isEmptyOrNull(getMessage().messageId)) {
            supportLanguageMessage = languageResolver.canTranslateMessage(
                getMessage().sessionId,
                getMessage().messageId!!
            )
        }

        // Arguments are positional, so the order must match the factory's parameter list exactly.
        val menuArgs = MenuArgumentsFactory.create(
            sessionId,
            isGroupChat(),
            isP2PChat(),
            isP2P11,
            isGroup,
            isP2PMsg,
            isP2P,
            isAnnounce,
            isAnnouncementGroup,
            isAdmin,
            isActive,
            isZoomRoom,
            isBlocked,
            canOpenSubgroups,
            canBotMsgDelete,
            canReplyAndAction,
            hashmap,
            specialMessage,
            subgroupEnable,
            fileAndTextEnable,
            allowInCall,
            isServerTime,
            showBookmark,
            PinMessageArgument(isPinMsgEnabled, showPin, pinMessageCallback),
            isMyMsg, isInThread(), isInSearch(), isReadOnly(), isInPinHistory(), isInBookmarks(), getMessage().isForwardable(), isScheduled(), messageChecker.checkMessage(mChatUIContext.messengerInst.zoomMessenger?.getSessionById(sessionId)?.getMessageById(getMessage().messageId)),
            messageChecker.checkServerTime(getMessage().sessionId, getMessage().serverSideTime),
            languageResolver.isTranslateEnabled(),
            supportLanguageMessage
        )

        // The context and menu context are set after creation, so they are not among the factory
        // arguments.
        menuArgs.context = mChatUIContext
        menuArgs.setMenuContext(getMenuContext())

        return menuArgs
    }
}
