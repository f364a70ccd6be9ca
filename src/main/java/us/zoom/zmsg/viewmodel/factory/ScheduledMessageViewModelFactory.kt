/*
 * Lets a ViewModelProvider build ScheduledMessageViewModel from the schedule-message and drafts
 * repositories given to this factory.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.repository.ScheduleMessageRepository
import us.zoom.zmsg.viewmodel.ScheduledMessageViewModel

class ScheduledMessageViewModelFactory(private val scheduleMessageRepository: ScheduleMessageRepository,
                                       private val draftsRepository: DraftsRepository
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not inspected, so each call returns a new
        // ScheduledMessageViewModel cast to T.
        return ScheduledMessageViewModel(scheduleMessageRepository, draftsRepository) as T
    }
}
