package us.zoom.meeting.inperson.repository

import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

/**
 * Each call goes through ZmPersonalMeetingMgr.getApi(); when that returns null the call silently
 * does nothing, with no error or return value.
 */
class RecordingControlImpl : RecordingControl {

    override fun start() {
        ZmPersonalMeetingMgr.getApi()?.startRecording()
    }

    override fun pause() {
        ZmPersonalMeetingMgr.getApi()?.pauseRecording()
    }

    override fun stop() {
        ZmPersonalMeetingMgr.getApi()?.stopRecording()
    }
}
