/*
 * Runs a Compose navigation host whose destinations are string routes, each backed by a lazily
 * created child page stored in childPages under its route. The start route's page is prepared on
 * first composition. After that, each value from routeFlow clears and drops the page of the route
 * being left, then creates or reuses and prepares the new route's page before navigating.
 * Destination changes are reported through onRouteChanged, with null when the host leaves
 * composition. Removal from screen releases the pages of all declared routes.
 */
package us.zoom.component.clientbase.uicore.compose

import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.StateFlow
import us.zoom.core.helper.LogHelper

abstract class ZmAbsNavComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ComposePageHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmAbsNavComposePage"
    }

    abstract val routeFlow: StateFlow<String>
    abstract val startRoute: String
    abstract val routes: List<String>

    abstract fun onRouteChanged(route: String?)
    abstract fun onRouteRemoved(route: String)
    abstract fun createPage(route: String): ZmAbsComposePage?
    private fun showRoute(route: String) {
        // When childPages is null or not a MutableMap, a new empty map is installed and used from
        // then on.
        val pages = childPages as? MutableMap<String, ZmAbsComposePage> ?: mutableMapOf<String, ZmAbsComposePage>().also {
            childPages = it
        }
        // A cached page is reused; if createPage returns null nothing is stored, and that route's
        // destination renders nothing.
        val page = pages[route] ?: createPage(route)
        if (page != null) {
            pages[route] = page
            page.prepare()
        }
    }

    private fun releaseRoute(route: String) {
        val childPages = this.childPages as? MutableMap<String, ZmAbsComposePage> ?: return
        // Routes without a stored page are ignored, so onRouteRemoved fires only for pages that
        // were actually created.
        childPages[route]?.also {
            it.clear()
            onRouteRemoved(route)
            childPages.remove(route)
        }
    }

    private fun releaseAllRoutes() {
        // Only pages stored under keys that appear in routes are released here.
        val routes = this.routes
        for (route in routes) {
            releaseRoute(route)
        }
    }

    @CallSuper
    @Composable
    override fun MainPage() {
        super.MainPage()

        val navController = rememberNavController()
        // The block runs once while MainPage stays in composition, so the start page is prepared
        // once and the start destination stays fixed even if startRoute later changes.
        val remember = remember {
            startRoute.also {
                showRoute(it)
            }
        }
        NavHost(
            navController = navController,
            startDestination = remember
        ) {
            for (route in this@ZmAbsNavComposePage.routes) {
                // The page is looked up at composition time, so a page prepared just before
                // navigate is found when its destination appears.
                composable(route) { _ ->
                    childPages?.get(route)?.MainPage()
                }
            }
        }
        // Release and prepare happen before navigate, so the new destination finds its page ready;
        // the released route is popped off the back stack as well. A value equal to the current
        // route does nothing.
        LaunchedEffect(true) {
            this@ZmAbsNavComposePage.routeFlow.collect { newRoute ->
                val currentRoute = navController.currentDestination?.route
                // If there is no current destination yet, nothing is released or popped, but the
                // new route is still prepared and navigated to.
                if (currentRoute != newRoute) {
                    currentRoute?.let {
                        releaseRoute(it)
                    }
                    showRoute(newRoute)
                    navController.navigate(newRoute) {
                        currentRoute?.let { popUpTo(it) { inclusive = true } }
                    }
                }
            }
        }
        // Keyed on navController, so the listener is registered once per controller and removed
        // when the effect leaves composition.
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, nd, _ ->
                LogHelper.log(TAG, "onDestinationChanged called, route=${nd.route}")
                this@ZmAbsNavComposePage.onRouteChanged(nd.route)
            }
            navController.addOnDestinationChangedListener(listener)
            object : DisposableEffectResult {
                override fun dispose() {
                    // Reports null before unregistering, so subclasses see that no route is shown
                    // anymore.
                    this@ZmAbsNavComposePage.onRouteChanged(null)
                    navController.removeOnDestinationChangedListener(listener)
                }
            }
        }
    }

    @CallSuper
    override fun onRemoveFromScreen() {
        super.onRemoveFromScreen()
        // Runs after the superclass handling, then clears and removes every stored route page
        // through releaseRoute.
        releaseAllRoutes()
    }
}
