/*
 * Connects the shared translation bottom sheet to team chat. Each override returns a process-wide
 * singleton: the messenger module, NavigationImpl or ChatOptionHolder. The sheet therefore shares
 * these objects with the other team chat screens.
 */
package us.zoom.zimmsg.fragment

import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment

/**
 * Translation language sheet of team chat.
 */
class IMTranslationActionBottomSheetFragment : MMTranslationActionBottomSheetFragment() {

    override fun getMessengerInst(): MessengerInstance = ZmMessengerModule.getInstance()

    override fun getNavContext(): NavigationComponent = NavigationImpl.getInstance()

    override fun getChatOption(): ChatOption = ChatOptionHolder.getInstance()
}
