/*
 * Declares loading by path, refresh, reset, show, hide and scrolling.
 */
package us.zoom.meeting.share.controller.viewproxy

interface ViewVisibilityProxy {
    fun load(path: String)
    fun refresh()
    fun reset()
    fun show()
    fun hide()
    fun scrollBy(dx: Float): Boolean
}
