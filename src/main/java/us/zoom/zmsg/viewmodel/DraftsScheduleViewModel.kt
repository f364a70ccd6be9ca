package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.repository.DraftsRepository
import us.zoom.zmsg.repository.MessageRepository2
import us.zoom.zmsg.repository.ScheduleMessageRepository

/**
 * The drafts and scheduled messages tab's view model, over the scheduled messages, the drafts, the
 * chat sessions and the shared spaces.
 */
class DraftsScheduleViewModel(
    private val scheduleMessageRepository: ScheduleMessageRepository,
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: MessageRepository2
) : ViewModel()
