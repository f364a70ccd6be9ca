package us.zoom.zmsg.repository

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.view.mm.ChatChannelItem

/**
 * The shared-space data the chat lists ask of the messenger: whether shared spaces are on, a space's
 * own chat row and the ids of its channels.
 */
interface MessageRepository2 {

    fun isSharedSpaceEnabled(): Boolean

    fun getSharedSpaceChannel(sharedSpaceId: String?): ChatChannelItem?

    fun getChannelListInfo(sharedSpaceId: String?): IMProtos.SharedSpaceChannelListInfo?
}
