package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.repository.ScheduleMessageRepository

/**
 * The scheduled messages screen's view model, over the scheduled messages and the drafts.
 */
class ScheduledMessageViewModel(
    private val scheduleMessageRepository: ScheduleMessageRepository,
    private val draftsRepository: DraftsRepository
) : ViewModel()
