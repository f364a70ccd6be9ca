/*
 * Shows the video effects screen as a Compose page that owns two child pages, home and avatar
 * creation, keyed by route. The controller's route flow drives navigation: the start route is read
 * once, and each later value that differs from the current destination clears the page being left,
 * prepares the next one and navigates to it. Bottom sheet and dialog pages from the controller's
 * overlay state are drawn over the navigation host in a dark theme.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

class ZmVideoEffectsPage(
    internal val controller: ZmVideoEffectsPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmVideoEffectsPage"
    }

    init {
        // Keys must match the routes registered in NavHost, since a lookup with any other route
        // returns null and nothing is drawn or prepared.
        childPages = mapOf(
            ZmVideoEffectsHomePage.route
                to ZmVideoEffectsHomePage(
                VideoEffectsManager.getDiContainer().homePageController,
                host,
                this
            ),
            ZmCreateAvatarPage.route to ZmCreateAvatarPage(
                VideoEffectsManager.getDiContainer().createAvatarPageController,
                host,
                this,
            )
        )
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        val navHostController = rememberNavController()

        // The first route is read once and its page is prepared before being shown.
        val startRoute = remember {
            // Because the value is remembered, startDestination stays fixed across recompositions
            // and prepare runs only on the first composition.
            controller.route.value.also { route ->
                childPages?.get(route)?.prepare()
            }
        }

        ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
            NavHost(
                navController = navHostController,
                startDestination = startRoute
            ) {
                composable(ZmVideoEffectsHomePage.route) {
                    childPages?.get(ZmVideoEffectsHomePage.route)?.MainPage()
                }
                composable(ZmCreateAvatarPage.route) {
                    childPages?.get(ZmCreateAvatarPage.route)?.MainPage()
                }
            }
            // The overlays are composed after NavHost, so they draw over the current destination.
            BottomSheetLayer()
            DialogLayer()
        }

        // The constant key starts the collector once, and it is cancelled when MainPage leaves
        // composition.
        LaunchedEffect(true) {
            controller.route.collect(RouteCollector(navHostController))
        }

        DisposableEffect(
            navHostController,
            ZmVideoEffectsPageMainPageClosure3(navHostController, this)
        )
    }

    @Composable
    private fun BottomSheetLayer() {
        val bottomSheetState by controller.overlayState.bottomSheetState.collectAsStateWithLifecycle()
        // A null page means no sheet is shown; collection pauses while the lifecycle is below
        // STARTED.
        bottomSheetState.page?.MainPage()
    }

    @Composable
    private fun DialogLayer() {
        val dialogState by controller.overlayState.dialogState.collectAsStateWithLifecycle()
        dialogState.page?.MainPage()
    }

    // Follows route changes from the controller: clears the page being left,
    // prepares the next one and navigates to it.
    private inner class RouteCollector(val navHostController: NavHostController) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            val currentPage = navHostController.currentDestination?.route
            // Equal routes are skipped, for example a flow replaying the start route, so the
            // visible page is not cleared and re-prepared and no duplicate back stack entry is
            // pushed.
            if (currentPage != value) {
                currentPage?.let {
                    childPages?.get(currentPage)?.clear()
                }
                childPages?.get(value)?.prepare()
                navHostController.navigate(value)
            }
        }
    }
}
