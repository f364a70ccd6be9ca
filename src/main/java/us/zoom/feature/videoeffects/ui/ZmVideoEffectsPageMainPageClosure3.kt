/*
 * Serves as the body of a disposable effect that keeps the page controller's current route in step
 * with a navigation host. Invoking it registers a destination listener that forwards each new
 * route, and the returned handle undoes this on dispose by clearing the route to null and
 * unregistering the listener.
 */
package us.zoom.feature.videoeffects.ui

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import us.zoom.core.helper.LogHelper

internal class ZmVideoEffectsPageMainPageClosure3(
    private val navController: NavHostController,
    private val owner: ZmVideoEffectsPage,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = RouteChangeListener(owner)
        navController.addOnDestinationChangedListener(listener)

        // The handle keeps this exact listener instance, since removal on dispose needs the same
        // object that was added.
        return NavListenerHandle(
            owner = owner,
            navController = navController,
            listener = listener
        )
    }

    class RouteChangeListener(
        private val owner: ZmVideoEffectsPage,
    ) : NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            LogHelper.i("ZmVideoEffectsPage", "onDestinationChanged called, route=${destination.route}")
            // A destination without a route passes null here.
            owner.controller.setCurrentRoute(destination.route)
        }
    }

    class NavListenerHandle(
        private val owner: ZmVideoEffectsPage,
        private val navController: NavHostController,
        private val listener: RouteChangeListener,
    ) : DisposableEffectResult {

        override fun dispose() {
            owner.controller.setCurrentRoute(null)
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}
