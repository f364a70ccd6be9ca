package app.clientconfig

import androidx.lifecycle.ViewModel
import app.config.ConfigManager
import app.datetime.KeepAnnotation
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * View model that fetches remote client configurations.
 *
 * @property clientConfigRepository The repository managing client config data.
 */
@HiltViewModel
@KeepAnnotation
public class ClientConfigViewModel @Inject constructor(
    private val clientConfigRepository: ConfigManager,
) : ViewModel() {
    public val disposables = CompositeDisposable()

    /**
     * Initiates the load of client configuration and keeps the subscription
     * until the ViewModel is cleared.
     */
    public fun observeClientConfig() {
        // Each call adds another subscription, and none is removed until onCleared.
        clientConfigRepository
            .startConfigLoad()
            .addTo(disposables)
    }

    /**
     * Disposes of all active subscriptions when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but keeps the container usable, so a later
        // observeClientConfig call can still add one.
        disposables.clear()
    }
}
