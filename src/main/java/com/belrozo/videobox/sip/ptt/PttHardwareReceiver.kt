/*
 * Turns push-to-talk key broadcasts from several devices into onPttDown and onPttUp calls on one
 * KeyListener. register builds an IntentFilter from the actions array, registers one shared
 * receiver through ReceiverUtils and attaches the listener. unregister undoes this, and the
 * registered flag guards both calls. onReceive picks a parser by action: one reads a KeyEvent
 * extra, one reads boolean extras, and one reads an integer key code with a report type.
 */
package com.belrozo.videobox.sip.ptt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ReceiverUtils

/**
 * 处理ptt硬件按键点击事件
 */
@StabilityInferred(parameters = 0)
class PttHardwareReceiver : BroadcastReceiver() {

    /**
     * Set only through register; while it is null, broadcasts are still parsed and logged but
     * nobody is notified.
     */
    private var listener: KeyListener? = null

    companion object {
        const val TAG = "PttHardwareReceiver"

        private const val ACTION_SYMBOL_L2 = "com.symbol.button.L2"
        private const val ACTION_SYMBOL_R2 = "com.symbol.button.R2"
        private const val ACTION_GS_PTT = "com.gs.intent.action.PTT_BUTTON"
        private const val ACTION_KNOX_HARD_KEY =
            "com.samsung.android.knox.intent.action.HARD_KEY_REPORT"
        private const val KNOX_KEY_CODE_PTT = 1015

        /**
         * Shared by every register call; unregister sets it to null, so the next register creates
         * a new receiver.
         */
        private var instance: PttHardwareReceiver? = null

        /**
         * Each entry goes into the filter; an action with no branch in onReceive would be received
         * and only logged.
         */
        private val actions = arrayOf(
            ACTION_SYMBOL_L2,
            ACTION_SYMBOL_R2,
            ACTION_GS_PTT,
            ACTION_KNOX_HARD_KEY
        )

        private var registered = false

        //region method
        @JvmStatic
        fun register(context: Context, listener: KeyListener?) {
            // A second call while already registered returns here and keeps the first listener, so
            // call unregister before switching listeners.
            if (isRegistered()) {
                return
            }
            instance = instance ?: PttHardwareReceiver()
            val intentFilter = IntentFilter()
            actions.forEach {
                intentFilter.addAction(it)
            }
            ReceiverUtils.registerReceiver(context, instance, intentFilter, true)
            registered = true
            instance?.listener = listener
            LogHelper.info(TAG, "registerZebraPttReceiver")
        }

        /**
         * Does nothing unless registered with a non-null instance; if unregisterReceiver throws,
         * instance and registered stay set.
         */
        fun unregister(context: Context) {
            if (isRegistered()) {
                val receiver = instance
                if (receiver != null) {
                    context.unregisterReceiver(receiver)
                    instance = null
                    registered = false
                    LogHelper.info(TAG, "unRegisterZebraPttReceiver")
                }
                instance?.listener = null
            }
        }

        fun isRegistered() = registered

    }
    //endregion

    interface KeyListener {
        fun onPttDown()
        fun onPttUp()
    }

    @Synchronized
    override fun onReceive(context: Context?, intent: Intent?) {
        LogHelper.info(TAG, "onReceive,action:${intent?.action}")
        try {
            // A null or unlisted action matches no branch and is only logged.
            when (intent?.action) {
                ACTION_SYMBOL_R2, ACTION_SYMBOL_L2 -> {
                    handleKeyEvent(intent)
                }

                ACTION_GS_PTT -> {
                    handleGrandStreamIntent(intent)
                }

                ACTION_KNOX_HARD_KEY -> {
                    handleKnoxIntent(intent)
                }
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "zebraPttReceiver error:$e")
        }
    }

    /**
     * Both extras default to -1 when absent, which matches no branch. For the PTT key code, report
     * type 1 means down and 2 means up, so keyCode 1015 with type 2 calls onPttUp; any other type
     * is ignored.
     */
    private fun handleKnoxIntent(intent: Intent) {
        val keyCode = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_CODE", -1)
        val keyReportType = intent.getIntExtra(
            "com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE",
            -1
        )
        LogHelper.info(TAG, "keyCode:$keyCode,keyReportType:$keyReportType")

        when {
            keyCode == KNOX_KEY_CODE_PTT && keyReportType == 1 -> {
                listener?.onPttDown()
            }

            keyCode == KNOX_KEY_CODE_PTT && keyReportType == 2 -> {
                listener?.onPttUp()
            }
        }
    }

    /**
     * Only events with repeatCount 0 pass, so repeated ACTION_DOWN events with repeatCount 1, 2
     * and so on are dropped and onPttDown fires once per press; a missing extra or another action
     * does nothing.
     */
    private fun handleKeyEvent(intent: Intent) {
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        event?.let {
            val action = it.action
            if (it.repeatCount == 0) {
                LogHelper.info(TAG, "Receiving key intent:$action,${if (action == KeyEvent.ACTION_DOWN) "down" else "up"}")

                when (action) {
                    KeyEvent.ACTION_DOWN -> listener?.onPttDown()
                    KeyEvent.ACTION_UP -> listener?.onPttUp()
                }
            }
        }
    }

    /**
     * Acts only when long_press is true, and down is checked before up. So down=true with up=true
     * gives onPttDown, and a broadcast without long_press gives no callback.
     */
    private fun handleGrandStreamIntent(intent: Intent) {
        val isDown: Boolean = intent.getBooleanExtra("down", false)
        val isUp: Boolean = intent.getBooleanExtra("up", false)
        val isLongPress: Boolean = intent.getBooleanExtra("long_press", false)
        LogHelper.info(TAG, "GrandStream,down:${isDown},up:$isUp,longpress:${isLongPress}")

        if (intent.getBooleanExtra("long_press", false)) {
            if (intent.getBooleanExtra("down", false)) {
                listener?.onPttDown()
            } else if (intent.getBooleanExtra("up", false)) {
                listener?.onPttUp()
            }
        }
    }
}
