/*
 * Passes a meeting ID to the shared meeting source repository, which does the loading; the view
 * model keeps no state of its own.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repositories.MeetingSourceRepository

@HiltViewModel
class MeetingIDViewModel @Inject constructor(private val meetingSourceRepository: MeetingSourceRepository) :
    ViewModel() {
    fun loadMeeting(meetingId: String) {
        meetingSourceRepository.loadMeeting(meetingId)
    }
}
