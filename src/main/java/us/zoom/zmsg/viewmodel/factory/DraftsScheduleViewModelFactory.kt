/*
 * Creates DraftsScheduleViewModel from four repositories fixed when the factory is built, so every
 * model this factory makes shares those same repository instances.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.repository.MessageRepository2
import us.zoom.zmsg.repository.ScheduleMessageRepository
import us.zoom.zmsg.viewmodel.DraftsScheduleViewModel

class DraftsScheduleViewModelFactory(
    private val scheduleMessageRepository: ScheduleMessageRepository,
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: MessageRepository2
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not checked, so any request gets this type; arguments must stay
        // in the constructor's order.
        return DraftsScheduleViewModel(
            scheduleMessageRepository, draftsRepository, chatInfoRepository, sharedSpacesRepository
        ) as T
    }
}
