package us.zoom.meeting.inperson.repository

import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

/**
 * Each call goes through ZmPersonalMeetingMgr.getImpl(); when that returns null the call silently
 * does nothing, with no error or return value.
 */
class RecordingControlImpl : RecordingControl {

    override fun start() {
        ZmPersonalMeetingMgr.getImpl()?.startRecording()
    }

    override fun pause() {
        ZmPersonalMeetingMgr.getImpl()?.pauseRecording()
    }

    override fun stop() {
        ZmPersonalMeetingMgr.getImpl()?.stopRecording()
    }
}
