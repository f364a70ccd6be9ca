package com.belrozo.videobox

import com.belrozo.videobox.monitorlog.MonitorLogInfo

/**
 * Starts a monitor-log event: the four ids of the event, then its properties on the builder.
 */
object EventTrackHelper {

    @JvmStatic
    fun newBuilder(type: Int, category: Int, event: Int, subEvent: Int): MonitorLogInfo.Builder =
        MonitorLogInfo.Builder().setEventIds(type, category, event, subEvent)
}
