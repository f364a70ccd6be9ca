/*
 * Supplies picture-in-picture window state. The audio and video flags live in the companion
 * object, so every instance reports the same values that PipMediaController writes. Meeting
 * status, video availability and ratio are fixed answers.
 */
package us.zoom.component.businessline.meeting.feature.pip

import com.galsalin.pip.api.PipDataSource
import com.galsalin.pip.utils.WindowRatioEnum

class PipWindowState: PipDataSource {

    /**
     * Always reports true, whatever the actual meeting state is.
     */
    override fun isInMeeting(): Boolean {
        return true
    }
    override fun isAudioOn(): Boolean {
        // Reads the shared flag kept in the companion object
        return isAudioOn
    }

    override fun isVideoAvailable(): Boolean {
        return true
    }

    override fun isVideoOn(): Boolean {
        return isVideoOn
    }

    override fun getWindowRatio(): WindowRatioEnum {
        return WindowRatioEnum.PORTRAIT
    }

    /**
     * Class-level storage, so a flag set through the static setters is seen by every
     * PipWindowState instance. Both flags start false until the first setter call.
     */
    companion object {
        private var isAudioOn = false
        private var isVideoOn = false

        fun isAudioOn(): Boolean {
            return isAudioOn
        }

        fun setAudioOn(audioOn: Boolean) {
            isAudioOn = audioOn
        }

        fun isVideoOn(): Boolean {
            return isVideoOn
        }

        fun setVideoOn(videoOn: Boolean) {
            isVideoOn = videoOn
        }
    }
}
