package us.zoom.zmsg.view.mm.message.messageHeader

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Picks the badge of a message's sender, in priority order: a deactivated or deleted account,
 * then (with includeApp) an app/bot sender, then an external contact.
 */
object BuddyDecorationHelper {

    @JvmStatic
    fun getBuddyDecoration(item: MessageItem, includeApp: Boolean, messengerInst: MessengerInstance): BuddyDecorationEnums {
        val accountStatus = item.senderAccountStatus
        return when {
            accountStatus == 1 -> BuddyDecorationEnums.DEACTIVATED
            accountStatus == 2 -> BuddyDecorationEnums.DELETED
            includeApp && isAppSender(item, messengerInst) -> BuddyDecorationEnums.APP
            item.isExternalContact -> BuddyDecorationEnums.EXTERNAL
            else -> BuddyDecorationEnums.NONE
        }
    }

    private fun isAppSender(item: MessageItem, messengerInst: MessengerInstance): Boolean {
        if (item.buddyMetaInfo?.isRobot == true) {
            return true
        }
        return messengerInst.zoomMessenger?.getBuddyWithJID(item.fromJid)?.isRobot == true
    }
}
