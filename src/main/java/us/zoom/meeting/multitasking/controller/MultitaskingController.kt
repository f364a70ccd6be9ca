/*
 * Routes multitasking requests to two places: layout work goes to MultitaskingUseCase, and
 * bottom-sheet work goes to an optional ZmMultitaskingViewContainer. The container is attached by
 * setViewContainer and dropped by release. While no container is attached, every container call is
 * skipped through safe calls, and every query returns NONE or false. syncLayoutSize joins both
 * paths: it asks the container for a half-screen size and sends that size to the use case.
 */
package us.zoom.meeting.multitasking.controller

import android.util.Size
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer
import us.zoom.meeting.multitasking.controller.usecase.MultitaskingUseCase
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

class MultitaskingController(private val multitaskingUseCase: MultitaskingUseCase) {

    /**
     * Null before setViewContainer and again after release.
     */
    private var viewContainer: ZmMultitaskingViewContainer? = null

    fun setViewContainer(multitaskingViewContainer: ZmMultitaskingViewContainer) {
        viewContainer = multitaskingViewContainer
    }

    fun resizeLayout(size: Size) {
        multitaskingUseCase.onResizeLayout(size)
    }

    /**
     * Both scene arguments are ignored, so any scene change resets the use case to its initial
     * layout.
     */
    fun onSceneChanged(principleScene: PrincipleScene, insideScene: InsideScene) {
        multitaskingUseCase.resetToInitialLayout()
    }

    fun syncLayoutSize() {
        // Nothing is sent to the use case when no container is attached.
        viewContainer?.calculateHalfScreenLayoutSize()?.also {
            multitaskingUseCase.onResizeLayout(it)
        }
    }

    fun resetLayout() {
        multitaskingUseCase.cancelCurrentAnimation()
    }

    fun dismissBottomSheet() {
        viewContainer?.dismiss()
    }

    fun cancelAnimation() {
        viewContainer?.cancelAnimation()
    }

    fun getToolbarHeight(): Int {
        return multitaskingUseCase.getToolbarHeight();
    }

    fun getContainerState(): ZmMultitaskingContainerStateEnum {
        // NONE is the fallback while no container is attached, which also makes
        // isMultitaskingVisible return false.
        return viewContainer?.getMultitaskingContainerState() ?: ZmMultitaskingContainerStateEnum.NONE
    }

    fun getContentHeight(): Int {
        return multitaskingUseCase.getDisplayState()
    }

    /**
     * These three return false while no container is set.
     */
    fun isBottomSheetVisible(): Boolean {
        return viewContainer?.isExpanded ?: false
    }

    fun isBottomSheetExpanded(): Boolean {
        return viewContainer?.isExpanded ?: false
    }

    fun isBottomSheetCollapsed(): Boolean {
        // Collapsed means shown but not expanded: hidden=false with expanded=false gives true,
        // while hidden=true gives false whatever expanded is.
        return viewContainer?.let { !it.isBottomSheetHidden && !it.isExpanded } ?: false
    }

    /**
     * Whether the multitasking sheet is open, at half or full screen; false while no container is set.
     */
    fun isMultitaskingVisible(): Boolean {
        val state = getContainerState()
        return state == ZmMultitaskingContainerStateEnum.FULL_SCREEN || state == ZmMultitaskingContainerStateEnum.HALF_SCREEN
    }

    fun showMultitask() {
        viewContainer?.openBottomSheet()
    }

    fun showMultitaskFullScreen() {
        viewContainer?.expandBottomSheetToFullScreen()
    }

    fun restoreContainer() {
        viewContainer?.restore()
    }

    fun release() {
        // The container is released before the reference is cleared, so it is asked to release
        // exactly once, and the controller can take a new container through setViewContainer.
        viewContainer?.release()
        viewContainer = null
    }

    fun refreshLayout() {
        multitaskingUseCase.resetToInitialLayout()
    }
}
