/*
 * Answers questions about the local user's audio and starts or stops it through the meeting
 * container in MeetingSdkManager.instance. The status checks fetch the user's info from
 * UserStateProvider and pass it to getAudioStatus, which asks the container's user info accessor
 * for a CmmAudioStatus; they then read its audio type or mute flag. The start, stop and enabled
 * checks use the current conference instance info and the audio API instead. A missing user,
 * status or instance makes every method return false, so false can also mean no data.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

object AudioStatusUtils {

    fun isNotPhoneAudio(): Boolean {
        val userInfo = UserStateProvider.getMyUserInfo() ?: return false
        val audioStatus = getAudioStatus(userInfo) ?: return false
        // Any audio type other than 2 gives true, including 0.
        return audioStatus.audiotype != 2L
    }

    @JvmStatic
    fun isNoAudioType(): Boolean {
        // Unlike isNotPhoneAudio, a null user info is passed on, and getAudioStatus then returns
        // null, which yields false.
        val userInfo = UserStateProvider.getMyUserInfo()
        val audioStatus = getAudioStatus(userInfo) ?: return false
        return audioStatus.audiotype == 0L
    }

    /**
     * Check current audio is not muted
     */
    fun isUnmuted(): Boolean {
        val userInfo = UserStateProvider.getMyUserInfo()
        val audioStatus = getAudioStatus(userInfo) ?: return false
        return !audioStatus.isMuted
    }

    fun isAudioAllowed(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        // The elvis return sits inside the argument list, so a missing instance exits with false
        // before isAudioEnabled runs; the second argument is true here and false in
        // isAudioBlocked.
        return sdkManager.getMeetingContainer().audioService.getAudioApi().isAudioEnabled(currentInstInfo ?: return false, true)
    }

    /**
     * Starts or stops audio for the current conference instance
     */
    fun startOrStopAudio(start: Boolean): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo() ?: return false
        val audioApi = sdkManager.getMeetingContainer().audioService.getAudioApi()
        return if (start) {
            audioApi.startAudio(currentInstInfo)
        } else {
            audioApi.stopAudio(currentInstInfo)
        }
    }

    fun isAudioBlocked(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        return sdkManager.getMeetingContainer().audioService.getAudioApi().isAudioEnabled(currentInstInfo ?: return false, false)
    }

    fun getAudioStatus(userInfo: UserInfo?): ConfAppProtos.CmmAudioStatus? {
        // run is skipped on a null receiver, so a null user returns null without touching the SDK.
        return userInfo?.run {
            val sdkManager = MeetingSdkManager.instance
            val audioModule = sdkManager.getMeetingContainer().user.userInfoAccessor
            audioModule.getAudioStatus(this)
        }
    }
}
