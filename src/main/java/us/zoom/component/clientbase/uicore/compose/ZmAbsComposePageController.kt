/*
 * A lifecycle state machine for a page controller. Each transition first drives the state through
 * the steps it depends on, then runs the matching hook and records the new state. Hooks therefore
 * fire in the order prepare, load, activate, and back through deactivate, unload and clear. A
 * transition from a state that doesn't match does nothing, so repeated calls don't rerun hooks.
 * requestClear clears at once only from Prepared or Unloaded; otherwise it sets a flag that
 * onHostDestroy consumes after unloading.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import us.zoom.core.helper.LogHelper

abstract class ZmAbsComposePageController {
    companion object {
        private const val TAG = "ZmAbsComposePageController"
    }

    /**
     * Cleared can be prepared again, Unloaded can be loaded again, and Deactivated can be
     * activated again.
     */
    enum class State {
        Unprepared,
        Prepared,
        Loaded,
        Activated,
        Deactivated,
        Unloaded,
        Cleared,
    }

    /**
     * Only this scope's children are cancelled on deactivation, so the scope stays usable after
     * the next activation.
     */
    val activeScope: CoroutineScope = MainScope()

    val clearScope: CoroutineScope = MainScope()

    abstract val context: Context

    private var state: State = State.Unprepared

    /**
     * Set when requestClear arrives in any state other than Prepared or Unloaded.
     */
    private var clearPending = false

    private fun log(message: String) {
        LogHelper.d(TAG, "(${this::class.java.simpleName})->$message")
    }

    private fun prepareState() {
        when (state) {
            State.Unprepared, State.Cleared -> {
                onPrepare()
                state = State.Prepared
            }
            else -> {}
        }
    }

    private fun loadState() {
        prepareState()
        when (state) {
            State.Prepared, State.Unloaded -> {
                onLoad()
                state = State.Loaded
            }
            else -> {}
        }
    }

    private fun unloadState() {
        deactivateState()
        when (state) {
            State.Loaded, State.Deactivated -> {
                onUnload()
                state = State.Unloaded
            }
            else -> {}
        }
    }

    /**
     * For example, from Cleared this runs onPrepare, onLoad and onActivate, ending Activated. From
     * Deactivated only onActivate runs, because neither prepareState nor loadState matches that
     * state.
     */
    private fun activateState() {
        prepareState()
        loadState()
        when (state) {
            State.Loaded, State.Deactivated -> {
                onActivate()
                state = State.Activated
            }
            else -> {}
        }
    }

    private fun deactivateState() {
        when (state) {
            // Loaded is included, so a controller that was loaded but never activated still gets
            // onDeactivate and its active jobs cancelled.
            State.Loaded, State.Activated -> {
                onDeactivate()
                activeScope.coroutineContext.cancelChildren()
                state = State.Deactivated
            }
            else -> {}
        }
    }

    private fun destroyState() {
        // From Activated this runs onDeactivate, onUnload and onClear in that order. From
        // Unprepared nothing runs.
        deactivateState()
        unloadState()
        when (state) {
            State.Prepared, State.Unloaded -> {
                onClear()
                clearScope.coroutineContext.cancelChildren()
                state = State.Cleared
            }
            else -> {}
        }
    }

    open fun onPrepare() {
        log("onPrepare")
    }

    open fun onLoad() {
        log("onLoad")
    }

    open fun onUnload() {
        log("onUnload")
    }

    open fun onActivate() {
        log("onActivate")
    }

    open fun onDeactivate() {
        log("onDeactivate")
    }

    open fun onClear() {
        log("onClear")
    }

    fun onHostStart() {
        activateState()
    }

    fun refreshState() {
        // From Deactivated nothing changes, because loadState acts only on Prepared or Unloaded.
        when (state) {
            State.Activated -> deactivateState()
            else -> loadState()
        }
    }

    fun onHostDestroy() {
        // Unload always happens. The deferred clear runs only if the flag was set, and the flag is
        // then reset.
        unloadState()
        if (clearPending) {
            destroyState()
            clearPending = false
        }
    }

    fun requestClear() {
        when (state) {
            State.Prepared, State.Unloaded -> destroyState()
            else -> clearPending = true
        }
    }

    fun prepare() {
        when (state) {
            State.Unprepared, State.Cleared -> prepareState()
            else -> {}
        }
    }
}
