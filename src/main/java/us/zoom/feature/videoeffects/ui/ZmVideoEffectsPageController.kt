/*
 * Holds the video effects page's requested route as a StateFlow that starts at the home page and
 * switches whenever a page event arrives on the event bus after activation. Separately it records
 * the route the navigation host last reported, and it exposes the overlay state kept in the shared
 * global state.
 */
package us.zoom.feature.videoeffects.ui

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.feature.videoeffects.events.VEEvent
import us.zoom.feature.videoeffects.events.ZmVEEventBus

class ZmVideoEffectsPageController(
    val veGlobalState: VeGlobalState,
    private val eventBus: ZmVEEventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    private val _route = MutableStateFlow(ZmVideoEffectsHomePage.route)
    val route: StateFlow<String> = _route

    /**
     * Last destination reported by navigation, or null while no listener is attached; this is kept
     * apart from the requested route above.
     */
    private var currentRoute: String? = null

    fun setCurrentRoute(route: String?) {
        this.currentRoute = route
    }

    override val context: Context
        get() = appCtx

    /** The bottom sheet and dialog shown over the pages. */
    val overlayState: VeOverlayState
        get() = veGlobalState.overlayState

    override fun onActivate() {
        super.onActivate()
        listenToEvents()
    }

    private fun listenToEvents() {
        eventBus.subscribe(activeScope) { event ->
            when (event) {
                is VEEvent.PageEvent -> {
                    _route.value = event.page
                }

                else -> {}
            }
        }
    }

    companion object {
        private const val TAG = "ZmVideoEffectsPageController"
    }
}
