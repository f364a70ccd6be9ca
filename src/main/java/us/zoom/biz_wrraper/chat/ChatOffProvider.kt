/*
 * Implements ChatApi by reading chat availability from the process-wide ZmChatMultiInstHelper
 * instance; it keeps no state, so isChatEnabled reflects the helper's flag at the moment of each
 * call.
 */
package us.zoom.biz_wrraper.chat

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper
import us.zoom.biz_interface_protocol.chat.ChatApi
import us.zoom.biz_interface_protocol.chat.ChatSink

@StabilityInferred(parameters = 1)
class ChatOffProvider : ChatApi {
    override fun addSink(sink: ChatSink) {
        TODO("Not yet implemented")
    }

    /**
     * Returns the negation of isChatOff from the shared ZmChatMultiInstHelper instance.
     */
    override fun isChatEnabled(): Boolean {
        return !ZmChatMultiInstHelper.getInstance().isChatOff
    }
}
