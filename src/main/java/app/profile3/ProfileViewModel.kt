/*
 * Backs a profile screen. It builds an auth script string from the signed-in person, the request
 * queue and the stored device id. When no person is signed in, it can instead fetch scheduling
 * details for a URL. Fetched details are written into shared SessionStateStore fields and failures
 * are logged. Each subscription is held in one CompositeDisposable, which is cleared when the view
 * model is cleared.
 */
package app.profile3

import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.chat3.RequestQueue2
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.di.factories.ScheduleRepository
import app.di5.SessionStateStore
import app.prefs.DeviceIdStore
import app.ui.AuthScriptBuilder
import com.velmeria.myveeva.shared.data.model.SchedulingDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(private val profileRepository: UserProfileRepository,
                                           private val savedSessionId: DeviceIdStore,
                                           private val apiRequestQueue: RequestQueue2,
                                           private val schedulingService: ScheduleRepository) :
    ViewModel() {

    /**
     * Holds every scheduling subscription so that onCleared can drop them together; clear leaves
     * the container usable afterwards.
     */
    @KeepAnnotation
    private val disposables = CompositeDisposable()

    fun buildSessionUrl(): String {
        val userState = profileRepository.authState.person
        return AuthScriptBuilder.instance.buildAuthScript(userState, apiRequestQueue, savedSessionId.deviceId)
    }

    @KeepAnnotation
    public override fun onCleared() {
        super.onCleared()
        // Clearing here stops any fetch still in flight from writing to SessionStateStore after
        // the view model is gone.
        disposables.clear()
    }

    fun requestScheduling(url: String) {
        val userState = profileRepository.authState.person
        // A fetch is started only when there is no signed-in person; otherwise the call does
        // nothing.
        if (userState == null) {
            schedulingService.fetchSchedulingDetails(url)
                .subscribe(SchedulingDetailsConsumer, ErrorConsumer)
                .addTo(disposables)
        }
    }

    object SchedulingDetailsConsumer : Consumer<SchedulingDetails> {
        override fun accept(schedulingDetails: SchedulingDetails) {
            storeSchedulingDetails(schedulingDetails)
        }

        private fun storeSchedulingDetails(schedulingDetails: SchedulingDetails) {
            // Each successful fetch overwrites the previous values in the shared store, so the
            // latest result wins.
            SessionStateStore.lastMeetingId = schedulingDetails.getFirstName()
            SessionStateStore.lastTenantId = schedulingDetails.getLastName()
            SessionStateStore.lastMeetingType = schedulingDetails.getEmail()
        }
    }

    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logSchedulingError(throwable)
        }

        private fun logSchedulingError(throwable: Throwable) {
            LoggingService.error("Unable to fetch HCP details with scheduling token", throwable)
        }
    }
}
