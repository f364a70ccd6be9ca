/*
 * Turns repository streams of meeting records into header-grouped lists for an upcoming tab and a
 * previous tab, exposed as LiveData. Subscriptions made at construction feed loading flags and
 * record lists into MutableLiveData through postValue, so values may arrive from any thread, and
 * each new record list rebuilds its whole grouped list. Derived LiveData then reports whether each
 * list is empty and whether the selected tab should show a loading indicator. All subscriptions
 * and refresh requests share one CompositeDisposable, which is cleared when the ViewModel is
 * cleared.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.DateRange
import com.velmeria.engage.framework.core.data.model.MeetingRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import k2.MeetingRepository
import k2.MeetingSourceRepository
import t0.LiveDataCombiner
import u0.MeetingTab
import v1.MeetingListItem

@HiltViewModel
class MeetingsListViewModel @Inject constructor(
    private val meetingRepository: MeetingRepository,
    private val meetingSourceRepository: MeetingSourceRepository
) : ViewModel() {
    /**
     * Holds the four subscriptions made in init plus one more for each refreshMeetings call.
     */
    val disposables = CompositeDisposable()
    val upcomingMeetings = MutableLiveData<List<MeetingListItem>>()
    val previousMeetings = MutableLiveData<List<MeetingListItem>>()
    /**
     * When true, loadingState applies the upcoming-tab rule; when false, the previous-tab rule.
     */
    val showUpcoming = MutableLiveData(true)
    private val isLoadingUpcoming = MutableLiveData(true)
    private val isLoadingPrevious = MutableLiveData(true)

    /**
     * Emits nothing until upcomingMeetings gets its first value, because map only fires once its
     * source has a value.
     */
    val hasUpcomingMeetings = upcomingMeetings.map { it.isNotEmpty() }
    val hasPreviousMeetings = previousMeetings.map { it.isNotEmpty() }

    // True while the selected tab is still loading and has nothing to show yet.
    val loadingState = LiveDataCombiner.combine(
        isLoadingUpcoming,
        isLoadingPrevious,
        showUpcoming,
        hasUpcomingMeetings,
        hasPreviousMeetings
    ) {isLoadingUpcoming,
        isLoadingPrevious,
        showUpcoming,
        hasUpcomingMeetings,
        hasPreviousMeetings->
        if (showUpcoming) {
            (isLoadingUpcoming || isLoadingPrevious) && !hasUpcomingMeetings
        } else {
            // Example: on the upcoming tab, with upcoming loaded, previous still loading and no
            // upcoming meetings, this yields true, so that tab also waits for the previous load.
            isLoadingPrevious && !hasPreviousMeetings
        }
    }

    /**
     * Takes the header title from the first item, so toAdd must not be empty; callers check this
     * first.
     */
    private fun addMeetingsWithHeader(finalMeetingsList: MutableList<MeetingListItem>, toAdd: List<MeetingListItem.MeetingItem>) {
        finalMeetingsList.add(MeetingListItem.MeetingHeader(toAdd.first().headerTitle()))
        finalMeetingsList.addAll(toAdd)
    }

    // Groups by year, then by month, with a header for each month.
    private fun groupPreviousMeetings(listItems: List<MeetingRecord>) {
        val list = mutableListOf<MeetingListItem>()

        val items = listItems.map { MeetingListItem.MeetingItem.from(it) }
        // groupBy keeps keys in first-seen order, so headers follow the order of the records from
        // the repository.
        items.groupBy { it.date.year }.forEach { (_, values) ->
            values.groupBy { it.date.month }.forEach { (_, monthValues) ->
                if (monthValues.isNotEmpty()) {
                    addMeetingsWithHeader(list, monthValues)
                }
            }
        }

        // Replaces the whole previous list on every emission rather than merging.
        previousMeetings.postValue(list)
    }

    private fun groupUpcomingMeetings(listItems: List<MeetingRecord>) {
        val list = mutableListOf<MeetingListItem>()

        // Each record is sorted into a bucket by DateRange.fromDate, and records matching none of
        // the three ranges are left out.
        val today = listItems.filter { DateRange.fromDate(it.date) == DateRange.TODAY }.map { MeetingListItem.MeetingItem.from(it) }
        val tomorrow = listItems.filter { DateRange.fromDate(it.date) == DateRange.TOMORROW }.map { MeetingListItem.MeetingItem.from(it) }
        val items = listItems.filter { DateRange.fromDate(it.date) == DateRange.DISTANT }.map { MeetingListItem.MeetingItem.from(it) }

        if (today.isNotEmpty()) {
            addMeetingsWithHeader(list, today)
        }
        if (tomorrow.isNotEmpty()) {
            addMeetingsWithHeader(list, tomorrow)
        }
        if (items.isNotEmpty()) {
            // Grouping is by year and month, so distant meetings in the same month of different
            // years get separate headers.
            items.groupBy { it.date.year to it.date.month }.forEach { (_, values) ->
                addMeetingsWithHeader(list, values)
            }
        }

        // The final order is today, then tomorrow, then each distant year-and-month group.
        upcomingMeetings.postValue(list)
    }

    init {
        meetingRepository.upcomingLoadingState
            .subscribe({
                    isLoadingUpcoming.postValue(it)
            }, {

            }).addTo(disposables)

        meetingRepository.previousLoadingState
            .subscribe({
                    isLoadingPrevious.postValue(it)
            }, {

            }).addTo(disposables)

        meetingRepository.upcomingMeetingsState
            .subscribe({
                groupUpcomingMeetings(it)
            }, {

            }).addTo(disposables)

        meetingRepository.previousMeetingsState
            .subscribe({
                groupPreviousMeetings(it)
            }, {

            }).addTo(disposables)
    }

    /**
     * Clearing disposes every subscription, so the repository streams stop posting into this
     * ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun selectUpcomingMeetingsTab() {
        meetingSourceRepository.selectTab(MeetingTab.UPCOMING_MEETINGS_TAB)
    }

    fun refreshMeetings() {
        // Each call adds a new Disposable to the shared container, which lives until onCleared.
        meetingRepository.observeMeetings().addTo(disposables)
    }
}
