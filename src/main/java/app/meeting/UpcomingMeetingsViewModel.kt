/*
 * Turns the meeting repository's streams into LiveData for two agenda lists. Upcoming meetings are
 * split into today, tomorrow and per-month sections, and previous meetings into per-month sections
 * grouped by year. The init block subscribes to the loading flags and the item lists, and every
 * subscription goes into disposables, which onCleared clears. Each list is rebuilt whole on every
 * emission, and appendSection puts a header row before each run of rows. The loading flags, the
 * emptiness of each list and isInitialized combine into showEmptyState.
 */
package app.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.config.MeetingClickHandler
import app.config.MeetingListViewModel
import app.datetime.KeepAnnotation
import app.livedata.combineLatest
import app.meeting.common.EntryPoint
import app.meeting.item.AgendaItem as MeetingListItem
import app.meeting.item.AgendaItem.AgendaRow
import app.meeting.item.AgendaItem.HeaderRow
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.DayProximity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class UpcomingMeetingsViewModel @Inject constructor(
    private val meetingRepository: MeetingListViewModel,
    private val meetingSourceRepository: MeetingClickHandler
) : ViewModel() {

    val disposables = CompositeDisposable()
    val upcomingMeetings = MutableLiveData<List<MeetingListItem>>()
    val monthlyMeetings = MutableLiveData<List<MeetingListItem>>()
    val isInitialized = MutableLiveData(true)
    private val isSyncing = MutableLiveData(true)
    private val isRefreshing = MutableLiveData(true)

    val hasUpcomingMeetings = upcomingMeetings.map { items -> items.isNotEmpty() }
    val hasMonthlyMeetings = monthlyMeetings.map { items -> items.isNotEmpty() }
    /**
     * isInitialized picks the rule. When it is true, the empty state shows while syncing or
     * refreshing with no upcoming items, so syncing true, refreshing false and no upcoming items
     * gives true. When it is false, the empty state shows only while refreshing with no monthly
     * items.
     */
    val showEmptyState = combineLatest(
        isSyncing,
        isRefreshing,
        isInitialized,
        hasUpcomingMeetings,
        hasMonthlyMeetings
    ) { loading, refreshing, isInitialized, hasUpcoming, hasMonthly ->
        if (isInitialized) {
            (loading || refreshing) && !hasUpcoming
        } else {
            refreshing && !hasMonthly
        }
    }

    init {
        // postValue lets these streams emit from any thread. The error handlers are empty, so an
        // error ends that stream's updates without any log.
        meetingRepository.upcomingLoading.subscribe({
            isSyncing.postValue(it)
        }, {}).addTo(disposables)

        meetingRepository.previousLoading.subscribe({
            isRefreshing.postValue(it)
        }, {}).addTo(disposables)

        meetingRepository.upcomingMeetings.subscribe({
            publishUpcomingMeetings(it)
        }, {}).addTo(disposables)

        meetingRepository.previousMeetings.subscribe({
            publishMonthlyMeetings(it)
        }, {}).addTo(disposables)
    }

    private fun publishUpcomingMeetings(listItems: List<AgendaItem>) {
        val finalUpcomingList = mutableListOf<MeetingListItem>()
        // Each filter keeps input order, and items whose proximity is not TODAY, TOMORROW or
        // DISTANT land in no section.
        val todayList = listItems
            .filter { DayProximity.fromZonedDateTime(it.startTime) == DayProximity.TODAY }
            .map { AgendaRow.create(it) }

        val tomorrowList = listItems
            .filter { DayProximity.fromZonedDateTime(it.startTime) == DayProximity.TOMORROW }
            .map { AgendaRow.create(it) }

        val upcomingList = listItems
            .filter { DayProximity.fromZonedDateTime(it.startTime) == DayProximity.DISTANT }
            .map { AgendaRow.create(it) }

        // Empty lists are skipped because appendSection reads the first row. Sections go in the
        // order today, tomorrow, then months.
        if (todayList.isNotEmpty()) {
            appendSection(finalUpcomingList, todayList)
        }
        if (tomorrowList.isNotEmpty()) {
            appendSection(finalUpcomingList, tomorrowList)
        }
        if (upcomingList.isNotEmpty()) {
            // groupBy keeps first-seen order, so month sections follow the input order. Keying on
            // year and month gives the same month of different years its own section.
            upcomingList.groupBy { it.startTime.year to it.startTime.month }.forEach { (_, itemGroup) ->
                appendSection(finalUpcomingList, itemGroup)
            }
        }

        upcomingMeetings.postValue(finalUpcomingList)
    }

    /**
     * Years come in first-seen order, and so do the months within each year. Input rows for March
     * 2024, January 2025 and April 2024 give sections March, April, then January.
     */
    private fun publishMonthlyMeetings(listItems: List<AgendaItem>) {
        val finalMonthlyList = mutableListOf<MeetingListItem>()
        listItems
            .map { AgendaRow.create(it) }
            .groupBy { it.startTime.year }
            .forEach { (_, fullYear) ->
                fullYear.groupBy { it.startTime.month }.forEach { (_, itemGroup) ->
                    if (itemGroup.isNotEmpty()) {
                        appendSection(finalMonthlyList, itemGroup)
                    }
                }
            }

        monthlyMeetings.postValue(finalMonthlyList)
    }

    fun openUpcomingMeetingsTab() {
        meetingSourceRepository.source = EntryPoint.UPCOMING_MEETINGS_TAB
    }

    fun syncMeetings() {
        // The returned Disposable joins disposables, so the fetch is cancelled when the view model
        // is cleared.
        meetingRepository.fetchMeetings().addTo(disposables)
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // Adds a header built from the first row, followed by the rows themselves.
    fun appendSection(finalMeetingsList: MutableList<MeetingListItem>, toAdd: List<AgendaRow>) {
        // toAdd must not be empty, since first throws NoSuchElementException on an empty list.
        finalMeetingsList.add(HeaderRow(toAdd.first().formatTime()))
        finalMeetingsList.addAll(toAdd)
    }
}
