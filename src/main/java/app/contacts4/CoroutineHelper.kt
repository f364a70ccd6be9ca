package app.contacts4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Performs a suspend action activating on the Resumed state, after a delay.
fun LifecycleOwner.launchWhenResumedAfterDelay(delay: Long, action: suspend () -> Unit) {
    // Runs in lifecycleScope, so the wait and the action are both cancelled when the owner is
    // destroyed.
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            delay(delay)
        }
        whenResumed {
            action()
        }
    }
}

// Performs a suspend action on the IO dispatcher after a delay.
fun CoroutineScope.launchAfterTimeout(timeout: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: suspend () -> Unit)
{
    launch(Dispatchers.IO) {
        // delay takes milliseconds, so 2 SECONDS becomes 2000.
        delay(unit.toMillis(timeout))
        block()
    }
}
