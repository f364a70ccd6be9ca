/*
 * Exposes the meeting's IZmMeetingState, starts a process from a command line, and cleans up.
 */
package us.zoom.component.businessline.meeting.api

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState

public interface MeetingStateProvider {
    fun getState(): IZmMeetingState

    fun startProcess(commandLine: String, processType: Int)

    fun cleanup()
}
