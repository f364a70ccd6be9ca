package us.zoom.uicommon.interfaces

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Lets the content shown in the multitasking container read and change the container's state.
 */
interface MultitaskingContainerCallbacks {
    fun getContainerState(): ZmMultitaskingContainerStateEnum

    fun setContainerState(state: ZmMultitaskingContainerStateEnum)

    /** The vertical space the container takes in its settled state, in pixels. */
    fun getContainerHeight(): Int

    /** The content sent an emoji (or a raise-hand request); the container may step aside. */
    fun onEmojiSent()

    /** The content's fragment is resumed and showing. */
    fun onFragmentResumed()
}
