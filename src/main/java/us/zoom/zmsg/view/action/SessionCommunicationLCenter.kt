/*
 * Passes one-off values between session screens through two in-memory shared flows. trigger emits
 * an Intent for OPEN_COMMENT or a Boolean for SCROLL_BOTTOM on the main dispatcher, and subscribe
 * collects the matching flow in a fragment's lifecycle scope. Each lifecycle records one collector
 * job, which a lifecycle observer cancels and forgets on release. There is no replay, so only
 * subscribers that are already collecting receive an emission.
 */
package us.zoom.zmsg.view.action

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.sessionaction.CommunicationObserver
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zmsg.sessionaction.ValueHolder

@StabilityInferred(parameters = 0)
object SessionCommunicationLCenter {

    private const val TAG = "SessionCommunicationLCenter"

    /**
     * Both flows have no replay and no buffer, so a value emitted while nobody collects is
     * dropped, and emit suspends until every current collector takes the value.
     */
    private val _intentFlow = MutableSharedFlow<ValueHolder<Any>>()
    private val _booleanFlow = MutableSharedFlow<ValueHolder<Any>>()

    /**
     * This scope is never cancelled here, and trigger emits inside it so that the caller itself
     * never suspends.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the job that the release observer must cancel, keyed by the lifecycle it was
     * registered against.
     */
    private val jobsByLifecycle = HashMap<Lifecycle, Job>()

    fun trigger(
        action: SessionCommunicateAction,
        any: Any
    ) {
        LogHelper.log(TAG, "[trigger] starts to emit action:$action")
        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                // The type check runs inside the coroutine, so a wrong-typed argument is only
                // logged and nothing is thrown to the caller.
                mainScope.launch {
                    if (any is Intent) {
                        _intentFlow.emit(ValueHolder(any))
                    } else {
                        LogHelper.e(TAG, "[trigger] emit failed, causing by non-Intent type param.")
                    }
                }
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                mainScope.launch {
                    if (any is Boolean) {
                        _booleanFlow.emit(ValueHolder(any))
                    } else {
                        LogHelper.e(TAG, "[trigger] emit failed, causing by non-Boolean type param.")
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    fun subscribe(
        action: SessionCommunicateAction,
        fragment: Fragment,
        block: suspend (value: ValueHolder<Any>) -> Unit
    ) {
        val lifecycle = fragment.lifecycle

        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                // The lifecycle's coroutine scope also cancels this job when the lifecycle is
                // destroyed.
                val job = lifecycle.coroutineScope.launch {
                    _intentFlow.collect {
                        block(it)
                    }
                }
                launchOnLifecycle(lifecycle, job)
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                val job = lifecycle.coroutineScope.launch {
                    _booleanFlow.collect {
                        block(it)
                    }
                }
                launchOnLifecycle(lifecycle, job)
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun launchOnLifecycle(lifecycle: Lifecycle, job: Job) {
        val jobs = jobsByLifecycle
        // A second subscribe on the same lifecycle still runs its job, but that job is not stored
        // here and adds no observer, so release cancels only the first job.
        if (jobs[lifecycle] != null) {
            return
        }

        jobs[lifecycle] = job

        // cancels and forgets the job registered for this lifecycle
        lifecycle.addObserver(object : CommunicationObserver() {
            override fun onRelease(source: LifecycleOwner) {
                // The key is source.lifecycle, the object the observer was added to, so it matches
                // the entry stored above.
                jobsByLifecycle[source.lifecycle]?.let { job ->
                    job.cancel()
                    jobsByLifecycle.remove(source.lifecycle)
                }
            }
        })
    }
}
