/*
 * Declares status-note operations: observing a note by jid and out-of-office info derived from a
 * StatusNoteInfoDTO, each as an Event, plus trimming, normalizing and setting out-of-office text.
 */
package us.zoom.zmsg.repository.statusNote

import app.livedata.Event

import us.zoom.zmsg.repository.statusNote.dto.OutOfOfficeDTO
import us.zoom.zmsg.repository.statusNote.dto.StatusNoteInfoDTO

interface StatusNoteRepository {
    fun observeStatusNote(jid: String): Event<CharSequence>
    fun observeOutOfOfficeInfo(bo: StatusNoteInfoDTO): Event<OutOfOfficeDTO>
    fun trimStatusNote(statusNote: CharSequence): CharSequence?
    fun normalizeStatusNote(statusNote: String?): String?
    fun setOutOfOfficeText(outofofficeStr: String)
}
