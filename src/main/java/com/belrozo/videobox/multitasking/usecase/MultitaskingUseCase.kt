/*
 * Routes a multitasking resize request to the right InsideSceneUseCase method based on which scene
 * is current. The speaker and normal immersive scenes get the given size, or null when
 * restoreLayout is set, and null means MATCH_PARENT. The immersive share scene is always restored.
 * Every other scene, including the share scenes and a null scene, is left unchanged. Cancelling
 * goes through the same owned instance.
 */
package com.belrozo.videobox.multitasking.usecase

import android.util.Size
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import us.zoom.core.helper.LogHelper
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.MainInsideScene

/**
 * [MultitaskingUseCase] is responsible for delegating update multitasking UI specific changes
 * to the scenes inside the main scene.
 */
@StabilityInferred(parameters = 0)
class MultitaskingUseCase {

    /**
     * A single owned instance, so cancelSceneLayoutAnimation reaches the animator held by the same
     * object that does the resizing.
     */
    private val insideSceneUseCase = InsideSceneUseCase()

    fun resizeMainSceneLayout2(
        currentSceneFragment: Fragment?,
        currentScene: InsideScene?,
        size: Size?,
        restoreLayout: Boolean
    ) {
        LogHelper.info(logTag,
            "resizeMainSceneLayout() called, currentSceneFragment = ${currentSceneFragment}, currentScene = ${currentScene}, size = ${size}, restoreLayout = ${restoreLayout}")
        when (currentScene) {
            MainInsideScene.SpeakerScene -> {
                // restoreLayout takes priority over size: if restoreLayout is true and size is
                // 720x1280, null is still passed, and the video view resets to MATCH_PARENT.
                if (restoreLayout) {
                    insideSceneUseCase.resizeSpeakerSceneLayout2(currentSceneFragment, null)
                } else {
                    insideSceneUseCase.resizeSpeakerSceneLayout2(currentSceneFragment, size)
                }
            }

            MainInsideScene.ShareViewerScene,
            MainInsideScene.SharePresentScene -> Unit

            MainInsideScene.NormalImmersiveScene -> {
                if (restoreLayout) {
                    insideSceneUseCase.resizeNormalImmersiveSceneLayout2(currentSceneFragment, null)
                } else {
                    insideSceneUseCase.resizeNormalImmersiveSceneLayout2(currentSceneFragment, size)
                }
            }

            // This scene ignores both size and restoreLayout and always resets the root view to
            // MATCH_PARENT.
            MainInsideScene.ImmersiveShareScene -> {
                insideSceneUseCase.resizeNormalImmersiveSceneLayout2(currentSceneFragment, null)
            }

            // These scenes, any scene not listed and a null currentScene all leave every layout
            // untouched.
            MainInsideScene.PipCompanionScene,
            MainInsideScene.ProctoringModeViewerScene,
            MainInsideScene.SpotlightScene,
            MainInsideScene.OffAirScene,
            MainInsideScene.HostWillBeBackTipScene,
            MainInsideScene.WhiteboardScene,
            MainInsideScene.ProductionStudioScene -> Unit

            else -> Unit
        }
    }

    fun cancelSceneLayoutAnimation() {
        insideSceneUseCase.cancelLayoutAnimation3()
    }

    companion object {
        private const val logTag = "ZmMultitaskingUseCase"
    }

}
