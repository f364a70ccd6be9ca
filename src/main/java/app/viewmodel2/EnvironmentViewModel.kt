/*
 * Backs an environment picker. It exposes the client-config environments and the chosen one, and
 * preselects the entry whose connectHost matches the current environment. Applying the choice
 * first signs the user out. Only after that succeeds does it store the new environment in
 * EnvironmentManager. Failures go to a shared handler that only logs them.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.config.ConfigManager
import app.config.SignOutManager
import app.datetime.ignore
import app.inject.EnvironmentManager
import com.velmeria.engage.framework.core.utilities.environment.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class EnvironmentViewModel @Inject constructor(
    val clientConfigRepository: ConfigManager,
    val environmentManager: EnvironmentManager,
    val userStateAggregator: SignOutManager,
) : ViewModel() {

    companion object {

        /**
         * All view models share one ErrorHandler, which only logs, because it holds no state.
         */
        private val instance = ErrorHandler()

        /**
         * It sits in the companion object, so it receives the view model explicitly to reach its
         * environmentManager.
         */
        private fun swapEnvironment(environment: Environment, viewModel: EnvironmentViewModel) {
            LoggingService.info("Successfully swapped to environment: ${environment.getNormalizedConnectHost()}")
            // Ensure the selected environment gets set.
            val environmentManager = viewModel.environmentManager;
            environmentManager.setEnvironment(environment);
        }
    }

    private class ErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(throwable: Throwable) {
            LoggingService.error("Error swapping environments", throwable)
        }
    }

    private val _selectedEnvironment = MutableLiveData<Environment?>(null)

    val clientEnvironments
        get() = clientConfigRepository.environmentsLive

    val selectedEnvironment: MutableLiveData<Environment?>
        get() = _selectedEnvironment

    /**
     * This runs once, at construction, and reads environmentsLive.value directly. If the list is
     * not loaded yet or no host matches, the selection stays null.
     */
    init {
        // Select current environment by default
        clientEnvironments.value?.find {
            it.connectHost == environmentManager.currentEnvironment.connectHost
        }?.let {
            _selectedEnvironment.value = it
        }
    }

    fun setSelectedEnvironment(environment: Environment) {
        // postValue updates on the main thread later, so an immediate applySelectedEnvironment may
        // still see the previous selection.
        _selectedEnvironment.postValue(environment)
    }

    fun applySelectedEnvironment() {
        // Nothing happens while no environment is selected. The environment changes only in
        // signOut's success callback, so a sign-out error leaves the current environment in place.
        selectedEnvironment.value?.let { env ->
            userStateAggregator.signOut(false).subscribe(
                {
                    swapEnvironment(env, this)
                },
                instance
            ).ignore()
        }
    }
}
