package us.zoom.uicommon.interfaces

/**
 * The top bar a multitasking content puts above itself in the container.
 */
interface MultitaskingBottomSheetTopBar {
    fun getTopBarTitle(): String?

    fun addListener(listener: MultitaskingBottomSheetListener?)

    fun removeListener(listener: MultitaskingBottomSheetListener?)

    /** Called once the top bar is attached to the container. */
    fun onBind()

    /** Called whenever the container's sheet state changes. */
    fun dispatchEvent()
}
