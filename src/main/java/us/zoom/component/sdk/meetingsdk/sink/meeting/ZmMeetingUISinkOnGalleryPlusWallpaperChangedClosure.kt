/*
 * Captures a conference info, a sender id and a wallpaper id string, and delivers them unchanged
 * through onWallpaperChanged when invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnGalleryPlusWallpaperChangedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
    private val wallPaperId: String
) : (ConfEventListener) -> Unit {

    /**
     * The wallpaper id is passed on without being inspected or validated.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onWallpaperChanged(confInstInfo, senderId, wallPaperId)
    }
}
