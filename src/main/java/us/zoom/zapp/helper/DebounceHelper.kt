/*
 * Throttles actions through one job shared by all callers. The first call runs its action at once
 * on the main dispatcher, and every call is dropped until delayMillis after that action returns.
 */
package us.zoom.zapp.helper

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
object DebounceHelper {

    private var debounceJob: Job? = null

    fun debounce(delayMillis: Long = 1000L, action: () -> Unit) {
        if (debounceJob != null) {
            return
        }
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            action()
            delay(delayMillis)
            debounceJob = null
        }
    }

}
