package com.belrozo.videobox.deeplink

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import us.zoom.zmsg.eventbus.ChannelRequestEvent
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.videomeetings.R

/**
 * Holds the repository and context weakly, so a collector that outlives them silently skips the
 * insert instead of keeping them alive.
 */
class PrivateChannelDeclineCollector(
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context>
) : FlowCollector<IMProtos.GroupCallBackInfo> {

    override suspend fun emit(value: IMProtos.GroupCallBackInfo) {
        // A cleared repository gives null here, and a cleared context falls back to the literal
        // English text.
        val result = chatInfoRepositoryRef.get()?.insertDeclineMessage(
            31,
            value.groupID,
            value.msgID,
            value.actionOwner.jid,
            value.tm * 1000L,
            value.tmServerside,
            value.prevMsgtime,
            contextRef.get()?.getString(R.string.zm_deeplink_private_channel_decline_message_380105)
                ?: "You declined this user\\'s request to join channel",
        )

        // Null counts as failure, so the event is posted only when the insert reported true.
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
