/*
 * Looks up a rep from a digital business card link and publishes the result as one-shot events:
 * repState on success and inviteFailed on error. fetchRep also records the link it was given. Each
 * subscription goes into a shared CompositeDisposable, which is cleared when the view model is
 * cleared.
 */
package clientconfig.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.auth.RepService
import app.di4.BuildInfo
import app.livedata.Event
import app.livedata.postEvent
import app.config.ConfigManager
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import org.json.JSONException

@HiltViewModel
class RepLinkViewModel @Inject constructor(
    clientConfigRepository: ConfigManager,
    private val repService: RepService
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val repState = MutableLiveData<Event<Person.Rep>>()
    /**
     * Read once at construction from the config manager's user agent.
     */
    val configValue: String = clientConfigRepository.userAgent
    val internal: Boolean = BuildInfo.INTERNAL
    val link = MutableLiveData<String>()
    val inviteFailed = MutableLiveData<Event<Boolean>>()

    @Throws(JSONException::class)
    fun fetchRep(link: String) {
        // postValue is asynchronous, so observers may receive the link after this method returns.
        this.link.postValue(link)
        val subscription = repService.getDigitalBusinessCard(link).subscribe(
            { repState.postEvent(it) }, {
                LoggingService.debug("Error fetching rep from DBC link & from inviteURL", it)
                inviteFailed.postEvent(true)
            }
        )
        subscription.addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
