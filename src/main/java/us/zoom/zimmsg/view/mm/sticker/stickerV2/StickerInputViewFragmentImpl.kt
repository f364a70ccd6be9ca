/*
 * Open fragment subclass that plugs this app's messenger module, chat option holder and navigation
 * singletons into the sticker input fragment. Each is looked up through getInstance() per call,
 * and subclasses inherit these three getters and may override any of them.
 */
package us.zoom.zimmsg.view.mm.sticker.stickerV2

import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment

open class StickerInputViewFragmentImpl : StickerInputViewFragment() {
    override fun getMessengerInst(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionHolder.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return NavigationImpl.getInstance()
    }
}
