package us.zoom.uicommon.interfaces

/**
 * Hears state requests from the multitasking top bar; state 0 asks to close the sheet.
 */
fun interface MultitaskingBottomSheetListener {
    fun onStateChanged(state: Int)
}
