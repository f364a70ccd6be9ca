/*
 * Builds a MenuItemArguments from a session id, a PinMessageArgument and a long run of boolean
 * message and chat flags. Each value is passed straight through with no checks or defaults.
 */
package us.zoom.zmsg.view.mm.message.menus.factory

import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.entity.PinMessageArgument

object MenuArgumentsFactory {

    /**
     * Every flag is required and positional. A caller who swaps two adjacent booleans, such as
     * isSendFail and isSending, gets a valid object with the wrong menu behaviour and no compile
     * error; named arguments at call sites avoid this.
     */
    fun createArguments(
        sessionId: String?,
        isGroup: Boolean,
        isRobot: Boolean,
        isCanChat: Boolean,
        isAnnouncer: Boolean,
        isSendFail: Boolean,
        isSending: Boolean,
        isCanceled: Boolean,
        isAnnouncement: Boolean,
        isAdmin: Boolean,
        isActivited: Boolean,
        isZoomRoom: Boolean,
        isBlocked: Boolean,
        isDeleteable: Boolean,
        isDeletableToAdmin: Boolean,
        isE2E: Boolean,
        isCmkFail: Boolean,
        isWaitDecrypt: Boolean,
        enableMsgCopy: Boolean,
        enableFileAndTextMessage: Boolean,
        isReplyEnable: Boolean,
        isValidServerTime: Boolean,
        hideTxtAnnouncement: Boolean,
        pinMessageArgs: PinMessageArgument,
        isMyNote: Boolean,
        isStarMessage: Boolean,
        noAnchorMessageItem: Boolean,
        isEditable: Boolean,
        isMessageMarkUnread: Boolean,
        isPMC: Boolean,
        isArchivedGroupMessage: Boolean,
        isSupportDownload: Boolean,
        isMessageReminderAble: Boolean,
        isReminderMessage: Boolean,
        isTranslationFeatureEnabled: Boolean,
        isMessageTranslatable: Boolean,
        isEditableFromWebSetting: Boolean
    ): MenuItemArguments {
        // Values go to the constructor positionally in the order declared above, so any reordering
        // of this function's parameters or of the constructor's must be mirrored here. All but two
        // of them are Boolean, so a mismatch would still compile.
        return MenuItemArguments(
            sessionId,
            isGroup,
            isRobot,
            isCanChat,
            isAnnouncer,
            isSendFail,
            isSending,
            isCanceled,
            isAnnouncement,
            isAdmin,
            isActivited,
            isZoomRoom,
            isBlocked,
            isDeleteable,
            isDeletableToAdmin,
            isE2E,
            isCmkFail,
            isWaitDecrypt,
            enableMsgCopy,
            enableFileAndTextMessage,
            isReplyEnable,
            isValidServerTime,
            hideTxtAnnouncement,
            pinMessageArgs,
            isMyNote,
            isStarMessage,
            noAnchorMessageItem,
            isEditable,
            isMessageMarkUnread,
            isPMC,
            isArchivedGroupMessage,
            isSupportDownload,
            isMessageReminderAble,
            isReminderMessage,
            isTranslationFeatureEnabled,
            isMessageTranslatable,
            isEditableFromWebSetting
        )
    }
}
