/*
 * Holds the weekly office hours being edited for one office and decides when they may be saved.
 * initialize loads the office and expands its stored hours into one OfficeHourDay for each day
 * index 0 to 6. The screen sends each edited list through updateOfficeHourDays, which sets the
 * change and invalid-day flags that canSave combines. saveOffice reads the office and days last
 * applied, converts the days back to hours and sends them with the office id.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import b0.AppLogger
import com.velmeria.engage.framework.core.data.model.Office
import dagger.hilt.android.lifecycle.HiltViewModel
import h3.OfficeHourDay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import m2.OfficeService
import t0.BoolLiveData
import t0.LiveDataCombiner

@HiltViewModel
class EditOfficeHoursViewModel @Inject constructor(private val officeService: OfficeService) :
    ViewModel() {

    private val disposables = CompositeDisposable()

    private val _office = MutableLiveData<Office>()
    private val _officeHourDays = MutableLiveData<List<OfficeHourDay>>()
    val officeHourDays: LiveData<List<OfficeHourDay>> = _officeHourDays
    private val _hasChanges = MutableLiveData(false)
    private val _hasInvalidDays = MutableLiveData(false)
    /**
     * True only when there are changes and no day is invalid: changes with one invalid day gives
     * false.
     */
    val canSave: BoolLiveData<Boolean> =
        LiveDataCombiner.combine(_hasChanges, _hasInvalidDays) { hasChanges, hasInvalidDays ->
            hasChanges && !hasInvalidDays
        }

    fun initialize(officeId: String) {
        // Both flags are reset before loading, so a fresh load starts with saving disabled.
        _hasChanges.postValue(false)
        _hasInvalidDays.postValue(false)
        officeService.getOfficeWithHcps(officeId).subscribe({ (office, _) ->
            _office.postValue(office)
            val officeHourDays = OfficeHourDay.fromHours(office.officeHours)
            // If two entries share a day, associateBy keeps the later one.
            val daysMap = officeHourDays.associateBy { it.day }
            // One entry per weekday; days without stored hours get an empty entry
            val days = (0..6).map { i ->
                daysMap.getOrElse(i) {
                    OfficeHourDay(i, listOf(), false)
                }
            }
            _officeHourDays.postValue(days)
        }, {
            // On failure nothing is posted, so saveOffice will later report a null office or null
            // hours.
            AppLogger.logError("Could not get office to edit hours", it)
        }).addTo(disposables)
    }

    fun saveOffice(): Observable<Office> {
        // Cleared only once the update succeeds, so a failed save keeps the unsaved changes.
        // postValue is asynchronous, so values posted moments earlier by updateOfficeHourDays may
        // not be readable here yet; this reads whatever the main thread last applied.
        val office = _office.value
        val officeHourDays = _officeHourDays.value
        return when {
            // Missing data is returned as an error Observable rather than thrown, so callers
            // handle it in their subscriber.
            office == null -> Observable.error(IllegalArgumentException("Tried to update hours for office that is null"))
            officeHourDays == null -> Observable.error(IllegalArgumentException("Tried to update hours for office to null"))
            else -> officeService.updateOfficeHours(
                office.id,
                OfficeHourDay.toHours(officeHourDays)
            ).doOnNext { _hasChanges.postValue(false) }
        }
    }

    fun updateOfficeHourDays(updatedOfficeHourDays: List<OfficeHourDay>) {
        _officeHourDays.postValue(updatedOfficeHourDays)
        _hasChanges.postValue(true)
        // Recomputed from the whole list on each edit, so fixing the last invalid day clears the
        // flag.
        _hasInvalidDays.postValue(updatedOfficeHourDays.any { it.isInvalid })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun clearHasChanges() {
        // Unlike the posts elsewhere, this sets the value at once and must run on the main thread.
        _hasChanges.value = false
    }

    /**
     * A null value counts as no changes.
     */
    fun getHasChanges() = _hasChanges.value ?: false
}
