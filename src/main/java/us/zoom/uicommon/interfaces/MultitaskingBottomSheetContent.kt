package us.zoom.uicommon.interfaces

import android.content.Context
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Content shown in the multitasking container.
 */
interface MultitaskingBottomSheetContent {
    fun setCallback(callback: MultitaskingContainerCallbacks?)

    fun notifyContainerStateChanged(state: ZmMultitaskingContainerStateEnum)

    /** The top bar to show above the content, or null for none. */
    fun onGetTopbarView(context: Context): MultitaskingBottomSheetTopBar?

    /** The soft keyboard opened over the container. */
    fun onSofKeyboardOpen()

    /** The soft keyboard closed. */
    fun onSoftKeyboardClosed()
}
