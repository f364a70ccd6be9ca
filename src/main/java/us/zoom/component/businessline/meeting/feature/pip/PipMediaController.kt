/*
 * Forwards picture-in-picture media actions to shared state. Each action first records the new
 * audio or video flag in PipWindowState, then tells the PipManager settings that the state
 * changed.
 */
package us.zoom.component.businessline.meeting.feature.pip

import com.galsalin.pip.PipManager
import com.galsalin.pip.api.PipActionController

class PipMediaController: PipActionController {

    override fun startVideo() {
        // The flag is written before the notification, so anything that reads PipWindowState
        // during onVideoStateChanged sees the new value.
        PipWindowState.setVideoOn(true)
        PipManager.getSettings().onVideoStateChanged()
    }

    override fun stopVideo() {
        PipWindowState.setVideoOn(false)
        PipManager.getSettings().onVideoStateChanged()
    }

    override fun unMuteAudio() {
        PipWindowState.setAudioOn(true)
        PipManager.getSettings().onAudioStateChanged()
    }

    override fun muteAudio() {
        PipWindowState.setAudioOn(false)
        PipManager.getSettings().onAudioStateChanged()
    }
}
