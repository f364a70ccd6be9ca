/*
 * Callbacks reporting a share source added, paused or unpaused, or removed, per conference
 * instance type.
 */
package us.zoom.meeting.sharesource.usecase

interface ShareSourceObserver {
    fun onShareSourceAdded(confInstType: Int, shareSourceId: Long)

    fun onShareSourcePaused(confInstType: Int, shareSourceId: Long, paused: Boolean)

    fun onShareSourceRemoved(confInstType: Int, shareSourceId: Long)
}
