package us.zoom.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment's view lifecycle owner, or null while the fragment has no view (before
 * onCreateView or after onDestroyView), where viewLifecycleOwner would throw.
 */
fun Fragment.viewLifecycleOwnerOrNull(): LifecycleOwner? = if (view != null) viewLifecycleOwner else null

/**
 * Launches [block] in the fragment's lifecycle scope and reruns it each time the view lifecycle
 * reaches [minActiveState] (cancelled when it drops below); nothing runs while there is no view.
 */
inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch {
    viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minActiveState) {
        block()
    }
}
