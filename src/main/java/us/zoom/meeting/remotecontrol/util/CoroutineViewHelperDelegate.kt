/*
 * Ties coroutine tasks and plain tasks to one bound view, running them on the main dispatcher only
 * while that view is attached to a window. A detach cancels the running tasks, removes the
 * listener and clears the binding, so another view can then be bound. bind must come first. Before
 * it, or after a detach, every launch, launchInScope and post is skipped.
 */
package us.zoom.meeting.remotecontrol.util

import android.view.View
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.core.helper.LogHelper

/**
 * Runs UI tasks in a main-thread scope tied to one bound view; detaching the view cancels the
 * scope's tasks and unbinds it.
 */
class CoroutineViewHelperDelegate : View.OnAttachStateChangeListener, TaskLauncher {
    companion object {
        private const val TAG = "CoroutineViewDelegate"
    }

    /**
     * The setter registers this listener only for a new non-null view. Assigning null just clears
     * the field, so the detach handler has to remove the listener itself.
     */
    private var attachedView: View? = null
        set(value) {
            if (field != value) {
                field = value
                value?.addOnAttachStateChangeListener(this)
            }
        }

    /**
     * Built with the companion Key, so the element is found as the context's exception handler and
     * failures in launched tasks go to its logging.
     */
    private val coroutinExceptionHandler: CoroutineExceptionHandler
            by lazy(mode = LazyThreadSafetyMode.NONE) {
                ExceptionHandlerElement(CoroutineExceptionHandler)
            }

    private val viewScope: CoroutineScope
            by lazy(mode = LazyThreadSafetyMode.NONE) {
                // Detaching cancels only the tasks in this scope, so later launches from this
                // instance still run.
                CoroutineScope(Dispatchers.Main + coroutinExceptionHandler)
            }

    /**
     * 绑定 [View]
     */
    override fun bind(view: View) {
        // A second bind is ignored with a warning until a detach clears the current view.
        if (attachedView != null) {
            LogHelper.warn(TAG, "[bindAttachedView] already bind")
        } else {
            attachedView = view
        }
    }

    /**
     * 将任务提交到该 scope，如果视图被 dettached，将取消作用域
     */
    override fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        // This goes through launch, so nothing runs while the view is unattached. The block waits
        // for a measured size and runs only if the task was not cancelled in the meantime.
        attachedView?.let {
            launch {
                it.awaitMeasured()
                if (isActive) {
                    block()
                }
            }
        }
    }

    /**
     * 视图已附加到窗口时执行任务
     */
    override fun post(block: () -> Unit) {
        attachedView?.also {
            if (it.isAttachedToWindow) {
                block()
            } else {
                LogHelper.error(TAG, "[runOnAttachedToWindow] not attached to window")
            }
        }
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job? {
        return attachedView?.let {
            if (it.isAttachedToWindow) {
                viewScope.launch { block() }
            } else {
                LogHelper.error(TAG, "[launchWhenViewAttached] not attached to window")
                null
            }
        }
    }

    private suspend fun View.awaitMeasured(): View = suspendCancellableCoroutine { continuation ->
        if (isAttachedToWindow) {
            // A visible view with zero width or height has not been measured yet, so resuming is
            // deferred to the view's message queue. Invisible, gone or already measured views
            // resume at once.
            if (visibility == View.VISIBLE && (measuredHeight == 0 || measuredWidth == 0)) {
                LogHelper.warn(TAG, "[awaitMeasured] should post")
                post(AwaitMeasuredRunnable(continuation, this))
            } else {
                continuation.resume(this)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) = Unit

    /**
     * The listener is removed before the reference is cleared, because afterwards nothing points
     * to the view. cancelChildren stops the current tasks but keeps the scope usable for later
     * launches.
     */
    override fun onViewDetachedFromWindow(v: View) {
        attachedView?.removeOnAttachStateChangeListener(this)
        viewScope.coroutineContext.cancelChildren()
        attachedView = null
    }
}
