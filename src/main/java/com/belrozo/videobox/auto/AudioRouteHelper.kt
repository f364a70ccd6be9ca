package com.belrozo.videobox.auto

import android.os.Build
import android.telecom.CallAudioState
import android.telecom.Connection
import androidx.annotation.RequiresApi
import audioroute.router.AudioRouteManager
import us.zoom.core.helper.LogHelper

@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class AudioRouteHelper internal constructor(
    private val callConnection: CallConnection,
    private var unregistered: Boolean = false
) :
    AudioRouteManager.CommunicationCallback {
    /**
     * Routes the call audio to bluetooth
     */
    override fun onRouteStarted() {
        // Every callback has the same guard: after markUnregistered or while the call is not
        // active, route events are ignored.
        if (!unregistered && isConnectionActive) {
            LogHelper.e(TAG, "onSetBluetoothDevice")
            callConnection.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        }
    }

    /**
     * Routes the call audio to the speaker
     */
    override fun onRouteStopped() {
        if (!unregistered && isConnectionActive) {
            LogHelper.e(TAG, "onSetSpeakerPhoneOn")
            callConnection.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        }
    }

    /**
     * Routes the call audio to the earpiece or the wired headset
     */
    override fun onWiredChanged() {
        if (!unregistered && isConnectionActive) {
            LogHelper.e(TAG, "onSetEarpieceOrWired")
            // Both routes are ORed into one mask, leaving the choice between earpiece and wired
            // headset to telecom.
            callConnection.setAudioRoute(CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_WIRED_HEADSET)
        }
    }

    /**
     * Routes the call audio to the earpiece
     */
    override fun onBluetoothConnected() {
        if (!unregistered && isConnectionActive) {
            LogHelper.e(TAG, "onSetEarpiece")
            callConnection.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }
    }

    /**
     * Routes the call audio to the wired headset
     */
    override fun onSpeakerChanged() {
        if (!unregistered && isConnectionActive) {
            LogHelper.e(TAG, "onSetWiredHeadset")
            callConnection.setAudioRoute(CallAudioState.ROUTE_WIRED_HEADSET)
        }
    }

    // Mark this AudioRouteHelper as unregistered,
    // so that later callbacks no longer change the audio route
    fun markUnregistered() {
        // One way only; nothing here clears the flag once set.
        unregistered = true
    }

    // check whether the call is active
    val isConnectionActive: Boolean
        get() = callConnection != null && callConnection.state == Connection.STATE_ACTIVE

    companion object {
        private const val TAG = "AudioRouteHelper"
    }
}
