package us.zoom.zmsg.util

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A quick way to access a {@see Fragment}'s {@see LifecycleScope}
 *
 * @param block A function to run in the view's [LifecycleScope].
 */
inline fun Fragment.launchInViewScope(
    crossinline block: suspend CoroutineScope.() -> Unit
): Job{
    // Uses the view lifecycle scope, so the job is cancelled when the fragment's view is
    // destroyed; calling this before the view exists throws.
    return viewLifecycleOwner.lifecycleScope.launch {
        block()
    }
}

/**
 * 如果 Flow<Boolean> 返回 true，则 whenTrue 的visibility 为 View.VISIBLE，whenFalse 的 visibility 为 GONE
 * 如果 Flow<Boolean> 返回 false，则 whenFalse 的visibility 为 View.VISIBLE，whenTrue 的 visibility 为 GONE
 */
suspend fun Flow<Boolean>.bindVisibility(whenTrue: View, whenFalse: View) {
    // Suspends for as long as the flow runs; the two views always end with opposite visibility.
    this.collect {
        whenTrue.isVisible = it
        whenFalse.isVisible = !it
    }
}

/**
 * Each present part starts with ", ", so the result has a leading separator; all nulls give an
 * empty string.
 */
fun buildErrorMessage(errorCode: Int?, errorMsg: String?, e: Throwable?) =
    StringBuilder().apply {
        errorCode?.let { append(", errorCode = $errorCode") }
        errorMsg?.let { append(", errorMsg = $errorMsg") }
        e?.let { append(", exception = ${e.message}") }
    }.toString()


/**
 * Wraps the message in a plain Exception so callers get a failed Result of any type.
 */
fun <T> Result.Companion.failedResult(msg: String): Result<T> = Result.failure(Exception(msg))
