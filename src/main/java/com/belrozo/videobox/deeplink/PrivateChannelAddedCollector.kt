/*
 * Turns each group callback into a private-channel-added message in the chat info repository and,
 * when the insert returns true, posts a ChannelRequestEvent for that group and message on the
 * default EventBus.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import us.zoom.zmsg.eventbus.ChannelRequestEvent
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.videomeetings.R

class PrivateChannelAddedCollector(
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context>
) : FlowCollector<IMProtos.GroupCallBackInfo> {

    override suspend fun emit(value: IMProtos.GroupCallBackInfo) {
        // A cleared repository reference gives null, so nothing is posted; a cleared context gives
        // empty text; tm is scaled by 1000 (7 becomes 7000).
        val result = chatInfoRepositoryRef.get()?.insertAddedMessage(
            32,
            value.groupID,
            value.msgID,
            value.buddiesList?.firstOrNull().orEmpty(),
            value.tm * 1000L,
            value.tmServerside,
            value.prevMsgtime,
            contextRef.get()?.getString(R.string.zm_deeplink_private_channel_added_message_380105).orEmpty(),
        )
        if (result == true) {
            EventBus.getDefault().post(
                ChannelRequestEvent(
                    value.groupID,
                    value.msgID
                )
            )
        }
    }
}
