/*
 * Holds the meeting record shown on a detail screen and gives typed views of it. setMeetingData
 * builds a record from whichever of meeting, notification or session it is given and publishes it
 * through LiveData. Each getter reads the current value when called, so all of them return null or
 * false until a record is set. The record's start time gives a date range, which drives both the
 * today check and which details tab openDetailsScreen selects.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.DateRange
import com.velmeria.engage.framework.core.data.model.MeetingRecord
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.MeetingTab
import repositories.MeetingSourceRepository

@HiltViewModel
class MeetingDetailViewModel @Inject constructor(private val meetingSourceRepository: MeetingSourceRepository) : ViewModel(
) {
    val detailState: MutableLiveData<MeetingRecord> = MutableLiveData<MeetingRecord>()
    /**
     * Same LiveData typed as read-only, so callers of getDetailsLiveData cannot set values through
     * it.
     */
    private val detailsLiveData: LiveData<MeetingRecord> = detailState

    /**
     * Null when no record is set or the record has no start time.
     */
    val meetingTimeframe: DateRange?
        get() = detailState.getValue()?.startTime()?.let {
            DateRange.Companion.fromDateTime(
                it
            )
        }

    fun openDetailsScreen() {
        val timeFrame = meetingTimeframe
        // Without a known timeframe no tab is selected.
        if (timeFrame == null) {
            return
        }
        // Any range other than PREVIOUS, including TODAY, selects the upcoming details tab.
        if (timeFrame == DateRange.PREVIOUS) {
            meetingSourceRepository.selectTab(MeetingTab.PREVIOUS_MEETINGS_DETAILS)
        } else {
            meetingSourceRepository.selectTab(MeetingTab.UPCOMING_MEETINGS_DETAILS)
        }
    }

    val meeting: Meeting?
        get() {
            val value: MeetingRecord? = detailState.getValue()
            // This getter and the next two each return a value only when the record is of the
            // matching subtype, and null otherwise.
            if (value is MeetingRecord.MeetingItem) {
                return value.meeting
            }
            return null
        }

    val notification: Notification?
        get() {
            val value: MeetingRecord? = detailState.getValue()
            if (value is MeetingRecord.NotificationItem) {
                return value.notification
            }
            return null
        }

    val remoteCLMSession: RemoteCLMSession?
        get() {
            val value: MeetingRecord? = detailState.getValue()
            if (value is MeetingRecord.SessionItem) {
                return value.session
            }
            return null
        }

    /**
     * Null when the record's person is not a Rep.
     */
    val rep: Person.Rep?
        get() {
            return detailState.value?.person() as? Person.Rep
        }

    fun setMeetingData(
        meeting: Meeting? = null,
        notification: Notification? = null,
        remoteCLMSession: RemoteCLMSession? = null
    ) {
        // When the factory returns null, the current record stays as it is and is not cleared;
        // setValue must run on the main thread.
        MeetingRecord.Factory.from(
            meeting,
            notification,
            remoteCLMSession
        )?.let {
            this.detailState.setValue(
                it
            )
        }
    }

    private inline fun <reified T : MeetingRecord> currentValueAs(): T? {
        return (detailState.value as? T)
    }

    val personName: String?
        get() = detailState.getValue()?.person()?.fullName()

    fun getDetailsLiveData(): LiveData<MeetingRecord> {
        return this.detailsLiveData
    }

    val isToday: Boolean
        get() = this.meetingTimeframe == DateRange.TODAY

    val isSessionActive: Boolean
        get() {
            val session: RemoteCLMSession? = this.remoteCLMSession
            // A record that is not a session counts as inactive.
            return if (session != null) !session.isEnded() else false
        }
}
