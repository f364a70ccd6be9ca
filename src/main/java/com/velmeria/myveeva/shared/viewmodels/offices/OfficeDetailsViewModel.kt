package com.velmeria.myveeva.shared.viewmodels.offices

import androidx.compose.ui.text.font.d_2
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
import session.UserContext
import config.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import offices.OfficeRepository
import kotlin.comparisons.compareValues
import services.OfficeService
import profile.ProfileRepository
import app.datetime.ResourceProvider as StringResources
import livedata.BoolLiveData
import app.livedata.combineLatest

/**
 * A [ViewModel] for managing and facilitating interaction between the office details screen
 * and its associated data.
 *
 * @property mvConfig An instance of [MvConfig]
 * @property officeService A [OfficeService] instance for loading, joining and leaving offices
 * @property profileRepository A [ProfileRepository] instance for getting the current user
 * @property officeRepository A [OfficeRepository] instance for notifying that office membership was updated
 */
@HiltViewModel
class OfficeDetailsViewModel @Inject constructor(
    private val mvConfig: MvConfig,
    private val officeService: OfficeService,
    private val profileRepository: ProfileRepository,
    private val officeRepository: OfficeRepository
) : ViewModel() {

    val config: UserContext
        get() = mvConfig.userContext
    /**
     * Throws if no profile is available; every membership check below reads this property.
     */
    val currentUser: Person
        get() = profileRepository.getProfile()!!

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
        // A null country on both the office and the user counts as a match.
        val isSameCountry = office.country == currentUser.country
        !isMember && config.isHCPUser()
            && !isUpdating
            && isSameCountry
    }

    /**
     * True only when the current user is in the member list and no join or leave is running, so
     * leaving is blocked while an update is in flight.
     */
    val canLeave: BoolLiveData<Boolean> = combineLatest(_members, _isUpdating) { m, u ->
        m.any { it.id == currentUser.id } && !u
    }

    /**
     * Formatted subtitle built from the office location, or null when no location is set
     */
    val formattedSubtitle: LiveData<String?> = _office.map { office ->
        office.location?.let { location ->
            StringResources.instance.format(R.string.officeLocationFormat, location)
        }
    }

    /**
     * String value for the title in the details, falling back on string resources if not provided
     */
    val officeTitle: LiveData<String> = _office.map { office ->
        office.name ?: StringResources.instance.getString(R.string.officeTitleFallback)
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
        officeService.getOffice(officeId)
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
                compareValues(d_2.a(first.firstName, first.lastName), second.firstName + second.lastName)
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
                officeRepository.refreshOffices().ignore()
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
                officeRepository.refreshOffices().ignore()
                _office.postValue(it.first)
                refreshMembers(it.second)
            }, {
                LoggingService.error("Failed to leave office by id", it)
            })
            .addTo(disposables)
    }
}
