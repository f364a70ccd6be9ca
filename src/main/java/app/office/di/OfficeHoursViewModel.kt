/*
 * Holds the editable weekly hours of one office. loadOffice fetches the office and fills a
 * seven-day list, the screen sends edits back through updateOfficeHours, and saveOfficeHours sends
 * the edited days to the service. Two flags combine into canSave: saving, which is set on each
 * edit and cleared after a successful update, and hasOpenDays, which is true when any day reports
 * errors. The office must have been loaded before saveOfficeHours is called, or that call returns
 * an error observable.
 */
package app.office.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.datetime.KeepAnnotation
import app.di.factories.OfficeService
import app.display.OfficeHoursDisplayDay
import app.livedata.CombinedLiveData
import app.livedata.combineLatest
import com.velmeria.engage.framework.core.data.model.Office
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class OfficeHoursViewModel @Inject constructor(
    private val officeService: OfficeService
) : ViewModel() {

    /**
     * Holds the fetch subscription so that onCleared can dispose of it.
     */
    private val disposables = CompositeDisposable()
    private val office = MutableLiveData<Office>()
    private val officeHourDays = MutableLiveData<List<OfficeHoursDisplayDay>>()

    val officeHourDaysLiveData: LiveData<List<OfficeHoursDisplayDay>> = officeHourDays
    private val saving = MutableLiveData(false)
    private val hasOpenDays = MutableLiveData(false)
    /**
     * Recomputed whenever either flag changes. It is true only when there are unsaved edits and no
     * day reports errors.
     */
    val canSave: CombinedLiveData<Boolean> = combineLatest(
        saving, hasOpenDays
    ) { isSaving, hasOpenDays ->
        isSaveAllowed(isSaving, hasOpenDays)
    }

    fun clearSaving() {
        saving.value = false
    }

    /**
     * Treats an unset value as false. Because the flags are updated with postValue, a value posted
     * just before this call may not be visible yet.
     */
    fun isSaving() = saving.value ?: false

    /**
     * Resets both flags before fetching. The office and its hours are then posted from the
     * subscription callback, and fetch errors are only logged.
     */
    fun loadOffice(officeId: String) {
        saving.postValue(false)
        hasOpenDays.postValue(false)
        officeService
            .fetchOfficeWithHcps(officeId)
            .subscribe({
                office.postValue(it.first)
                // Indexes the hours by day number so the seven-slot list below can look up each
                // day. If two entries share a day number, the last one wins.
                val days = OfficeHoursDisplayDay.fromHours(it.first.hours).associateBy { day -> day.dayNum }
                // One entry per day index 0..6, with an empty entry where the office has none
                officeHourDays.postValue((0..6).map { day ->
                    days[day] ?: OfficeHoursDisplayDay(
                        day,
                        emptyList(),
                        false
                    )
                })
            }, OfficeHoursErrorHandler)
            .addTo(disposables)
    }

    /**
     * Clears the edited flag only once the update succeeds, so a failed save keeps the unsaved
     * changes.
     */
    fun saveOfficeHours(): Observable<Office> {
        // Reads the latest values directly, so edits posted just before this call may not have
        // arrived yet.
        val currentOffice = office.value
        val currentOfficeHourDays = officeHourDays.value
        return if (currentOffice == null) {
            Observable.error(IllegalArgumentException("Tried to update hours for office that is null"))
        } else if (currentOfficeHourDays == null) {
            Observable.error(IllegalArgumentException("Tried to update hours for office to null"))
        } else {
            // Converts the display days back into hours and sends them. The flag is cleared on
            // each emitted result and stays set if the update fails.
            officeService.updateOfficeHours(
                currentOffice.id,
                OfficeHoursDisplayDay.toHours(currentOfficeHourDays)
            ).doOnNext { saving.postValue(false) }
        }
    }

    /**
     * Takes the full day list from the screen, marks the form as edited and recomputes whether any
     * day has errors.
     */
    fun updateOfficeHours(updatedOfficeHourDays: List<OfficeHoursDisplayDay>) {
        officeHourDays.postValue(updatedOfficeHourDays)
        saving.postValue(true)
        hasOpenDays.postValue(updatedOfficeHourDays.any { it.errors })
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        // Cancels a fetch that is still running so its callback does not post to a cleared
        // ViewModel.
        disposables.clear()
    }

    companion object {
        /**
         * For example, edited with no errors allows saving; edited with errors, or not edited at
         * all, does not.
         */
        fun isSaveAllowed(isSaving: Boolean, hasOpenHours: Boolean) = isSaving && !hasOpenHours

        /**
         * Logs failures to load the office for this screen. Nothing is posted, so the live data
         * keep their previous values.
         */
        object OfficeHoursErrorHandler : Consumer<Throwable> {
            private fun logError(error: Throwable) {
                LoggingService.error("Could not get office to edit hours", error)
            }

            override fun accept(error: Throwable) {
                logError(error)
            }

        }
    }
}
