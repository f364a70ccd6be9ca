/*
 * Sends recording telemetry two ways: trackRecording posts a monitor log event through
 * MonitorLogService, and trackMeetingRecord builds a MeetingInteractInfo protobuf and passes its
 * bytes to the current conference instance.
 */
package us.zoom.biz_wrraper.record.utils

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.monitorlog.MonitorLogInfo
import com.belrozo.videobox.ptapp.MonitorLogService
import us.zoom.core.helper.LogHelper

object ConfEventTracking {
    const val TAG = "ZMConfEventTracking"

    fun trackRecording(startRecord:Boolean, isCmr:Boolean) {
        // Event 15 marks a recording start, 16 a stop
        val monitorLogInfo: MonitorLogInfo = MonitorLogInfo.Builder()
            .setEventIds(0, 1, 8, if (startRecord) 15 else 16)
            .putBoolean(35, isCmr)
            .create()
        MonitorLogService.eventTrack(monitorLogInfo)
    }

    fun trackMeetingRecord(eventName:Int) {
        LogHelper.e(TAG, "trackInMeetingRecord")
        val builder = ConfAppProtos.MeetingInteractInfo.newBuilder()
        builder.eventSource = 31
        builder.eventType = 6
        builder.eventName = eventName
        builder.eventLocation = 83
        val meetingInfo = builder.build()
        // Uses the current conference instance, whereas CmrRecordUtils reads the default one; only
        // eventName varies between calls, and each call also writes an error-level log line.
        ConfInstMgr.getInstance().getCurrentConfInst()
            .trackingMeetingInteract(meetingInfo.toByteArray())
    }
}
