/*
 * Keeps at most one connectivity receiver: register builds and registers one only when none
 * exists, and unregister drops it. Each CONNECTIVITY_ACTION broadcast reports the new and previous
 * connectivity to CmmPttManager, then stores the new one.
 */
package com.belrozo.videobox.sip.ptt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.ReceiverUtils

/** While a channel is started: network changes reach CmmPttManager.onNetworkState (now and before). */
class CmmPttReceiver : BroadcastReceiver() {
    /**
     * register sets this from the current network before it registers the receiver, so the first
     * broadcast compares against the real state.
     */
    private var lastConnected = true

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val connected = ActivityUtils2.isNetworkAvailable(context)
        LogHelper.info(TAG, "onReceive, connected:$connected, lastConnected:$lastConnected")
        CmmPttManager.onNetworkState(connected, lastConnected)
        // Stored only after the report, so a drop reaches the manager as (false, true).
        lastConnected = connected
    }

    companion object {
        const val TAG = "CmmPttReceiver"
        private var instance: CmmPttReceiver? = null

        @JvmStatic
        fun register(context: Context) {
            if (instance != null) return
            val receiver = CmmPttReceiver()
            receiver.lastConnected = ActivityUtils2.isNetworkAvailable(context)
            ReceiverUtils.registerReceiver(context, receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), true)
            instance = receiver
        }

        @JvmStatic
        fun unregister(context: Context) {
            val receiver = instance ?: return
            try {
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                LogHelper.error(TAG, "unregister, error:$e")
            }
            // Cleared even when unregistering threw, so a later register starts over.
            instance = null
        }
    }
}
