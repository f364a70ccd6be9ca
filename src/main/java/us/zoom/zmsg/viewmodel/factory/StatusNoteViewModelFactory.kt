/*
 * Builds StatusNoteViewModel from a reminders repository and a status-note repository supplied
 * once to the factory, and rejects any class that is not StatusNoteViewModel or a supertype with
 * IllegalArgumentException.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.RemindersRepository
import us.zoom.zmsg.repository.statusNote.StatusNoteRepository
import us.zoom.zmsg.viewmodel.StatusNoteViewModel

class StatusNoteViewModelFactory(
        private val repo: RemindersRepository,
        private val mStatusNoteService: StatusNoteRepository
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(StatusNoteViewModel::class.java)) {
            // Arguments follow the constructor's order, with reminders first and then status note.
            StatusNoteViewModel(repo, mStatusNoteService) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
