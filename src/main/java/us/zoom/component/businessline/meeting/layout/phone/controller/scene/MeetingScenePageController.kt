/*
 * Publishes the ordered list of meeting scene routes and the selected scene in one state flow for
 * a pager, and a boolean flow that flips when a switch targets the scene that is already selected.
 * onPrepare builds the list with the ASL route included, and updateScenesForAsl toggles that route
 * in or out. switchToNextScene steps from the stored route, which only updateRoute sets, and
 * passes the result to switchScene.
 */
package us.zoom.component.businessline.meeting.layout.phone.controller.scene

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.layout.phone.page.scene.ZmMeetingScenePage
import us.zoom.component.businessline.meeting.layout.phone.ui.ScenePagerState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper

class MeetingScenePageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context
) : ZmAbsComposePageController() {

    /**
     * switchScene reads this route but never writes it, so after a switch it keeps its old value
     * until updateRoute is called again.
     */
    private var route: String? = null

    fun updateRoute(route: String) {
        this.route = route
    }


    private val sceneState = MutableStateFlow(ScenePagerState())
    private val aslEnabledState = MutableStateFlow(false)
    val sceneFlow: StateFlow<ScenePagerState> = sceneState
    val aslEnabledFlow: StateFlow<Boolean> = aslEnabledState

    /**
     * Toggles the ASL route in the list, so [first, default, asl, last] becomes [first, default,
     * last], and a second call adds it back before last. Either way the selection resets to the
     * default scene, not to the scene that was selected before.
     */
    fun updateScenesForAsl() {
        val currentList = sceneFlow.value.scenes
        val aslSceneRoute = ZmMeetingScenePage.getAslSceneRoute()

        val targetState: ScenePagerState = if (currentList.contains(aslSceneRoute)) {
            buildSceneState(supportASL = false)
        } else  {
            buildSceneState(supportASL = true)
        }
        sceneState.value = targetState
    }

    /**
     * The step starts from the index of route, not from selectedScene, so it lands one past the
     * visible scene only when the two match.
     */
    fun switchToNextScene() {
        val currentIndex = sceneFlow.value.scenes.indexOf(route)
        val size = sceneFlow.value.scenes.size
        // Adding one and taking the remainder steps one index forward, wrapping at the
        // end. With four scenes, index 3 gives 4 % 4 = 0 and index 1 gives 2.
        var nextIndex = currentIndex + 1
        if (nextIndex >= size) {
            nextIndex %= size
        }
        // If route is not in the list, indexOf gives -1. With four scenes, that gives index 0.
        switchScene(sceneFlow.value.scenes[nextIndex])
    }

    private fun buildSceneState(supportASL: Boolean): ScenePagerState {
        val sceneList = buildSceneList(supportASL)
        val defaultScene = if (sceneList.contains(ZmMeetingScenePage.getDefaultSceneRoute())) ZmMeetingScenePage.getDefaultSceneRoute() else sceneList[0]
        return ScenePagerState(
            scenes = sceneList,
            selectedScene = defaultScene
        )
    }

    /**
     * The insertion order fixes the pager order (first, default, ASL when asked, last), which
     * gives three or four entries.
     */
    private fun buildSceneList(supportASL: Boolean): List<String> {
        val result = mutableListOf<String>()
        result.add(ZmMeetingScenePage.getFirstSceneRoute())
        result.add(ZmMeetingScenePage.getDefaultSceneRoute())
        if (supportASL) {
            result.add(ZmMeetingScenePage.getAslSceneRoute())
        }
        result.add(ZmMeetingScenePage.getLastSceneRoute())
        return result
    }

    /**
     * Acts only when the target is in the current list and differs from route. Otherwise it logs a
     * warning and changes nothing. A target that is not yet selected replaces selectedScene in a
     * copy of the state.
     */
    private fun switchScene(targetSceneRoute: String) {
        if (sceneFlow.value.scenes.contains(targetSceneRoute) && targetSceneRoute != route) {

            if (targetSceneRoute != sceneFlow.value.selectedScene) {
                LogHelper.info(
                    TAG,
                    "switchScene called, current=${route}, target=$targetSceneRoute, stateValue=${sceneFlow.value}",
                )
                sceneState.value = sceneFlow.value.copy(selectedScene = targetSceneRoute)
                return
            }
            LogHelper.info(
                TAG,
                "switchScene trigger called, current=${route}, target=$targetSceneRoute",
            )
            // Target is already selected: flip the flag so observers still see a change
            aslEnabledState.value = !aslEnabledFlow.value
            return
        }
        LogHelper.warn(
            TAG,
            "switchScene returns, current=${route}, target=$targetSceneRoute, stateValue=${sceneFlow.value}",
        )
    }

    /**
     * Every prepare starts again from the full list with ASL included and the default scene
     * selected, so an earlier toggle is dropped.
     */
    override fun onPrepare() {
        super.onPrepare()
        val defaultState = buildSceneState(supportASL = true)
        sceneState.value = defaultState
    }

    companion object {
        private const val TAG = "ZmMeetingScenePageController"
    }

    override val context: Context
        get() = appContext
}
