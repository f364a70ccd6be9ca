/*
 * Assembles a CommMenuHandler of message menu actions for a MessageHost. Two paths feed the one
 * handler. Each add* method registers its actions at once, usually by wrapping a caller's lambda
 * in an anonymous subclass of a menu action or by passing the host to a ready-made action. The
 * with* and set* methods only record module names and callbacks, and build() later turns them into
 * add* calls. Every method returns the builder for chaining, and registrations from direct add*
 * calls and from build() land in the same handler in the order they run.
 */
package us.zoom.zmsg.message.core

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.chatapp.model.ChatMessageDetail
import us.zoom.zmsg.fragment.MessageBaseFragment
import us.zoom.zmsg.message.CommMenuHandler
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.menu.AbstractBasicMenuAction
import us.zoom.zmsg.message.menu.AbstractChatModelMenuAction
import us.zoom.zmsg.message.menu.AbstractDirectMenuAction
import us.zoom.zmsg.message.menu.AbstractMenuAction
import us.zoom.zmsg.message.menu.AbstractMessageAction
import us.zoom.zmsg.message.menu.AbstractMessageMenuAction
import us.zoom.zmsg.message.menu.AbstractQuickMenuAction
import us.zoom.zmsg.message.menu.BasicMessageMenuItem
import us.zoom.zmsg.message.menu.CancelReminderAction
import us.zoom.zmsg.message.menu.CopyLinkModule
import us.zoom.zmsg.message.menu.CopyMeetingInfoModule
import us.zoom.zmsg.message.menu.DeleteMessageModule
import us.zoom.zmsg.message.menu.FollowThreadModule
import us.zoom.zmsg.message.menu.ForwardMessageModule
import us.zoom.zmsg.message.menu.JoinMeetingModule
import us.zoom.zmsg.message.menu.MarkUnreadModule
import us.zoom.zmsg.message.menu.MessageOpMenuItem
import us.zoom.zmsg.message.menu.NavigateMessageAction
import us.zoom.zmsg.message.menu.OpenFileAction
import us.zoom.zmsg.message.menu.OpenMessageModule
import us.zoom.zmsg.message.menu.OpenSessionAction
import us.zoom.zmsg.message.menu.PinMessageAction
import us.zoom.zmsg.message.menu.PinMessageMenuItem
import us.zoom.zmsg.message.menu.RemoveFromHistoryMenu
import us.zoom.zmsg.message.menu.RemoveMessageModule
import us.zoom.zmsg.message.menu.ResendMessageMenuItem
import us.zoom.zmsg.message.menu.SaveEmojiMenuItem
import us.zoom.zmsg.message.menu.SimpleMessageActionMenuItem
import us.zoom.zmsg.message.menu.StarMessageAction
import us.zoom.zmsg.message.menu.ToggleStarAction
import us.zoom.zmsg.message.menu.ToggleUnreadModule
import us.zoom.zmsg.message.menu.TranslateCopyAction
import us.zoom.zmsg.message.menu.TranslateToTargetMenu
import us.zoom.zmsg.message.menu.UnfollowThreadAction
import us.zoom.zmsg.view.mm.MessageItem

/**
 * The host is handed to every ready-made action created here except CopyMeetingInfoModule. build()
 * also uses it to refresh a message after a read or unread toggle.
 */
class MessageMenuBuilder(private val context: MessageHost) {

    /**
     * Every registration goes to this one handler. build(), getActions and getActionList all
     * return this same instance, so actions registered after any of them returns still reach the
     * caller's handler.
     */
    private val actions = CommMenuHandler()

