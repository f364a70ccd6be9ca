/*
 * Relays selected PT app events to a hybrid web page through its Callback. registerPtEvents stores
 * a list of event codes and attaches one listener to the main service. When an event in that list
 * arrives, the listener turns a logout into a force-end-meeting JS notification and an entrance
 * toggle into an entrance-changed notification. Both notifications go to dispatchJs.
 */
package us.zoom.clinical.notes

import us.zoom.bridge.BridgeHolder
import us.zoom.business.interfaces.PTUIListener
import us.zoom.clinical.notes.web.JsBridgeNotificationBuilder
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.module.api.IMainService

class CNoteCommonDelegate(var callback: Callback) {
    /**
     * Receives every JS notification built here; onEntranceChanged does nothing by default and is
     * called only when the entrance turns off.
     */
    interface Callback {
        fun onEntranceChanged() {}
        fun dispatchJs(js: JsResponse)
    }

    /**
     * Event codes this delegate reacts to; codes outside this list are dropped before the when is
     * reached.
     */
    private val ptEvents = ArrayList<Int>()

    private val ptListener: PTUIListener = object: PTUIListener {
        override fun onPTAppEvent(eventType: Int, data0: Long) {
            if (ptEvents.contains(eventType)) {
                // 1: logout, 140: clinical notes entrance toggled
                when(eventType) {
                    1 -> {
                        onLogout()
                    }
                    140 -> {
                        sendEntranceChanged()
                    }
                    else -> {}
                }
            }
        }

        override fun onPTAppCustomEvent(eventType: Int, data0: Long) {
        }

        override fun onDataNetworkStatusChanged(connected: Boolean) {
        }
    }

    private fun onLogout() {
        val ptEvent = JsBridgeNotificationBuilder.NotificationToMiniBuilder.buildForceEndMeeting()
        LogHelper.e(TAG, "onLogout")
        callback.dispatchJs(ptEvent)
    }

    private fun sendEntranceChanged() {
        val mainService = BridgeHolder.getInstance().getService(IMainService::class.java)
        // A missing main service counts as disabled, so the page is then told the entrance is off.
        val enable = mainService != null && mainService.isClinicalNotesEnable
        LogHelper.e(TAG, "checkAndSendOnEntranceChanged enable=$enable")
        val ptEvent = JsBridgeNotificationBuilder.NotificationCommonBuilder.buildEntranceChanged(enable)
        callback.dispatchJs(ptEvent)
        // The host is notified only for a disabled entrance, and only after the JS side has
        // already been told.
        if (!enable) {
            callback.onEntranceChanged()
        }
    }

    fun registerPtEvents(events: ArrayList<Int>) {
        LogHelper.e(TAG, "registerPtEvent events=$events")
        // Clearing first makes each call replace the previous list rather than merge with it.
        ptEvents.clear()
        ptEvents.addAll(events)
        val mainService = BridgeHolder.getInstance().getService(IMainService::class.java)
        // If the main service is absent nothing is attached, so no events will arrive.
        mainService?.addPTUIListener(ptListener)
    }

    fun unregisterPtEvents() {
        LogHelper.e(TAG, "unRegisterPtEvent events=$ptEvents")
        val mainService = BridgeHolder.getInstance().getService(IMainService::class.java)
        mainService?.removePTUIListener(ptListener)
    }

    companion object {
        private const val TAG = "ZmCNoteCommonDelegate"
    }
}
