/*
 * Holds a title bar's title and its back and more handlers, which default to doing nothing.
 */
package us.zoom.meeting.inperson.data

data class ZmTitleBarItem(
    val title: String = "",
    val onBackClicked: () -> Unit = {},
    val onMoreClicked: () -> Unit = {}
)
