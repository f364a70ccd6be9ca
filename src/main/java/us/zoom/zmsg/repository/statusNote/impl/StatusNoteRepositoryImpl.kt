/*
 * Builds and strips an out-of-office note inside a user's status note (signature), and saves
 * status notes through the messenger. The out-of-office note starts with a prefix made of
 * outOfOfficeText plus a colon. observeOutOfOfficeInfo writes a time range after that prefix,
 * trimStatusNote cuts the prefix and everything after it, and normalizeStatusNote shortens a note
 * before saving it. setOutOfOfficeText changes the prefix only on its first call, so any earlier
 * call uses the default text.
 */
package us.zoom.zmsg.repository.statusNote.impl

import app.livedata.Event
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.repository.statusNote.StatusNoteRepository
import us.zoom.zmsg.repository.statusNote.dto.OutOfOfficeDTO
import us.zoom.zmsg.repository.statusNote.dto.StatusNoteInfoDTO
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class StatusNoteRepositoryImpl(
    messengerInst: MessengerInstance
) : StatusNoteRepository {
    companion object {
        private const val SEPARATOR = ":"
        /**
         * Times here are in seconds, so a range shorter than one day shows only the time of day
         * for its end.
         */
        private const val SECONDS_PER_DAY = 86400
        /**
         * truncateSignature compares this against the string's char length.
         */
        private const val MAX_SIGNATURE_BYTES = 240
    }

    private val messenger = messengerInst
    /**
     * Set by the first setOutOfOfficeText call, so later calls leave the text unchanged.
     */
    private var isOutOfOfficeSet = false
    private var outOfOfficeText = "  Out of Office"
    /**
     * Recomputed on each read, so it follows the current outOfOfficeText.
     */
    private val prefix: String get() = outOfOfficeText + SEPARATOR

    override fun observeStatusNote(jid: String): Event<CharSequence> {
        return Event<CharSequence>(messenger.zoomMessenger?.getBuddyWithJID(jid)?.signature ?: "")
    }

    override fun observeOutOfOfficeInfo(bo: StatusNoteInfoDTO): Event<OutOfOfficeDTO> {
        // Example: start 0 and end 3600 differ by 3600 < 86400, so the note ends with "h:mm a"
        // only; a 2-day range repeats the full day pattern.
        val note = if (bo.endTime - bo.startTime < SECONDS_PER_DAY) {
            // 1d
            "$prefix${formatTime(bo.startTime, "EE (M/d) h:mm a")} -" +
                    " ${formatTime(bo.endTime, "h:mm a")}"
        } else {
            "$prefix${formatTime(bo.startTime, "EE (M/d) h:mm a")} -" +
                    " ${formatTime(bo.endTime, "EE (M/d) h:mm a")}"
        }
        // A null current note gives false; matching ignores case.
        val showTurnOff = bo.currentStatusNote?.contains(prefix, ignoreCase = true) ?: false
        val oof = OutOfOfficeDTO(note, showTurnOff)
        return Event(oof)
    }

    override fun trimStatusNote(statusNote: CharSequence): CharSequence? {
        // Example with the default prefix: "Busy  Out of Office:Mon" has the prefix at index 4, so
        // the result is "Busy"; a note that begins with the prefix gives null.
        if (!statusNote.contains(prefix, ignoreCase = true)) {
            return statusNote
        }

        return if (statusNote.startsWith(prefix, ignoreCase = true)) {
            null
        } else {
            statusNote.subSequence(
                0,
                statusNote.indexOf(
                    prefix,
                    0,
                    ignoreCase = true
                )
            )
        }
    }

    /**
     * Seconds are multiplied by 1000 for Date's milliseconds; formatting uses the default locale
     * and time zone.
     */
    private fun formatTime(seconds: Long, formatPattern: String): String {
        val formatter: DateFormat = SimpleDateFormat(formatPattern)
        return formatter.format(Date(seconds * 1000))
    }

    private fun truncateSignature(txt: String): String {
        var txt = String(txt.toByteArray(charset("UTF-8")), charset("UTF-8"))
        // A string of 240 or more chars is cut to its first 240 chars.
        if (txt.length >= MAX_SIGNATURE_BYTES) {
            txt = txt.substring(0, MAX_SIGNATURE_BYTES)
        }
        return String(txt.toByteArray(Charset.defaultCharset()), Charset.defaultCharset())
    }

    override fun normalizeStatusNote(statusNote: String?): String? {
        // With no messenger, returns "" and saves nothing. A null or empty note clears the
        // signature and returns null. Otherwise it returns "" while the connection is bad, or else
        // the result of setUserSignature.
        val zoomMessenger = messenger.zoomMessenger ?: return ""
        return if (StringUtils.isEmptyOrNull(statusNote)) {
            zoomMessenger.setUserSignature("")
            null
        } else {
            val newStatusNote = truncateSignature(statusNote!!)
            if (!zoomMessenger.isConnectionGood) {
                ""
            } else {
                zoomMessenger.setUserSignature(newStatusNote)
            }
        }
    }

    override fun setOutOfOfficeText(outofofficeStr: String) {
        if (!isOutOfOfficeSet) {
            this.outOfOfficeText = outofofficeStr
            isOutOfOfficeSet = true
        }
    }

}
