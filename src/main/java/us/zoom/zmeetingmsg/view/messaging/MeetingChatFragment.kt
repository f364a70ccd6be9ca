/*
 * Meeting variant of ChatOptionFragment that binds its messenger, navigation and chat options to
 * meeting-wide singletons. newInstance packs the session ID, server time and timeout into its
 * arguments.
 */
package us.zoom.zmeetingmsg.view.messaging

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.ChatOptionFragment

@StabilityInferred(parameters = 1)
class MeetingChatFragment : ChatOptionFragment() {

    /**
     * Each getter looks up the singleton on every call instead of caching it in a field.
     */
    override fun getMessengerInst(): MessengerInstance {
        return MeetMessengerProvider.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return MeetingChatNavigatorImpl.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionModel.getInstance()
    }

    companion object {

        /**
         * The keys match those in MeetingRemindMeSheetFragment.newInstance, whose showChatOptions
         * passes its own values here. The return type is the base fragment.
         */
        fun newInstance(sessionId: String, serverTime: Long, timeout: Int): ChatOptionFragment {
            val fragment = MeetingChatFragment()
            val bundle = Bundle()
            bundle.putString("session_id", sessionId)
            bundle.putLong("server_time", serverTime)
            bundle.putInt("timeout", timeout)
            fragment.arguments = bundle
            return fragment
        }
    }
}
