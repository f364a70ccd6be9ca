/*
 * Holds the current ConfInstInfo for the whole process. It starts from the personal meeting API's
 * value and can be switched to a room-specific instance, reset to that default or cleared. Every
 * change goes through one setter that logs the old and new values.
 */
package us.zoom.component.sdk.meetingsdk.wrapper.confinst

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.core.helper.LogHelper

object CurConfInstCache {
    private const val TAG = "ZmCurConfInstCache"

    /**
     * Kotlin initializes the object on first access, so reads made before any update see this
     * default.
     */
    private var cachedInst: ConfInstInfo? =
        PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)

    val cached: ConfInstInfo? get() = cachedInst

    private fun setCachedInst(value: ConfInstInfo?) {
        LogHelper.log(TAG, "cachedInst changed: $cachedInst --> $value")
        cachedInst = value
    }

    /**
     * Only confInstType is kept from the argument; the meeting container creates a fresh instance
     * for nRoomID.
     */
    fun updateForRoom(confInstInfo: ConfInstInfo, nRoomID: Int) {
        setCachedInst(
            MeetingSdkManager.getMeetingContainer().confInst
                .newConfInstInfo(confInstInfo.confInstType, nRoomID)
        )
    }

    fun resetToDefault() {
        setCachedInst(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))
    }

    fun clear() {
        setCachedInst(null)
    }
}
