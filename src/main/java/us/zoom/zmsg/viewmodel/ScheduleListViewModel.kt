package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.repository.MessageRepository2
import us.zoom.zmsg.view.mm.ChatChannelItem

/**
 * The shared-space lists' view model: whether shared spaces are on, a space's own chat row and the
 * ids of its channels, read through the repository.
 */
class ScheduleListViewModel(private val repo: MessageRepository2) : ViewModel() {

    fun isSharedSpaceEnabled(): Boolean = repo.isSharedSpaceEnabled()

    fun getSharedSpaceChannel(sharedSpaceId: String?): ChatChannelItem? =
        repo.getSharedSpaceChannel(sharedSpaceId)

    fun getChannelListInfo(sharedSpaceId: String?): IMProtos.SharedSpaceChannelListInfo? =
        repo.getChannelListInfo(sharedSpaceId)
}
