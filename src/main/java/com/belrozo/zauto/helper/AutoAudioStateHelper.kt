/*
 * Mirrors the telecom call audio state into the audio router. Each sync passes the supported route
 * mask to onDeviceRemoved, then reports the current route to onDeviceAdded with an integer id:
 * speaker 0, earpiece 1, wired headset 2, Bluetooth 3. After unregister, or when the connection
 * has no audio state, nothing is sent.
 */
package com.belrozo.zauto.helper

import android.telecom.CallAudioState
import audioroute.helper.AudioRouteManagerFactory
import com.belrozo.zauto.CallConnection
import us.zoom.core.helper.LogHelper

class AutoAudioStateHelper(
    private val callConnection: CallConnection,
    private var unregistered: Boolean = false
) {

    companion object {
        private const val TAG = "AutoAudioStateHelper"
    }

    fun syncAudioRoute() {
        if (unregistered) {
            return
        }
        val callAudioState =  callConnection.getCallAudioState() ?: return
        LogHelper.e(TAG, "state: %s", callAudioState.toString())

        val supportedRouteMask = callAudioState.getSupportedRouteMask()
        // This call is made on every sync and comes before the current route is reported, even
        // when that route has no mapping.
        AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceRemoved(supportedRouteMask)

        // Map the telecom route to the audio router's route id
        when(callAudioState.route) {
            CallAudioState.ROUTE_EARPIECE -> AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(1)
            CallAudioState.ROUTE_BLUETOOTH -> AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(3)
            CallAudioState.ROUTE_WIRED_HEADSET -> AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(2)
            CallAudioState.ROUTE_SPEAKER -> AudioRouteManagerFactory.getInstance().getAudioRouter().onDeviceAdded(0)
            else -> {}
        }
    }

    fun unregister() {
        unregistered = true
    }

}
