/*
 * Holds the lists of offices and office members from OfficeRepository in LiveData for a screen,
 * along with flags for whether each list has entries. Both lists are written only by the
 * repository stream subscriptions made in init, and each emission is copied into a list.
 * joinOffice asks the service to join an office. On success it asks the repository to load offices
 * again and posts joinEvent. All subscriptions are disposed in onCleared.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.config.OfficeRepository
import app.datetime.KeepAnnotation
import app.di.factories.OfficeService
import app.livedata.Trigger
import app.livedata.postTrigger
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class OfficeViewModel@Inject constructor(
    private val officeRepository: OfficeRepository,
    private val officeService: OfficeService
): ViewModel(){

    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty list, so hasOffices reads false until the repository emits; hasMembers
     * behaves the same way.
     */
    private val officesData = MutableLiveData<List<Office>>(listOf())
    val offices: LiveData<List<Office>> = officesData
    private val officeCount = offices.map(List<*>::size)
    val hasOffices = officeCount.map { it > 0 }

    private val membersData = MutableLiveData<List<ContactOffice>>(listOf())
    val members: LiveData<List<ContactOffice>> = membersData
    private val memberCount = members.map(List<*>::size)
    val hasMembers = memberCount.map { it > 0 }

    val joinEvent = MutableLiveData<Trigger>()

    init {
        // Errors from these two streams go to handlers that do nothing, so the last posted lists
        // stay shown.
        officeRepository.offices.subscribe(
            { officesData.postValue(it.toList()) },
            OfficeListErrorHandler
        ).addTo(disposables)
        officeRepository.contacts.subscribe(
            { membersData.postValue(it.toList()) },
            OfficeMembersErrorHandler
        ).addTo(disposables)

    }

    fun joinOffice(office: Office) {
        officeService.joinOffice(office.id).subscribe(
            {
                LoggingService.info("Successfully joined office")
                observeMemberships()
                joinEvent.postTrigger()
            },
            OfficeFetchErrorLogger
        ).addTo(disposables)
    }

    fun observeMemberships(){
        // The Disposable from loadOffices joins disposables, so a load that is still running is
        // cancelled when the model is cleared.
        officeRepository.loadOffices().addTo(disposables)
    }

    companion object {
        object OfficeListErrorHandler: Consumer<Throwable> {
            override fun accept(it: Throwable) {

            }
        }

        object OfficeMembersErrorHandler: Consumer<Throwable> {
            override fun accept(it: Throwable) {

            }
        }

        object OfficeFetchErrorLogger: Consumer<Throwable> {
            override fun accept(it: Throwable) {
                LoggingService.info("Failed to fetch office by id", it)
            }
        }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
