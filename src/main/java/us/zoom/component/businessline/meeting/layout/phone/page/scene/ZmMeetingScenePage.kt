/*
 * Shows the phone scenes in a horizontal pager kept in two-way sync with the controller. sceneFlow
 * supplies the ordered route list and the selected route, and the selected route scrolls the
 * pager. Each page the pager settles on is sent back through updateRoute. Child pages are built
 * once and keyed by route, and each pager page composes the child for its route; a route with no
 * child shows an empty page.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.MeetingScenePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/**
 * Phone scene pager: one page per scene route in the controller's list (driver, primary, the
 * optional ASL scene, gallery), scrolled to the controller's selected scene.
 */
class ZmMeetingScenePage(
    private val controller: MeetingScenePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * All four children are created up front, including the ASL one, whether or not the scene list
     * holds its route. Each child shares the host and has this page as its parent.
     */
    init {
        val layout = MeetingManager.getDiContainer().layoutContainer
        childPages = mutableMapOf(
            FIRST_SCENE_ROUTE to ZmDriverScenePage(layout.getDriverPageController(), host, this),
            DEFAULT_SCENE_ROUTE to PrimaryScenePage(layout.getPrimaryPageController(), host, this),
            ASL_SCENE_ROUTE to ZmASLScenePage(layout.getAslPageController(), host, this),
            LAST_SCENE_ROUTE to ZmGalleryScenePage(layout.getGalleryPageController(), host, this),
        )
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val state by controller.sceneFlow.collectAsStateWithLifecycle()
        val scenes = state.scenes
        val pagerState = rememberPagerState { scenes.size }

        // Scrolls to the selected scene when it differs from the page the pager is heading to.
        LaunchedEffect(state.selectedScene, scenes) {
            // indexOf gives -1 for a route not in the list, which skips scrolling. Checking
            // targetPage leaves alone a swipe already headed for the selected scene. For example,
            // with scenes [driver, primary, gallery], gallery selected and target 1, the pager
            // jumps to page 2.
            val selectedIndex = scenes.indexOf(state.selectedScene)
            if (selectedIndex >= 0 && scenes.getOrNull(pagerState.targetPage) != state.selectedScene) {
                pagerState.scrollToPage(selectedIndex)
            }
        }
        // Reports each settled page back to the controller as the current route.
        LaunchedEffect(scenes) {
            // settledPage changes only when a scroll ends, so pages passed mid-swipe are never
            // reported. The effect restarts with each new list so indices map to it, and getOrNull
            // drops an index past the list's end.
            snapshotFlow { pagerState.settledPage }.collect { index ->
                scenes.getOrNull(index)?.let { controller.updateRoute(it) }
            }
        }

        // The routes serve as keys, so they must be distinct, and a page keeps its state when
        // scenes are inserted or reordered.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { scenes[it] }
        ) { index ->
            childPages?.get(scenes[index])?.MainPage()
        }
    }

    companion object {
        private const val TAG = "ZmMeetingScenePage"
        private const val FIRST_SCENE_ROUTE = "phone_scene_driver"
        private const val DEFAULT_SCENE_ROUTE = "phone_scene_primary"
        private const val ASL_SCENE_ROUTE = "phone_scene_asl"
        private const val LAST_SCENE_ROUTE = "phone_scene_gallery"

        fun getFirstSceneRoute(): String = FIRST_SCENE_ROUTE

        fun getDefaultSceneRoute(): String = DEFAULT_SCENE_ROUTE

        fun getAslSceneRoute(): String = ASL_SCENE_ROUTE

        fun getLastSceneRoute(): String = LAST_SCENE_ROUTE
    }
}
