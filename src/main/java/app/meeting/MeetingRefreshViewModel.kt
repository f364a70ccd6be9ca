/*
 * Hilt view model that hands a meeting ID to the injected click handler's onMeetingOpened when a
 * meeting is loaded.
 */
package app.meeting

import androidx.lifecycle.ViewModel
import app.config.MeetingClickHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MeetingRefreshViewModel @Inject constructor(
    private val meetingSourceRepository: MeetingClickHandler) : ViewModel()
{
    fun loadMeeting(meetingId: String)
    {
        meetingSourceRepository.onMeetingOpened(meetingId)
    }
}
