/*
 * Fragment form of the sticker input. It points the base fragment at the meeting chat option
 * model, messenger provider and navigator, the same three singletons the sticker views in this
 * package return.
 */
package us.zoom.zmeetingmsg.view.stickerV2

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

@StabilityInferred(parameters = 1)
class StickerInputFragment : StickerInputViewFragment() {

    override fun getChatOption(): ChatOption {
        // Each call returns the shared instance rather than one owned by the fragment.
        return ChatOptionModel.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        // The same messenger instance that StickerEmojiPanel passes to its reaction emoji view.
        return MeetMessengerProvider.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        // Supplies the meeting chat navigator to the base fragment.
        return MeetingChatNavigatorImpl.getInstance()
    }
}
