/*
 * Connects the generic sticker input base to meeting chat by returning the meeting chat option
 * model, messenger provider and chat navigator singletons. The class is open, so subclasses
 * inherit this wiring. Each getter fetches the shared instance on every call.
 */
package us.zoom.zmeetingmsg.view.stickerV2

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputBase

@StabilityInferred(parameters = 1)
open class BaseChatStickerInputView : StickerInputBase() {

    override fun getChatOption(): ChatOption {
        // The same ChatOptionModel instance that ChatMessageMenu asks whether a session can chat.
        return ChatOptionModel.getInstance()
    }

    /**
     * messenger instance, providing core functionality
     */
    override fun getMessengerInst(): MessengerInstance {
        return MeetMessengerProvider.getInstance()
    }

    /**
     * chat navigator
     */
    override fun getNavContext(): NavigationComponent {
        // The navigator singleton that StickerEmojiPanel also uses for its emoji manager.
        return MeetingChatNavigatorImpl.getInstance()
    }

}
