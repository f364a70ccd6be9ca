/*
 * Meeting variant of the remind-me sheet. It uses the same meeting messenger, navigator and
 * chat-option singletons as MeetingChatFragment, and when chat options are requested it opens that
 * fragment for the same session. Its arguments carry the session ID, server time and timeout under
 * the keys it shares with MeetingChatFragment.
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
import us.zoom.zmsg.view.mm.RemindMeSheetFragment

@StabilityInferred(parameters = 1)
class MeetingRemindMeSheetFragment : RemindMeSheetFragment() {

    override fun getMessengerInst(): MessengerInstance {
        return MeetMessengerProvider.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return MeetingChatNavigatorImpl.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionModel.getInstance()
    }

    override fun showChatOptions() {
        // Passes the sheet's sessionId, serverTime and timeOut on unchanged. requireActivity
        // throws IllegalStateException if the fragment is not attached, and the tag names this
        // sheet, not the chat fragment.
        MeetingChatFragment.newInstance(sessionId, serverTime, timeOut).show(requireActivity().supportFragmentManager, "RemindMeSheetFragment")
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MeetingRemindMeSheetFragment.
         */
        fun newInstance(sessionId: String, serverTime: Long, timeout: Int): RemindMeSheetFragment {
            // Declared as the base type to match the function's return type.
            val remindMeSheetFragment: RemindMeSheetFragment = MeetingRemindMeSheetFragment()
            val args = Bundle()
            args.putString("session_id", sessionId)
            args.putLong("server_time", serverTime)
            args.putInt("timeout", timeout)
            remindMeSheetFragment.arguments = args
            return remindMeSheetFragment
        }
    }
}
