/*
 * Reports which video features the device and meeting support. Most checks just delegate to
 * DeviceCapabilityUtils.isSupportVB. 3D avatar and HD video support are looked up once and kept in
 * two object fields. Nothing here resets those fields, so later calls return the first answer.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.annotate.AnnotateLogger
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ThreadUtils

object FuncUtils {

    private const val TAG = "ZmFuncUtils"
    private const val FORCE_VIDEO_EFFECTS_KEY = "forceVideoEffects"

    /**
     * Tri-state cache: -1 means not yet computed, 1 supported, 0 unsupported.
     */
    private var cached3DAvatarFlag = -1
    private var cachedHdVideoFlag = -1

    fun isSupport3DAvatarAllowed(): Boolean = isSupport3DAvatar()

    fun isSupportAvatarEffect(): Boolean = DeviceCapabilityUtils.isSupportVB()

    fun isSupportBeautify(): Boolean = DeviceCapabilityUtils.isSupportVB()

    fun isSupportBlur(): Boolean = DeviceCapabilityUtils.isSupportVB()

    fun isSupportVirtualBg(): Boolean = DeviceCapabilityUtils.isSupportVB()

    fun isSupport3DAvatar(): Boolean {
        // This check runs before the cache, so without VB support the method returns false and the
        // flag stays -1.
        if (!DeviceCapabilityUtils.isSupportVB()) {
            return false
        }
        if (cached3DAvatarFlag == -1) {
            // A true forceVideoEffects preference caches 1 without asking the video controller.
            val forceOpen = PreferenceUtil.readBooleanValue(FORCE_VIDEO_EFFECTS_KEY, false)
            cached3DAvatarFlag = if (forceOpen) {
                1 // force enable it
            } else {
                val sdkManager = MeetingSdkManager.instance
                val attendInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
                val isSupport3DAvatarEnable =
                    sdkManager.getMeetingContainer().videoService.videoController.isSupport3DAvatar(attendInfo)
                if (isSupport3DAvatarEnable) 1 else 0
            }
            cached3DAvatarFlag.let { LogHelper.i(TAG, "isSupport3DAvatar called, flag=$it") }
        }
        return cached3DAvatarFlag == 1
    }

    fun isSupportHDVideo(): Boolean {
        if (!ThreadUtils.isMainThread()) {
            // A call off the main thread is logged as an error but still goes on.
            AnnotateLogger.error("called from wrong thread")
        }
        if (cachedHdVideoFlag == -1) {
            val sdkManager = MeetingSdkManager.instance
            val attendInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
            // The flag records whether the video controller reported video sending on the first
            // call.
            val videoSending = sdkManager.getMeetingContainer().videoService.videoController.isVideoSending(attendInfo)
            cachedHdVideoFlag = if (videoSending) 1 else 0
            cachedHdVideoFlag.let { LogHelper.i(TAG, "isSupportHDVideo called, flag=$it") }
        }
        return cachedHdVideoFlag == 1
    }

    fun isSupportSmartFrame(): Boolean {
        return DeviceCapabilityUtils.isSupportVB()
    }

    fun isSupportLowLight(): Boolean {
        return DeviceCapabilityUtils.isSupportVB()
    }
}
