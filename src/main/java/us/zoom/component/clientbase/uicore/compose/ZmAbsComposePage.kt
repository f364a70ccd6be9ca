/*
 * A base for a Compose screen that ties its time in composition to a controller and passes host
 * events down a tree of child pages. When MainPage enters composition it marks the page on screen.
 * When it leaves, it marks the page off screen and unloads the controller. On entry a launched
 * effect also activates the controller, or, for a preload page, only refreshes its state. Fold
 * mode, window size, activity results and permission results are stored or logged, then passed
 * only to children that are on screen. clear() runs this page's hook, clears the children
 * depth-first, then asks the controller to clear.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.annotation.CallSuper
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.core.helper.LogHelper

abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) {
    companion object {
        private const val TAG = "ZmAbsComposePage"

        /**
         * Defaults to false. When a caller provides true, MainPage only refreshes the controller
         * state instead of activating it.
         */
        val LocalIsPreloadPage = compositionLocalOf { false }
    }

    private var _onScreen: Boolean = false
    val isOnScreen: Boolean
        get() = _onScreen

    /**
     * Assigned from outside. Null or empty means no child gets forwarded events or clear calls.
     */
    var childPages: Map<String, ZmAbsComposePage>? = null

    /**
     * Copies the parent's value only at construction. Later changes reach this page only through
     * onScreenFoldModeChanged while it is on screen.
     */
    val foldMode: MutableState<ScreenFoldMode?> = mutableStateOf(parent?.foldMode?.value)

    val windowSizeClass: MutableState<WindowSizeClass?> = mutableStateOf(parent?.windowSizeClass?.value)

    fun runWhenStarted(block: () -> Unit) {
        // Does nothing if the host has no attached activity.
        val activity = host.getAttachedActivity() ?: return
        activity.lifecycleScope.launch {
            try {
                // Suspends until the lifecycle is at least STARTED, then runs the block. If the
                // activity is destroyed first, the block is dropped and the resulting exception is
                // swallowed.
                activity.lifecycle.withStarted(block)
            } catch (e: Exception) {
                // Failures while waiting for or running the block are ignored.
            }
        }
    }

    private fun log(message: String) {
        LogHelper.d(TAG, "(${this::class.java.simpleName})->$message")
    }

    @CallSuper @Composable open fun MainPage() {
        // The key is constant, so this runs once per entry into composition. onDispose clears the
        // on-screen flag before unloading the controller, which also runs any clear that
        // requestClear deferred.
        DisposableEffect(true) {
            onAddToScreen()
            onDispose {
                onRemoveFromScreen()
                controller.onHostDestroy()
            }
        }
        // For a preload page, refreshState loads the controller, or deactivates it if it is
        // already Activated.
        if (LocalIsPreloadPage.current) {
            LaunchedEffect(true) { controller.refreshState() }
        } else {
            LaunchedEffect(true) { controller.onHostStart() }
        }
    }

    open fun onScreenFoldModeChanged(mode: ScreenFoldMode) {
        log("onScreenFoldModeChanged, mode=$mode")
        foldMode.value = mode
        // Children that are off screen miss this update and keep the old value until they are
        // notified again.
        childPages?.values?.forEach {
            if (it.isOnScreen) {
                it.onScreenFoldModeChanged(mode)
            }
        }
    }

    open fun onWindowSizeChanged(size: WindowSizeClass) {
        log("onWindowSizeChanged, with=${size.widthSizeClass}, height=${size.heightSizeClass}")
        windowSizeClass.value = size
        childPages?.values?.forEach {
            if (it.isOnScreen) {
                it.onWindowSizeChanged(size)
            }
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        childPages?.values?.forEach {
            if (it.isOnScreen) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        log("onRequestPermissionsResult, requestCode=$requestCode")
        childPages?.values?.forEach {
            if (it.isOnScreen) {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Subclasses must call super so that isOnScreen stays accurate, since all event forwarding
     * checks it.
     */
    @CallSuper open fun onAddToScreen() {
        log("onAddToScreen")
        _onScreen = true
    }

    @CallSuper open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
        _onScreen = false
    }

    @CallSuper open fun onRequestClear() {
        log("onRequestClear")
    }

    /**
     * Every child is cleared, whether on screen or not. The controller clears at once only when
     * Prepared or Unloaded; otherwise the clear waits for onHostDestroy.
     */
    fun clear() {
        onRequestClear()
        childPages?.values?.forEach { it.clear() }
        controller.requestClear()
    }

    fun prepare() {
        controller.prepare()
    }
}
