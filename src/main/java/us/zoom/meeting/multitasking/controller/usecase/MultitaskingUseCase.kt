/*
 * Wraps a MultitaskingDataSource for the split-screen controller: queries are forwarded to it and
 * their results returned unchanged or, for scenes, converted into a ZmMultitaskingUiState. Layout
 * commands (reset, resize, cancel animation) are logged and then delegated. The class holds no
 * state of its own besides the data source, and the lifecycle hooks do nothing, so calls need no
 * particular order.
 */
package us.zoom.meeting.multitasking.controller.usecase

import android.util.Size
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.multitasking.controller.data.MultitaskingDataSource
import us.zoom.meeting.multitasking.controller.ui.enums.ZmInsideSceneInMultitaskingEnum
import us.zoom.meeting.multitasking.controller.ui.enums.ZmMainSceneInMultitaskingEnum
import us.zoom.meeting.multitasking.controller.ui.state.ZmMultitaskingUiState
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene

/**
 * 分屏模式用例
 */
class MultitaskingUseCase(
    private val multitaskingDataSource: MultitaskingDataSource
) {

    companion object {
        private const val TAG = "ZmMultitaskingUseCase"
    }


    fun onStart() {
    }

    fun onResume() {
    }

    fun onLayoutChanged() {

    }

    fun onConfigurationChanged() {

    }

    fun onPause() {

    }

    fun onStop() {

    }

    fun onDestroy() {

    }

    /**
     * 获取Drawer状态
     */
    fun getDisplayState(): Int {
        // Returns the data source's content height as the display state, with no conversion.
        return multitaskingDataSource.getContentHeight()
    }

    /**
     * 获取分屏模式ui状态
     */
    fun getUiState(): ZmMultitaskingUiState {
        // Destructuring fills the UI state with the main scene type, which is never null, and the
        // inside scene type, which may be null.
        val (primaryType, secondaryType) = getCurrentScenes()

        return ZmMultitaskingUiState(
            mainSceneInMultitasking = primaryType,
            insideSceneInMultitasking = secondaryType
        )
    }

    /**
     * 获取当前场景信息
     */
    private fun getCurrentScenes():
        Pair<ZmMainSceneInMultitaskingEnum, ZmInsideSceneInMultitaskingEnum?> {
        // Both the pair and each of its elements may be null; a null pair leaves both scenes null,
        // and these nulls are still passed to fromScene, whose main-scene result is typed non-null
        // while the inside-scene result may be null.
        val switcher: Pair<PrincipleScene?, InsideScene?>? = multitaskingDataSource.getLatestSceneState()

        val primaryScene = switcher?.first
        val secondaryScene = switcher?.second

        // 主场景
        val primaryType = ZmMainSceneInMultitaskingEnum.fromScene(primaryScene)
        // 子场景
        val secondaryType = ZmInsideSceneInMultitaskingEnum.fromScene(secondaryScene)

        return primaryType to secondaryType
    }

    /**
     * 重置到初始Drawer模式状态
     */
    fun resetToInitialLayout() {
        LogHelper.e(TAG, "resetToInitialLayout() called")
        multitaskingDataSource.resetToInitialLayout()
    }

    /**
     * 调整布局大小
     */
    fun onResizeLayout(size : Size) {
        // The size is logged and then passed on unchanged.
        LogHelper.info(TAG, "resizeLayout() called, size = $size")
        multitaskingDataSource.resizeLayout(size)
    }

    /**
     * 取消布局动画
     */
    fun cancelCurrentAnimation() {
        LogHelper.e(TAG, "cancelLayoutAnimation() called")
        multitaskingDataSource.cancelLayoutAnimation()

    }

    /**
     * 获取工具栏高度
     */
    fun getToolbarHeight(): Int {
        LogHelper.e(TAG, "getToolbarHeight() called")
        return multitaskingDataSource.getToolbarHeight()
    }
}
