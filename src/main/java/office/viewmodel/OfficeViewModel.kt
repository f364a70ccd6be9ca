package office.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.config.OfficeRepository
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.datetime.ResourceProvider
import app.di.factories.OfficeService
import app.livedata.combineLatest
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Person.HCP
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * The office details screen's view model: loads one office with its members and joins or leaves it.
 * Constructor order as [ViewModelFactory] builds it.
 */
@HiltViewModel
class OfficeViewModel @Inject constructor(
    val mvConfig: HomeConfig,
    private val officeService: OfficeService,
    private val profileRepository: UserProfileRepository,
    private val officeRepository: OfficeRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val office = MutableLiveData<Office>()
    val officeLiveData: LiveData<Office> = office

    /** The current user first, then the other members by name. */
    private val members = MutableLiveData<List<Person.HCP>>(emptyList())
    val membersLiveData: LiveData<List<Person.HCP>> = members

    val isLoading = MutableLiveData(true)
    val isUpdating = MutableLiveData(false)

    val officeNameLiveData: LiveData<String> = office.map {
        it.name.ifBlank { ResourceProvider.getString(R.string.officeTitleFallback) }
    }

    val isCurrentUserMemberLiveData: LiveData<Boolean> = members.map { m -> m.any { it.id == getCurrentPerson().id } }

    /** Members may edit or leave the office while no join or leave is running. */
    val canUpdateOffice: LiveData<Boolean> = combineLatest(members, isUpdating) { m, updating ->
        m.any { it.id == getCurrentPerson().id } && !updating
    }

    /** An HCP who is not a member may join an office of their own country while nothing is updating. */
    val canJoinOffice: LiveData<Boolean> = combineLatest(office, members, isUpdating) { office, m, updating ->
        !m.any { it.id == getCurrentPerson().id } && mvConfig.sessionStore.isHCPUser() &&
            !updating && office.countryCode == getCurrentPerson().country
    }

    /** Throws while nobody is signed in. */
    fun getCurrentPerson(): Person = profileRepository.currentPerson!!

    fun loadOffice(officeId: String) {
        officeService.fetchOfficeWithHcps(officeId)
            .doFinally { isLoading.postValue(false) }
            .subscribe({
                office.postValue(it.first)
                refreshMembers(it.second)
            }, {
                LoggingService.error("Failed to fetch office by id", it)
            })
            .addTo(disposables)
    }

    fun joinOffice() = updateMembership(officeService::joinOffice, "join", "joined")

    fun leaveOffice() = updateMembership(officeService::leaveOffice, "leave", "left")

    private fun updateMembership(call: (String) -> Observable<Pair<Office, List<HCP>>>, verb: String, done: String) {
        val officeId = office.value?.id ?: return
        isUpdating.postValue(true)
        call(officeId)
            .doFinally { isUpdating.postValue(false) }
            .subscribe({
                LoggingService.info("Successfully $done office")
                officeRepository.loadOffices()
                office.postValue(it.first)
                refreshMembers(it.second)
            }, {
                LoggingService.error("Failed to $verb office by id", it)
            })
            .addTo(disposables)
    }

    private fun refreshMembers(hcps: List<Person.HCP>) {
        val userId = getCurrentPerson().id
        members.postValue(
            hcps.filter { it.id == userId } +
                hcps.filter { it.id != userId }.sortedBy { it.firstName + it.lastName }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
