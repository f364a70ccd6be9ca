/*
 * Maps the multitasking content's requested container states onto the container's bottom sheet
 * calls and reports its state back. Half screen maps to the collapsed state, and NONE does
 * nothing.
 */
package us.zoom.meeting.multitasking.controller.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.uicommon.interfaces.MultitaskingContainerCallbacks
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Gives the container's content its state and lets it move the sheet; NONE is not a sheet state
 * and is ignored.
 */
class ContainerCallback(private val container: ZmMultitaskingViewContainer) :
    MultitaskingContainerCallbacks {

    override fun getContainerState(): ZmMultitaskingContainerStateEnum =
        container.getMultitaskingContainerState()

    /**
     * The reported height is the value of `getBottomSheetTop`, not a separately measured height.
     */
    override fun getContainerHeight(): Int = container.getBottomSheetTop()

    override fun setContainerState(state: ZmMultitaskingContainerStateEnum) {
        when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> container.expandBottomSheetToFullScreen()
            // Half screen means the collapsed state, so its height follows the peek height.
            ZmMultitaskingContainerStateEnum.HALF_SCREEN ->
                container.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            ZmMultitaskingContainerStateEnum.HIDDEN -> container.closeBottomSheet()
            ZmMultitaskingContainerStateEnum.NONE -> Unit
        }
    }

    /**
     * Sending an emoji hides the whole container.
     */
    override fun onEmojiSent() {
        container.closeBottomSheet()
    }

    /**
     * A resumed fragment counts as loaded, so the loading hint is removed.
     */
    override fun onFragmentResumed() {
        container.hideLoadingHint()
    }
}
