package com.belrozo.videobox.sip.ptt

import android.media.AudioManager
import audioroute.device.HeadsetUtil
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.util.NotificationMgr

/** The phone's audio and the push-to-talk notification as the channel goes ready, plays, talks and idles. */
object PttUiController {

    private fun audioManager(): AudioManager = CmmPttManager.getAudioManager()

    /** The channel is started or joined: the notification shows it. */
    fun onChannelReady() {
        NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
    }

    /** A speech plays: on the loudspeaker unless a headset is on. */
    fun enableSpeaker() {
        val audioManager = audioManager()
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = !HeadsetUtil.getInstance().isHeadsetOn
    }

    /** The user asked for the mic: the audio goes to communication mode for the recording. */
    fun onMicRequested() {
        audioManager().mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /** Nobody talks: the audio goes back to normal. */
    fun onChannelIdle() {
        val audioManager = audioManager()
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    fun onChannelsUpdated() {
        NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
    }

    /** The channel is left or stopped: audio back to normal and the notification follows. */
    fun release() {
        onChannelIdle()
        NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
    }
}
