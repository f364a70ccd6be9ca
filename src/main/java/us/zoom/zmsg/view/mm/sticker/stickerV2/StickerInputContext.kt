package us.zoom.zmsg.view.mm.sticker.stickerV2

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent

/**
 * What every sticker input part needs from its module: the messenger, the chat options and the
 * navigation component.
 */
abstract class StickerInputContext {
    abstract fun getMessengerInst(): MessengerInstance

    abstract fun getChatOption(): ChatOption

    abstract fun getNavContext(): NavigationComponent
}
