/*
 * Forwards the KeyEvent in EXTRA_KEY_EVENT to CmmPttManager's down and up handlers, but only while
 * PBXFeatureOptionUtils.isPttEnabled returns true. Unlike PttHardwareReceiver, it checks neither
 * the intent action nor repeatCount and keeps no listener, so every ACTION_DOWN it receives,
 * repeats included, reaches doOnActionDown.
 */
package com.belrozo.videobox.sip.ptt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
class StaticPttButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogHelper.info(TAG,"onReceive, action:${intent?.action}")
        // A null intent or a missing extra leaves event null, so nothing runs after the first log.
        val event = intent?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        event?.let {
            val action = it.action
            LogHelper.info(TAG, "Receiving key intent:$action,${if (action == KeyEvent.ACTION_DOWN) "down" else "up"}")

            if (PBXFeatureOptionUtils.isPttEnabled()) {
                when (action) {
                    KeyEvent.ACTION_DOWN -> CmmPttManager.doOnActionDown()
                    KeyEvent.ACTION_UP -> CmmPttManager.doOnActionUp()
                }
            }
        }
    }

    companion object {
        private val TAG = "StaticPttButtonReceiver"

        fun getTag() = TAG
    }
}
