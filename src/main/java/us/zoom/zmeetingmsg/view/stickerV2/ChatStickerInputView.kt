package us.zoom.zmeetingmsg.view.stickerV2

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.stickerV2.BaseStickerInputView

/**
 * This class represents a sticker input view used for chat.
 * It extends the BaseStickerInputView class and overrides the necessary methods to provide
 * chat-specific functionality.
 */
@StabilityInferred(parameters = 1)
class ChatStickerInputView : BaseStickerInputView() {

    /**
     * Returns the chat options specific to this chat sticker input view.
     *
     * @return The chat options.
     */
    override fun getChatOption(): ChatOption {
        // Meeting chat always uses the shared ChatOptionModel singleton.
        return ChatOptionModel.getInstance()
    }

    /**
     * Returns the messenger instance specific to this chat sticker input view.
     *
     * @return The messenger instance.
     */
    override fun getMessengerInst(): MessengerInstance {
        // This always uses the meeting messenger, never a standalone chat one.
        return MeetMessengerProvider.getInstance()
    }

    /**
     * Returns the navigation component specific to this chat sticker input view.
     *
     * @return The navigation component.
     */
    override fun getNavContext(): NavigationComponent {
        // Navigation goes through the meeting chat navigator singleton.
        return MeetingChatNavigatorImpl.getInstance()
    }
}
