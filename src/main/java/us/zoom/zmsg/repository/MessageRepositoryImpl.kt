/*
 * Answers the shared-space queries by reading the instance's messenger on each call, so a missing
 * messenger gives false or null rather than an error. Space ids that are null or empty return null
 * before the messenger is touched. The navigation component defaults to the NavigationImpl
 * singleton and is only handed on to the chat-row builder.
 */
package us.zoom.zmsg.repository

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.libtools.ZmBaseApplication
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.ChatChannelItem

/**
 * Reads the shared spaces from the messenger's engine.
 */
class MessageRepositoryImpl(
    private val messengerInst: MessengerInstance,
    private val navigation: NavigationComponent = NavigationImpl.getInstance()
) : MessageRepository2 {

    override fun isSharedSpaceEnabled(): Boolean {
        // A missing messenger means shared spaces count as off.
        return messengerInst.zoomMessenger?.isEnableSharedSpaces ?: false
    }

    override fun getSharedSpaceChannel(sharedSpaceId: String?): ChatChannelItem? {
        if (sharedSpaceId.isNullOrEmpty()) {
            return null
        }
        val messenger = messengerInst.zoomMessenger ?: return null
        // The space id is looked up as an ordinary session id; with no such session there is no
        // row.
        val session = messenger.getSessionById(sharedSpaceId) ?: return null
        // The row is built with the application context rather than an activity's, so this works
        // without any screen.
        return ChatChannelItem.create(
            session, messenger, ZmBaseApplication.getInstance(), true, messengerInst, navigation
        )
    }

    override fun getChannelListInfo(sharedSpaceId: String?): IMProtos.SharedSpaceChannelListInfo? {
        if (sharedSpaceId.isNullOrEmpty()) {
            return null
        }
        // A null messenger or helper gives null, the same as an unknown space.
        return messengerInst.zoomMessenger?.sharedSpaceHelper?.getChannelListInfo(sharedSpaceId)
    }
}
