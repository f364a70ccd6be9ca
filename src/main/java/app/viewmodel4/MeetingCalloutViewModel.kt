/*
 * Builds the callout text shown after a meeting, a scheduling flow or a CLM session. The screen
 * reports its source through onSourceChanged, which stores the target and, for MEETING, fetches
 * the rep card. calloutText combines card and target through calloutTextFor. Fetch subscriptions
 * stay in disposables until onCleared clears them.
 */
package app.viewmodel4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.auth.RepService
import app.datetime.ResourceProvider
import app.datetime.StringUtils
import app.datetime.statusCode
import app.di5.MeetingScreenState
import app.display.joinFullName
import app.email.DeeplinkTarget
import app.livedata.combineLatestTyped
import app.prefs.DeviceIdStore
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.RepCard
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class MeetingCalloutViewModel @Inject constructor(
    private val repService: RepService,
    private val currentMeetingRepository: MeetingScreenState,
    private val savedSessionId: DeviceIdStore
) : ViewModel() {

    val disposables = CompositeDisposable()

    @Suppress("ForbiddenMethodCall")
    private val card = MutableLiveData<RepCard?>(null)

    @Suppress("ForbiddenMethodCall")
    private val source = MutableLiveData(DeeplinkTarget.MEETING)

    val calloutText: LiveData<String> = combineLatestTyped(card, source) { repCard, target ->
        calloutTextFor(repCard, target)
    }

    /**
     * First picks a name by source, then the string. SCHEDULING always gives the scheduling
     * callout and ignores any name; otherwise a non-null name selects the HTML callout with that
     * name, and null selects the no-user callout. For example, MEETING with no card yet gives the
     * no-user text.
     */
    private fun calloutTextFor(card: RepCard?, source: DeeplinkTarget?): String {
        val meetingDisplayName = when (source) {
            DeeplinkTarget.MEETING -> card?.resolvedDisplayName()
            // For CLM_SESSION the name comes from the current meeting's url and label, not from
            // the fetched card.
            DeeplinkTarget.CLM_SESSION -> StringUtils.nullIfBlank(joinFullName(currentMeetingRepository.url, currentMeetingRepository.label))
            else -> null
        }

        return if (source == DeeplinkTarget.SCHEDULING) {
            ResourceProvider.getString(R.string.post_scheduling_callout)
        } else {
            if (meetingDisplayName != null) {
                ResourceProvider.getString(R.string.post_meeting_callout_user_html, meetingDisplayName)
            } else {
                ResourceProvider.getString(R.string.post_meeting_callout_nouser)
            }
        }
    }

    fun onSourceChanged(source: DeeplinkTarget) {
        @Suppress("ForbiddenMethodCall")
        this.source.value = source
        // Only MEETING with a non-null current title fetches, and the title is sent as the meeting
        // id; each such call adds another subscription.
        if (source == DeeplinkTarget.MEETING) {
            currentMeetingRepository.title?.let { currentTitle ->
                repService.getRepCardForMeeting(
                    meetingId = currentTitle,
                    sessionId = savedSessionId.deviceId
                ).subscribe({
                    card.postValue(it)
                }, RepErrorConsumer(currentTitle)).addTo(disposables)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Logs the title with the error's status code, and the card keeps its previous value.
     */
    private class RepErrorConsumer(val sourceName: String) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            val errorCode = error.statusCode
            LoggingService.log("Could not get rep for meeting [$sourceName] error [$errorCode]")
        }
    }
}
