/*
 * Mirrors the telecom call audio state into the app's audio router and applies mute requests to
 * the current audio object. applyRouteFromCallState reports every device in the supported-route
 * mask as removed, then reports as added only the device that matches the current route. After
 * markUnregistered, route updates stop, but muteOrUnmute still acts.
 */
package com.belrozo.videobox.auto

import android.telecom.CallAudioState
import audioroute.helper.AudioRouteManagerFactory
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel
import us.zoom.core.helper.LogHelper

class AudioStateHelper internal constructor(
    private val callConnection: CallConnection,
    private var unregistered: Boolean = false
) {

    fun applyRouteFromCallState() {
        if (unregistered) {
            return
        }
        val state = callConnection.callAudioState
        // With no audio state from the connection, the router is left untouched.
        if (state != null) {
            LogHelper.e(TAG, "state: %s", state.toString())
            val mask = state.supportedRouteMask

            // Everything is removed first so that only the single device added below is reported
            // as present.
            AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceRemoved(mask)
            val route: Int = state.route
            // Each telecom route maps to a fixed device code; a route outside these four adds
            // nothing, leaving every device removed.
            if (route == CallAudioState.ROUTE_EARPIECE) {
                AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(1)
            } else if (route == CallAudioState.ROUTE_BLUETOOTH) {
                AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(3)
            } else if (route == CallAudioState.ROUTE_WIRED_HEADSET) {
                AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(2)
            } else if (route == CallAudioState.ROUTE_SPEAKER) {
                AudioRouteManagerFactory.getInstance().getAudioRouter()
                    .onDeviceAdded(0)
            }
        }
    }

    /**
     * mute or unmute
     */
    fun muteOrUnmute(isMute: Boolean) {
        // With no current audio object, the request is only logged and dropped.
        val audioMgr = ZmAudioMultiInstHelper.getInstance().currentAudioObj
        if (audioMgr == null) {
            LogHelper.log(TAG, "can not mute/unmute, because connection is on hold or audioMgr is null")
            return
        }
        if (isMute) {
            audioMgr.stopAudio()
        } else {
            // we need to check whether can unmute now
            val status = audioMgr.canUnmuteMyself()
            // Any nonzero status blocks unmuting; only 256 triggers the disclaimer dialog, and
            // other values do nothing.
            if (status != 0) {
                if (status == 256) {
                    // show the disclaimer on every registered AicPlusDisclaimerViewModel
                    val models =
                        ViewModelUtil.getViewModels(AicPlusDisclaimerViewModel::class.java, "getViewModels(...)")
                    // Every registered AicPlusDisclaimerViewModel is asked to show the dialog, not
                    // just one.
                    while (models.hasNext()) {
                        val model = models.next()
                        model.showAicCustomizedDisclaimerDialogInAudioVideoCase()
                    }
                }
            } else {
                audioMgr.startAudio()
            }
        }
    }

    fun markUnregistered() {
        unregistered = true
    }

    companion object {
        private const val TAG = "AudioStateHelper"
    }
}
