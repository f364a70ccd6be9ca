/*
 * Defines three recording operations (start, pause and stop) that take no arguments and return
 * nothing, so callers get no result back.
 */
package us.zoom.meeting.inperson.repository

interface RecordingControl {
    fun start()
    fun pause()
    fun stop()
}
