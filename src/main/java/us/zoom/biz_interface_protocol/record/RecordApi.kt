/*
 * Recording control and status: starting and stopping at a given timestamp, pausing, and stopping
 * with a bStopCMR flag, plus cloud, per-user and permission checks. Receivers register as
 * RecordSink through addSink.
 */
package us.zoom.biz_interface_protocol.record

interface RecordApi {
    fun addSink(sink: RecordSink)
    fun isRecording(): Boolean
    fun isPaused(): Boolean
    fun startRecordingAt(startTimestamp: Long): Boolean
    fun stopRecording(bStopCMR: Boolean): Boolean
    fun pauseRecording(): Boolean
    fun stopRecordingAt(stopTimestamp: Long): Boolean
    fun isCloudRecording(): Boolean
    fun isUserRecording(userId: Long): Boolean
    fun getRecordingStatus(): Int
    fun isRecordingAllowed(): Boolean
    fun isPauseAllowed(): Boolean
    fun getRecordingType(): Int
}
