package office.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import app.datetime.ignore
import com.velmeria.myveeva.shared.R
import origin.ExperienceType
import app.config2.HomeConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import app.config.OfficeRepository
import kotlin.comparisons.compareValues
import app.di.factories.OfficeService
import app.contacts.UserProfileRepository
import app.datetime.ResourceProvider
import app.livedata.combineLatest

/**
 * A [ViewModel] for managing and facilitating interaction between the office details screen
 * and its associated data.
 *
 * @property mvConfig An instance of [HomeConfig]
 * @property officeService A [OfficeService] instance for loading, joining and leaving offices
 * @property profileRepository A [UserProfileRepository] instance for getting the current user
 * @property officeRepository A [OfficeRepository] instance for notifying that office membership was updated
 */
@HiltViewModel
class OfficeViewModel @Inject constructor(
    private val mvConfig: HomeConfig,
    private val officeService: OfficeService,
    private val profileRepository: UserProfileRepository,
    private val officeRepository: OfficeRepository
) : ViewModel() {

    val config: ExperienceType
        get() = mvConfig.sessionStore
    /**
     * Throws if no profile is available; every membership check below reads this property.
     */
    val currentUser: Person
        get() = profileRepository.currentPerson!!

    val _office = MutableLiveData<Office>()

    /**
     * A [LiveData] holding the list of members in the Office, with the current user first and the rest alphabetical
     */
    val _members = MutableLiveData<List<Person.HCP>>(emptyList())
    val _isLoading = MutableLiveData(true)
    val _isUpdating = MutableLiveData(false)
    private val disposables = CompositeDisposable()

    /**
     * A [LiveData] holding the list of [OfficePhone] for the office
     */
    val phones = _office.map { it.phones }
    val hasMembers: LiveData<Boolean> = _members.map { it.isNotEmpty() }
    /**
     * Matches by id, so it stays correct even when the member objects are different instances.
     */
    val isUserMember: LiveData<Boolean> = _members.map { m -> m.any { it.id == currentUser.id } }

    /**
     * Can join when the current user is an HCP user who is not yet a member, no update is in progress
     * and the office's country matches the user's.
     */
    val canJoin: LiveData<Boolean> = combineLatest(
        _office, _members, _isUpdating
    ) { office, members, isUpdating ->
        val isMember = members.any { it.id == currentUser.id }
        // The office names its country by code, as an HCP does (an HCP's country answers the name).
        val isSameCountry = office.countryCode == (currentUser as? Person.HCP)?.countryCode
        !isMember && config.isHCPUser()
            && !isUpdating
            && isSameCountry
    }

    /**
     * True only when the current user is in the member list and no join or leave is running, so
     * leaving is blocked while an update is in flight.
     */
    val canLeave: LiveData<Boolean> = combineLatest(_members, _isUpdating) { m, u ->
        m.any { it.id == currentUser.id } && !u
    }

    /**
     * Formatted subtitle built from the office's postal code, or null when none is set
     */
    val formattedSubtitle: LiveData<String?> = _office.map { office ->
        office.postalCode?.let { location ->
            ResourceProvider.getString(R.string.officeLocationFormat, location)
        }
    }

    /**
     * String value for the title in the details, falling back on string resources if not provided
     */
    val officeTitle: LiveData<String> = _office.map { office ->
        office.name ?: ResourceProvider.getString(R.string.officeTitleFallback)
    }

    /**
     * A boolean property indicating whether the office has a name set
     */
    val hasOfficeDetail: LiveData<Boolean> = _office.map { office ->
        office.name != null
    }

    /**
     * Fetch office details by id from the office service
     */
    private fun getOfficeById(officeId: String) {
        officeService.fetchOfficeWithHcps(officeId)
            .doFinally {
                // Runs on success and on failure, so the loading state always ends even when the
                // fetch fails.
                _isLoading.postValue(false)
            }
            .subscribe({
                _office.postValue(it.first)
                refreshMembers(it.second)
            }, {
                // On failure _office keeps no value, so the office-derived LiveData never emit and
                // only the loading state changes.
                LoggingService.error("Failed to fetch office by id", it)
            })
            .addTo(disposables)
    }

    /**
     * Puts the current user first, then everyone else sorted by name, so the user's own row is
     * always at the top when they are a member.
     */
    private fun refreshMembers(members: List<Person.HCP>) {
        _members.postValue(
            members.filter {
                // Several entries sharing the current user's id all stay at the front, in their
                // original order.
                it.id == currentUser.id
            } + members.filter {
                it.id != currentUser.id
            }.sortedWith { first, second ->
                compareValues(first.firstName + first.lastName, second.firstName + second.lastName)
            }
        )
    }

    /**
     * Loads the office with the specified id
     */
    fun openOffice(officeId: String) {
        getOfficeById(officeId)
    }

    /**
     * Joins the office by id from the office service
     */
    fun joinOffice() {
        // Does nothing until an office has been loaded, because there is no id to send.
        val officeId = _office.value?.id ?: return
        // Set before the request so canJoin and canLeave turn false at once, which stops a second
        // tap from starting a duplicate request.
        _isUpdating.postValue(true)
        officeService.joinOffice(officeId)
            .doFinally {
                // Cleared on success, error or disposal, so the buttons never stay disabled after
                // a failed call.
                _isUpdating.postValue(false)
            }
            .subscribe({
                LoggingService.info("Successfully joined office")
                // Lets other office lists pick up the membership change; that refresh is started
                // and not awaited.
                officeRepository.loadOffices().ignore()
                _office.postValue(it.first)
                // Members are rebuilt from the service response rather than edited locally, so the
                // list matches the server.
                refreshMembers(it.second)
            }, {
                LoggingService.error("Failed to join office by id", it)
            })
            .addTo(disposables)
    }

    /**
     * Leave the office by id from the office service
     */
    fun leaveOffice() {
        // Does nothing until an office has been loaded, because there is no id to send.
        val officeId = _office.value?.id ?: return
        _isUpdating.postValue(true)
        officeService.leaveOffice(officeId)
            .doFinally {
                _isUpdating.postValue(false)
            }
            .subscribe({
                LoggingService.info("Successfully left office")
                officeRepository.loadOffices().ignore()
                _office.postValue(it.first)
                refreshMembers(it.second)
            }, {
                LoggingService.error("Failed to leave office by id", it)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
