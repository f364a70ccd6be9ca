package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.zmsg.repository.RemindersRepository
import us.zoom.zmsg.repository.statusNote.StatusNoteRepository

/**
 * The reminders and status-note sources of a chat screen, shared by its message actions.
 */
class StatusNoteViewModel(
    private val repo: RemindersRepository,
    private val statusNoteRepository: StatusNoteRepository
) : ViewModel() {

    fun getReminderManager(): RemindersRepository = repo
}
