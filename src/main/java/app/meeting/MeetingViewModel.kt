/*
 * Holds one AgendaItem as LiveData and derives the screen's meeting details from it. updateState
 * builds the item through AgendaItem.Factory and publishes it only when the factory returns
 * non-null, so a failed build keeps the earlier state. The typed getters cast the current item to
 * a subtype and give null on a mismatch.
 */
package app.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.MeetingClickHandler
import app.config.OfficeRepository
import app.meeting.common.EntryPoint
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.DayProximity
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class MeetingViewModel @Inject constructor(
    private val meetingSourceRepository: MeetingClickHandler,
    private val officeRepository: OfficeRepository) : ViewModel()
{
    /**
     * Only updateState writes this, and assigning value needs the main thread.
     */
    private val mutableMeetingState = MutableLiveData<AgendaItem>()
    val meetingState: LiveData<AgendaItem> = mutableMeetingState

    /**
     * Returns null both when no item is set and when the item is a different subtype.
     */
    inline fun <reified T : AgendaItem> getValueAs(): T? = meetingState.value as? T

    val presenterName: String?
        get() = meetingState.value?.person?.channelId

    val dayStatus: DayProximity?
        get() = meetingState.value?.startTime?.let { DayProximity.fromZonedDateTime(it) }

    fun isToday(): Boolean = dayStatus == DayProximity.TODAY

    /**
     * A non-session item or an expired session counts as inactive.
     */
    fun hasActiveSession(): Boolean
    {
        getSession()?.let { session ->
            return !session.isExpired()
        }

        return false
    }

    fun navigateToMeetingDetails()
    {
        // Without a start time, nothing is recorded.
        val status = dayStatus ?: return
        // Every status except PREVIOUS, TODAY included, selects the upcoming details entry point.
        val entryPoint =
            if (status == DayProximity.PREVIOUS)
            {
            EntryPoint.PREVIOUS_MEETINGS_DETAILS
        } else {
            EntryPoint.UPCOMING_MEETINGS_DETAILS
        }
        meetingSourceRepository.source = entryPoint
    }

    fun getMeeting(): Meeting? = getValueAs<AgendaItem.MeetingItem>()?.meeting
    fun getNotification(): Notification? = getValueAs<AgendaItem.NotificationItem>()?.notification
    fun getSession(): RemoteCLMSession? = getValueAs<AgendaItem.RemoteCLMSessionItem>()?.remoteCLMSession
    fun getRepPerson(): Person.Rep? = meetingState.value?.person as? Person.Rep

    /**
     * For each offices emission, emits the first office with exactly this name, and the stream
     * errors when none matches.
     */
    fun findOffice(officeName: String): Observable<Office> =
        officeRepository.offices
            .map(OfficeByNameFunction(officeName))

    fun updateState(
        meeting: Meeting? = null,
        notification: Notification? = null,
        remoteCLMSession: RemoteCLMSession? = null
    )
    {
        AgendaItem.Factory.create(meeting, notification, remoteCLMSession)?.let {
            mutableMeetingState.value = it
        }
    }
}
