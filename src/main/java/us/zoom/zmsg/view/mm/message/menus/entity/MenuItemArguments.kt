/*
 * Carries one message's session and state flags, plus a pin argument, as a single value; some
 * constructor properties are var so they can change after construction, and the class body adds a
 * context, extras, a label and two view flags.
 */
package us.zoom.zmsg.view.mm.message.menus.entity

import android.os.Bundle
import us.zoom.zmsg.MessageContext

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy(), so copy()
 * gives a new empty extras, a null label, default view flags and an unset context.
 */
data class MenuItemArguments(
    val sessionId: String?,
    val isGroup: Boolean,
    val isRobot: Boolean,

    var isCanChat: Boolean,
    var isAnnouncer: Boolean,
    val isSendFail: Boolean,
    var isSending: Boolean,
    var isCanceled: Boolean,
    var isAnnouncement: Boolean,
    var isAdmin: Boolean,

    var isActivited: Boolean,
    var isZoomRoom: Boolean,
    var isBlocked: Boolean,
    var isDeleteable: Boolean,
    var isDeletableToAdmin: Boolean,
    var isE2E: Boolean,
    var isCmkFail: Boolean,
    var isWaitDecrypt: Boolean,
    var enableMsgCopy: Boolean,
    var enableFileAndTextMessage: Boolean,
    var isReplyEnable: Boolean,
    var isValidServerTime: Boolean,
    var hideTxtAnnouncement: Boolean,
    var pinMessageArgs: PinMessageArgument,
    var isMyNote: Boolean,
    val isStarMessage: Boolean,
    val noAnchorMessageItem: Boolean,
    val isEditable: Boolean,
    val isMessageMarkUnread: Boolean,
    val isPMC: Boolean,
    val isArchivedGroupMessage: Boolean,
    val isSupportDownload: Boolean,
    val isMessageReminderAble: Boolean,
    val isReminderMessage:Boolean,
    val isTranslationFeatureEnabled:Boolean ,
    val isMessageTranslatable: Boolean ,
    val isEditableFromWebSetting: Boolean,
){
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: MessageContext
    /**
     * Each instance starts with its own empty Bundle.
     */
    var extras = Bundle()
    var label:String? = null
    /** Set when the menu is built for a message shown inside a thread. */
    var inThread = false
    /** Cleared by screens that take no quote or edit actions. */
    var supportsQuoteAndEdit = true
}
