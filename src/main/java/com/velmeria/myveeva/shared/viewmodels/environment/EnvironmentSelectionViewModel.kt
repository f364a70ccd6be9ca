/*
 * Keeps the environment chosen on a selection screen and switches the app to it. The choice starts
 * as the listed environment whose id matches the manager's current one. swapEnvironment clears
 * user state first and only then selects the new environment, logging either outcome.
 */
package com.velmeria.myveeva.shared.viewmodels.environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datetime.ignore
import com.velmeria.engage.framework.core.utilities.environment.Environment
import app.auth.LoggingService
import dagger.hilt.android.lifecycle.HiltViewModel
import data.ClientConfigRepository
import data.UserStateAggregator
import environment.EnvironmentManager
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class EnvironmentSelectionViewModel
@Inject
constructor(
    private val clientConfigRepository: ClientConfigRepository,
    private val environmentManager: EnvironmentManager,
    private val userStateAggregator: UserStateAggregator
) : ViewModel() {

    val environments: MutableLiveData<List<Environment>>
        get() = clientConfigRepository.environmentsLiveData

    private val selectedEnvironment: MutableLiveData<Environment?> = MutableLiveData(null)

    // Runs once at construction and reads the list only then; if it is not loaded yet, empty, or
    // has no matching id, the selection stays null.
    init {
        environments.value?.firstOrNull { item -> item.id == environmentManager.current.id }?.let {
            selectedEnvironment.value = it
        }
    }

    fun selectEnvironment(environment: Environment) {
        // postValue applies the change later on the main thread, so swapEnvironment called right
        // after may still see the previous choice.
        selectedEnvironment.postValue(environment)
    }

    fun getSelectedEnvironment(): MutableLiveData<Environment?> = selectedEnvironment

    fun swapEnvironment() {
        val env = selectedEnvironment.value ?: return

        userStateAggregator
            .clearState(false)
            .subscribe({ completeSwitch(env) }, SwapErrorHandler())
            .ignore()
    }

    // Reached only when clearing state completes without error; a failure goes to SwapErrorHandler
    // and leaves the old environment selected.
    private fun completeSwitch(newEnvironment: Environment) {
        LoggingService.info("Successfully swapped to environment: ${newEnvironment.name}")
        environmentManager.select(newEnvironment)
    }

    private class SwapErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.error("Error swapping environments", it)
        }
    }
}
