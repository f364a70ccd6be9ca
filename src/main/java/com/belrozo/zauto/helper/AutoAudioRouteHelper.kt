/*
 * Receives AudioRouteManager callbacks and applies a fixed telecom audio route to the call
 * connection for each one. Every callback acts only while the helper is not unregistered and the
 * connection is STATE_ACTIVE. The mapping is: onRouteStarted to Bluetooth, onRouteStopped to
 * speaker, onSpeakerChanged to wired headset, onBluetoothConnected to earpiece, and onWiredChanged
 * to wired-or-earpiece.
 */
package com.belrozo.zauto.helper

import android.os.Build
import android.telecom.CallAudioState
import android.telecom.Connection
import androidx.annotation.RequiresApi
import audioroute.router.AudioRouteManager
import com.belrozo.zauto.CallConnection
import us.zoom.core.helper.LogHelper

/**
 * The class is limited to API 34 and above.
 */
@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class AutoAudioRouteHelper(
    private val callConnection: CallConnection,
    private var unregistered: Boolean = false
) : AudioRouteManager.CommunicationCallback {

    companion object {
        private const val TAG = "AutoAudioRouteHelper"
    }

    fun isConnectionActive(): Boolean {
        // Any state other than STATE_ACTIVE, such as holding or disconnected, blocks routing.
        return callConnection?.state == Connection.STATE_ACTIVE;
    }

    /**
     * The flag is one-way: nothing resets it, so after this call every callback is a no-op.
     */
    fun unregister() {
        unregistered = true
    }

    override fun onRouteStarted() {
        if (!unregistered && isConnectionActive()) {
            LogHelper.e(TAG, "onSetBluetoothDevice")
            callConnection.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        }
    }

    override fun onRouteStopped() {
        if (!unregistered && isConnectionActive()) {
            LogHelper.e(TAG, "onSetSpeakerPhoneOn")
            callConnection.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        }
    }

    override fun onSpeakerChanged() {
        if (!unregistered && isConnectionActive()) {
            LogHelper.e(TAG, "onSetWiredHeadset")
            callConnection.setAudioRoute(CallAudioState.ROUTE_WIRED_HEADSET)
        }
    }

    override fun onBluetoothConnected() {
        if (!unregistered && isConnectionActive()) {
            LogHelper.e(TAG, "onSetEarpiece")
            callConnection.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }
    }

    override fun onWiredChanged() {
        if (!unregistered && isConnectionActive()) {
            LogHelper.e(TAG, "onSetEarpieceOrWired")
            callConnection.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE)
        }
    }
}
