/*
 * Loads past and upcoming agenda items from the meeting repository and exposes each list as a
 * replaying stream with its own loading flag. Each fetch raises its flag, sorts the received list
 * by start time, publishes it, and then passes the meetings' people to the contact repository. A
 * flag returns to false only when its repository stream errors or completes.
 */
package app.config

import app.auth.LoggingService
import app.contacts.AppContactRepository as ContactRepository
import app.datetime.DateFormatter
import app.di.factories.MeetingRepository
import com.velmeria.engage.framework.core.data.model.AgendaItem
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import java.time.LocalDate
import javax.inject.Inject

@ActivityRetainedScoped
class MeetingListViewModel @Inject constructor(
    private val meetingService: MeetingRepository,
    private val contactRepository: ContactRepository
) {
    /**
     * There is no initial value, so subscribers get nothing until the first successful fetch.
     * Later subscribers receive the latest sorted list.
     */
    private val upcomingMeetingsSubject = BehaviorSubject.create<List<AgendaItem>>()
    val upcomingMeetings: Observable<List<AgendaItem>> = upcomingMeetingsSubject
    /**
     * The flag starts as true, so subscribers see loading before any fetch runs. It is serialized
     * because both the fetch call and the repository callbacks emit on it.
     */
    private val upcomingLoadingSubject: Subject<Boolean> = BehaviorSubject.createDefault(true).toSerialized()
    val upcomingLoading: Observable<Boolean> = upcomingLoadingSubject

    private val previousMeetingsSubject = BehaviorSubject.create<List<AgendaItem>>()
    val previousMeetings: Observable<List<AgendaItem>> = previousMeetingsSubject
    private val previousLoadingSubject: Subject<Boolean> = BehaviorSubject.createDefault(true).toSerialized()
    val previousLoading: Observable<Boolean> = previousLoadingSubject

    /**
     * compareValues orders a null start time before any non-null one.
     */
    private class AscendingMeetingComparator: Comparator<AgendaItem> {
        override fun compare(o1: AgendaItem, o2: AgendaItem): Int {
            return compareValues(o1.startTime, o2.startTime)
        }
    }

    private class DescendingMeetingComparator: Comparator<AgendaItem> {
        override fun compare(o1: AgendaItem, o2: AgendaItem): Int {
            return compareValues(o2.startTime, o1.startTime)
        }
    }

    /**
     * sortedWith returns a new, stable-sorted list, so meetings with equal start times keep their
     * fetched order. For example, 9:00, 11:00, 10:00 becomes 11:00, 10:00, 9:00 when sorted
     * descending.
     */
    private fun sortMeetings(allMeetings: List<AgendaItem>, shouldSortDescending: Boolean): List<AgendaItem> {
        return if (shouldSortDescending) {
            allMeetings.sortedWith(DescendingMeetingComparator())
        } else {
            allMeetings.sortedWith(AscendingMeetingComparator())
        }
    }

    /**
     * Both subscriptions go into one composite, so a single dispose cancels both fetches.
     */
    fun fetchMeetings(): Disposable {
        val disposable = CompositeDisposable()
        fetchUpcomingMeetings().addTo(disposable)
        fetchPreviousMeetings().addTo(disposable)
        return disposable
    }

    fun fetchPreviousMeetings(): Disposable {
        // Both fetches use the same boundary: midnight at the start of the current local date. A
        // call at 15:30 passes 00:00 of that day.
        val startOfDay = LocalDate.now().atStartOfDay()
        val zonedStartOfDay = DateFormatter.toZonedDateTime(startOfDay)
        previousLoadingSubject.onNext(true)
        return meetingService.getOlderMeetings(zonedStartOfDay)
            .subscribe({ fetchedMeetings ->
                    val meetings = sortMeetings(fetchedMeetings, true)
                    previousMeetingsSubject.onNext(meetings)
                    // The person of each meeting in the just-published list is persisted.
                    contactRepository.persistAll(meetings.map { it.person })
                }, {
                        LoggingService.error("Failed to fetch previous meetings", it)
                        // Only the flag is reset on error. The list subject keeps its previous
                        // value, if it has one.
                        previousLoadingSubject.onNext(false)
                   }, {
                        // A list emission does not clear the flag; it turns false only on
                        // completion.
                        previousLoadingSubject.onNext(false)
                   })
    }

    fun fetchUpcomingMeetings(): Disposable {
        val startOfDay = LocalDate.now().atStartOfDay()
        val zonedStartOfDay = DateFormatter.toZonedDateTime(startOfDay)
        upcomingLoadingSubject.onNext(true)
        return meetingService.getNewerMeetings(zonedStartOfDay)
            .subscribe({ fetchedMeetings ->
                    val meetings = sortMeetings(fetchedMeetings, false)
                    upcomingMeetingsSubject.onNext(meetings)
                    contactRepository.persistAll(meetings.map { it.person })
                }, {
                        LoggingService.error("Failed to fetch upcoming meetings", it)
                        upcomingLoadingSubject.onNext(false)
                    }, {
                        upcomingLoadingSubject.onNext(false)
                    })
    }
}
