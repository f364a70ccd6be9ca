/*
 * Controller for the studio effect page that holds the shared VeGlobalState and sets its two
 * studio effect flows to false each time the page is activated.
 */
package us.zoom.feature.videoeffects.ui.studioeffect

import android.content.Context
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.feature.videoeffects.ui.VeGlobalState

class ZmStudioEffectPageController(
    /**
     * 全局状态数据
     */
    private val veGlobalState: VeGlobalState,

    private val appCtx: Context,

    ) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmStudioEffectPageController"
    }

    override val context: Context = appCtx


    // Resets both studio effect flags
    override fun onActivate() {
        super.onActivate()

        // Runs after the base activation, so both flows read false once onActivate returns.
        veGlobalState.studioEffectFlow.value = false
        veGlobalState.studioEffectDisplayFlow.value = false
    }

    fun getVeGlobalState(): VeGlobalState {
        return veGlobalState
    }
}
