/*
 * Creates a StatusNoteRepositoryImpl for the given messenger instance, returned as the
 * StatusNoteRepository interface.
 */
package us.zoom.zmsg.repository.statusNote.repoFactory

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.repository.statusNote.StatusNoteRepository
import us.zoom.zmsg.repository.statusNote.impl.StatusNoteRepositoryImpl

object StatusNoteRepoFactory {
    fun createStatusNoteRepository(messengerInst: MessengerInstance): StatusNoteRepository {
        return StatusNoteRepositoryImpl(messengerInst)
    }
}
