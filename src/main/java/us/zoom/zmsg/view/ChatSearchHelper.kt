package us.zoom.zmsg.view

import us.zoom.zmsg.msgapp.MessengerInstance

/** Whether the messenger offers chat search in the contact pickers. */
class ChatSearchHelper {
    companion object {
        @JvmStatic
        fun isEnabled(messengerInstance: MessengerInstance?): Boolean {
            return messengerInstance?.zoomMessenger?.isEnableSearchChat == true
        }
    }
}