    /**
     * The registered action passes the message to the callback unchanged. addCommentToList,
     * addJump, addQuote, addShare, addTranslate and addEdit do the same with other action base
     * classes.
     */
    fun addComment(actAddComment: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractMessageMenuAction() {
            override fun performAction(message: MessageItem) {
                actAddComment(message)
            }
        })
    }

    /**
     * The callback receives the ChatMessageDetail and the open source value exactly as the action
     * passes them; nothing here checks either.
     */
    fun addOpenPreview(actOpenPreview: (chatInfo: ChatMessageDetail, openSource: Int) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractChatModelMenuAction() {
            override fun performAction(message: ChatMessageDetail, openSource: Int) {
                actOpenPreview(message, openSource)
            }
        })
    }

    fun addCopy() = this.apply {
        actions.registerOperation(NavigateMessageAction(context))
    }

    fun addForward() = this.apply {
        actions.registerOperation(CopyLinkModule(context))
    }

    fun addCommentToList(actAddComment: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractBasicMenuAction() {
            override fun performAction(message: MessageItem) {
                actAddComment(message)
            }
        })
    }

    /**
     * Registers two actions: first the wrapped callback for showing a reminder, then
     * CancelReminderAction, which takes only the host.
     */
    fun addReminder(actShowReminder: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : MessageOpMenuItem() {
            override fun handleMessageAction(message: MessageItem) {
                actShowReminder(message)
            }
        })
        actions.registerOperation(CancelReminderAction(context))
    }

    /**
     * Registers FollowThreadModule and then UnfollowThreadAction; build() calls this for the reply
     * module.
     */
    fun addSave() = this.apply {
        actions.registerOperation(FollowThreadModule(context))
        actions.registerOperation(UnfollowThreadAction(context))
    }

    fun addRemove() = this.apply {
        actions.registerOperation(JoinMeetingModule(context))
    }

    fun addFavorite() = this.apply {
        actions.registerOperation(OpenMessageModule(context))
    }

    fun addRecall() = this.apply {
        actions.registerOperation(TranslateCopyAction(context))
    }

    fun addReport() = this.apply {
        actions.registerOperation(OpenSessionAction(context))
    }

    fun addJump(actJump: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractMenuAction() {
            override fun onMessageAction(message: MessageItem) {
                actJump(message)
            }
        })
    }

    fun addQuote(actQuote: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : SimpleMessageActionMenuItem() {
            override fun handleMessageAction(message: MessageItem) {
                actQuote(message)
            }
        })
    }

    fun addPrint() = this.apply {
        actions.registerOperation(CopyMeetingInfoModule())
    }

    fun addShare(actShare: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractDirectMenuAction() {
            override fun performAction(message: MessageItem) {
                actShare(message)
            }
        })
    }

    fun addTranslate(actTranslate: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractQuickMenuAction() {
            override fun performAction(message: MessageItem) {
                actTranslate(message)
            }
        })
    }

    /**
     * Registers a RemoveMessageModule whose dialog fragment comes from the callback, with the
     * message and session ids passed through even when null, and then DeleteMessageModule. build()
     * uses this instead of addDelete whenever a delete dialog creator was set.
     */
    fun addCreateDialog(actCreateDialog: (messageId: String?, sessionId: String?) -> MessageBaseFragment) = this.apply {
        actions.registerOperation(object : RemoveMessageModule(context) {
            override fun createDialogFragment(messageId: String?, sessionId: String?): MessageBaseFragment {
               return actCreateDialog(messageId, sessionId)
            }
        })
        actions.registerOperation(DeleteMessageModule(context))
    }

    fun addEdit(actEdit: (message: MessageItem) -> Unit) = this.apply {
        actions.registerOperation(object : AbstractMessageAction() {
            override fun onMessageAction(message: MessageItem) {
                actEdit(message)
            }
        })
    }

    fun addTranslateWithLanguage(actTranslate: (message: MessageItem, targetLanguage: String) -> Unit) = this.apply {
        actions.registerOperation(object : TranslateToTargetMenu(context) {
            override fun translateTo(message: MessageItem, targetLanguage: String) {
                actTranslate(message, targetLanguage)
            }
        })
    }

    /**
     * Registers the same pair as addCreateDialog, but RemoveMessageModule keeps its own
     * createDialogFragment. build() falls back to this only when no delete dialog creator was set.
     */
    @Deprecated("DeleteMessageConfirmDialog(used by MsgOpDelete) must be a public static class")
    fun addDelete() = this.apply {
        actions.registerOperation(RemoveMessageModule(context))
        actions.registerOperation(DeleteMessageModule(context))
    }

    /**
     * The callback answers isPinned for RemoveFromHistoryMenu and may receive a null message.
     */
    fun addTopPinCheck(checkTopPin: (message: MessageItem?) -> Boolean) = this.apply {
        actions.registerOperation(object : RemoveFromHistoryMenu(context) {
            override fun isPinned(message: MessageItem?): Boolean {
                return checkTopPin(message)
            }
        })
    }

    /**
     * The callback becomes isForwardRestricted of ForwardMessageModule. build() passes its lock
     * check here, which is { false } when setLockedChecker was never called.
     */
    fun addSendLimitCheck(checkE2ESendLimit: () -> Boolean) = this.apply {
        actions.registerOperation(object : ForwardMessageModule(context) {
            override fun isForwardRestricted(): Boolean {
               return checkE2ESendLimit()
            }
        })
    }

    /**
     * The first callback is attached to ToggleUnreadModule and the second to MarkUnreadModule.
     * Each receives the message and the success flag its module reports.
     */
    fun addReadUnread(actRead: (message: MessageItem, success: Boolean) -> Unit, actUnread: (message: MessageItem, success: Boolean) -> Unit) = this.apply {
        actions.registerOperation(object : ToggleUnreadModule(context) {
            override fun onUnreadToggled(message: MessageItem, success: Boolean) {
                actRead(message, success)
            }
        })
        actions.registerOperation(object : MarkUnreadModule(context) {
            override fun onMarkedUnread(message: MessageItem, success: Boolean) {
                actUnread(message, success)
            }
        })
    }

    /**
     * Both registered actions share the same two callbacks: checkTopPin answers isPinRestricted
     * for PinMessageMenuItem and canPinMessage for PinMessageAction, and getTopPin supplies the
     * pin info to each.
     */
    fun addTopPinToggle(checkTopPin: (message: MessageItem?) -> Boolean, getTopPin: () -> IMProtos.PinMessageInfo?) = this.apply {
        actions.registerOperation(object : PinMessageMenuItem(context) {
            override fun isPinRestricted(message: MessageItem?): Boolean {
                return checkTopPin(message)
            }

            override fun getPinInfo(): IMProtos.PinMessageInfo? {
                return getTopPin()
            }
        })
        actions.registerOperation(object : PinMessageAction(context) {
            override fun canPinMessage(message: MessageItem?): Boolean {
                return checkTopPin(message)
            }

            override fun getPinInfo(): IMProtos.PinMessageInfo? {
                return getTopPin()
            }
        })
    }

    /**
     * The first callback answers isResendAllowed, and the second receives the id of the resent
     * message, which may be null.
     */
    fun addFileSend(checkE2ESendLimit: () -> Boolean, addFileSend: (msgId: String?) -> Unit) = this.apply {
        actions.registerOperation(object : ResendMessageMenuItem(context) {
            override fun onMessageIdResent(msgId: String?) {
                addFileSend(msgId)
            }

            override fun isResendAllowed(): Boolean {
                return checkE2ESendLimit()
            }
        })
    }

    /**
     * The flag goes only to ToggleStarAction; StarMessageAction is created with the host alone.
     * build() passes the group mode flag here.
     */
    fun addBookmark(isFromBookMarkFragment: Boolean = false) = this.apply {
        actions.registerOperation(StarMessageAction(context))
        actions.registerOperation(ToggleStarAction(context, isFromBookMarkFragment))
    }

    fun addMarkUnread() = this.apply {
        actions.registerOperation(BasicMessageMenuItem(context))
    }

    fun addSelect() = this.apply {
        actions.registerOperation(SaveEmojiMenuItem(context))
    }

    fun addCollect() = this.apply {
        actions.registerOperation(OpenFileAction(context))
    }

    /**
     * Holds the module names recorded by the with* methods, so calling one twice adds its name
     * once. build() tests the names in its own fixed order, so the order of with* calls does not
     * change the registration order: withPin() followed by withCopy() still registers the copy
     * actions before the pin actions.
     */
    private val modules = LinkedHashSet<String>()
    private var deleteDialogCreator: ((messageId: String?, sessionId: String?) -> MessageBaseFragment)? = null
    private var lockedChecker: (() -> Boolean)? = null
    private var forwardAction: ((message: MessageItem) -> Unit)? = null
    /**
     * Read only by build() for the star module; it stays false unless setGroupMode is called.
     */
    private var groupMode = false
    private var jumpAction: ((message: MessageItem) -> Unit)? = null
    private var pinChecker: ((message: MessageItem?) -> Boolean)? = null
    private var topPinGetter: (() -> IMProtos.PinMessageInfo?)? = null
    /**
     * Read only by the more module; when it is null, build() uses pinChecker instead.
     */
    private var extraAction: ((message: MessageItem?) -> Boolean)? = null

    /** Copy, copy message, copy link and copy meeting URL. */
    fun withCopy() = this.apply { modules.add("copy") }

    /** Follow and unfollow of the message's thread. */
    fun withReply() = this.apply { modules.add("reply") }

    /** Bookmark and remove bookmark. */
    fun withStar() = this.apply { modules.add("star") }

    /** Forward to another chat. */
    fun withShare() = this.apply { modules.add("share") }

    /** Delete with the confirmation dialog. */
    fun withDelete() = this.apply { modules.add("delete") }

    /** Pin and unpin; needs setPinActions. */
    fun withPin() = this.apply { modules.add("pin") }

    /** Edit: the message is opened in its chat through the jump action, where it can be edited. */
    fun withEdit() = this.apply { modules.add("edit") }

    /** Saving the message's emoji or sticker. */
    fun withReaction() = this.apply { modules.add("reaction") }

    /** Mark as unread and mark as read. */
    fun withMarkUnread() = this.apply { modules.add("unread") }

    /** Save image, open file, open link, join meeting and remove from history. */
    fun withMore() = this.apply { modules.add("more") }

    /**
     * When a creator is set, build() registers RemoveMessageModule with it as the dialog source
     * rather than using addDelete.
     */
    fun setDeleteDialogCreator(creator: (messageId: String?, sessionId: String?) -> MessageBaseFragment) =
        this.apply { deleteDialogCreator = creator }

    /** While the checker answers true, forwarding is restricted. */
    fun setLockedChecker(checker: () -> Boolean) = this.apply { lockedChecker = checker }

    /**
     * When this is set, build() registers its own forward action in place of ForwardMessageModule.
     */
    fun setForwardAction(action: (message: MessageItem) -> Unit) = this.apply { forwardAction = action }

    /** In group mode, removing a bookmark discards it fully. */
    fun setGroupMode(enabled: Boolean) = this.apply { groupMode = enabled }

    /**
     * Without a jump action, build() registers neither the jump action nor the edit action.
     */
    fun setJumpAction(action: (message: MessageItem) -> Unit) = this.apply { jumpAction = action }

    /**
     * build() registers the pin actions only when both callbacks are set. pinChecker is also the
     * fallback check for the more module.
     */
    fun setPinActions(checkTopPin: (message: MessageItem?) -> Boolean, getTopPin: () -> IMProtos.PinMessageInfo?) =
        this.apply {
            pinChecker = checkTopPin
            topPinGetter = getTopPin
        }

    /** The pin check used when removing a message from the history. */
    fun setExtraAction(checkTopPin: (message: MessageItem?) -> Boolean) = this.apply { extraAction = checkTopPin }

    /** Registers every module asked for with the callbacks set, and returns the handler. */
    fun build(): CommMenuHandler {
        // Without a checker, nothing is treated as locked: the custom forward action always calls
        // forwardAction, and the isForwardRestricted given to ForwardMessageModule answers false.
        val isLocked = lockedChecker ?: { false }
        // Registers NavigateMessageAction, TranslateCopyAction, CopyLinkModule and
        // CopyMeetingInfoModule, in that order.
        if ("copy" in modules) {
            addCopy()
            addRecall()
            actions.registerOperation(CopyLinkModule(context))
            addPrint()
        }
        if ("reply" in modules) {
            addSave()
        }
        if ("star" in modules) {
            addBookmark(groupMode)
        }
        // With a forwardAction, the builder registers its own action. Without one, it falls back
        // to ForwardMessageModule, which receives only the lock check.
        if ("share" in modules) {
            val forward = forwardAction
            if (forward != null) {
                // The lock is checked each time the action runs, not at build time, so a checker
                // whose answer changes later still takes effect. While it answers true, the action
                // does nothing.
                actions.registerOperation(object : AbstractBasicMenuAction() {
                    override fun performAction(message: MessageItem) {
                        if (!isLocked()) {
                            forward(message)
                        }
                    }

                    override fun getType(): Int = 18
                })
            } else {
                addSendLimitCheck(isLocked)
            }
        }
        // A set creator wins; otherwise addDelete registers the modules with RemoveMessageModule's
        // own dialog creation.
        if ("delete" in modules) {
            val creator = deleteDialogCreator
            if (creator != null) addCreateDialog(creator) else addDelete()
        }
        val checkTopPin = pinChecker
        val getTopPin = topPinGetter
        // The pin actions are skipped without notice when either callback is missing, even if
        // withPin() was called.
        if ("pin" in modules && checkTopPin != null && getTopPin != null) {
            addTopPinToggle(checkTopPin, getTopPin)
        }
        // The jump action is registered whenever it is set, with or without any with* call.
        // withEdit() has an effect only when a jump action exists, and then the same callback
        // serves both jump and edit.
        val jump = jumpAction
        if (jump != null) {
            addJump(jump)
            if ("edit" in modules) {
                addEdit(jump)
            }
        }
        if ("reaction" in modules) {
            addSelect()
        }
        // Each callback refreshes the message through the host, passing false, only when success
        // is true; a failed toggle makes no call.
        if ("unread" in modules) {
            addReadUnread(
                { message, success -> if (success) context.refreshMessage(message, false) },
                { message, success -> if (success) context.refreshMessage(message, false) }
            )
        }
        // Registers BasicMessageMenuItem, OpenFileAction, OpenMessageModule and JoinMeetingModule,
        // then RemoveFromHistoryMenu if a pin check exists.
        if ("more" in modules) {
            addMarkUnread()
            addCollect()
            addFavorite()
            addRemove()
            // setExtraAction wins over setPinActions. If only setPinActions was called, pinChecker
            // answers isPinned; if neither was called, RemoveFromHistoryMenu is not registered.
            val checkPinned = extraAction ?: checkTopPin
            if (checkPinned != null) {
                addTopPinCheck(checkPinned)
            }
        }
        // Returns the same handler, which also holds any earlier direct add* registrations.
        return actions
    }

    /**
     * getActions and getActionList both return the handler as it stands without running build(),
     * so the recorded with* and set* choices are missing from it until build() is called.
     */
    fun getActions() = actions

    fun getActionList() = actions
}
