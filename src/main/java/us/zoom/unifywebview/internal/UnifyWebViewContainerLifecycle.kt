/*
 * Relays an Android LifecycleOwner's events to the controller's observers. bind attaches one
 * LifecycleEventObserver to the owner, and each of the six standard events is logged and passed to
 * the matching callback on every observer from getControllerObservers. The owner is held through a
 * weak reference, so binding does not keep it alive. Binding to a new owner first removes the
 * observer from the old one, so events come from only one source.
 */
package us.zoom.unifywebview.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import us.zoom.core.helper.LogHelper
import us.zoom.unifywebview.UnifyWebViewController
import java.lang.ref.WeakReference

internal class UnifyWebViewContainerLifecycle(
    private val controller: UnifyWebViewController,
) {
    companion object {
        private const val TAG = "UnifyWebViewContainerLifecycle"
    }

    /**
     * A single observer instance is kept so that bind can remove exactly the one it added.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, lifecycleEvent ->
        LogHelper.d(TAG, "inst=${controller.getInstanceName()}, receive lifecycleEvent: $lifecycleEvent")
        when (lifecycleEvent) {
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY -> {
                handleLifecycleEvent(lifecycleEvent)
            }

            else -> Unit
        }
    }

    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerRef?.get()

    /**
     * Binding the same owner twice does nothing, which keeps the observer from being added twice.
     * If the old owner has been collected, the weak reference yields null and nothing is removed.
     * addObserver replays events up to the owner's current state, so binding to an owner that is
     * already resumed delivers ON_CREATE, ON_START and ON_RESUME at once.
     */
    fun bind(lifecycleOwner: LifecycleOwner) {
        val lf = lifecycleOwnerRef?.get()
        if (lf != null && lf == lifecycleOwner) {
            LogHelper.i(TAG, "has bind to same lifecycleOwner before!!")
            return
        }

        lf?.lifecycle?.removeObserver(lifecycleObserver)

        lifecycleOwnerRef = WeakReference(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Each branch fetches the controller's observers again, so observers added between events
     * receive the later ones.
     */
    private fun handleLifecycleEvent(lifecycleEvent: Lifecycle.Event) {
        LogHelper.d(TAG, "inst=${controller.getInstanceName()}, dispatch lifecycleEvent: $lifecycleEvent")
        when (lifecycleEvent) {
            Lifecycle.Event.ON_CREATE -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onCreate()
                }
            }

            Lifecycle.Event.ON_START -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onStart()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onResume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onPause()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onStop()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                controller.getControllerObservers().forEachObserver { observer ->
                    observer.onDestroy()
                }
            }

            else -> Unit
        }
    }

    /**
     * The when covers every Lifecycle.State, so it needs no else branch.
     */
    private val Lifecycle.State.stateName: String
        get() {
            return when (this) {
                Lifecycle.State.DESTROYED -> "DESTROYED"
                Lifecycle.State.INITIALIZED -> "INITIALIZED"
                Lifecycle.State.CREATED -> "CREATED"
                Lifecycle.State.STARTED -> "STARTED"
                Lifecycle.State.RESUMED -> "RESUMED"
            }
        }
}
