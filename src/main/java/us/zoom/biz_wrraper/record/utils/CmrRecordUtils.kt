/*
 * Wraps cloud recording (CMR) calls on the default conference instance's RecordMgr in static
 * helpers. Every helper except canUseCmr fetches that manager on each call and returns false when
 * it is null, so a missing manager never surfaces as an exception; canUseCmr instead consults the
 * default conference context and RecordMgrProvider. Start and stop also report events through
 * ConfEventTracking, and a successful start sets isSmartRecordingStartedByMySelf in shared
 * storage; pause and resume report nothing.
 */
package us.zoom.biz_wrraper.record.utils

import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.jni.confinst.IConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

class CmrRecordUtils{
    companion object{
        fun isCmrPaused(): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            if (recordMgr != null) {
                return recordMgr.isCMRPaused()
            }
            return false
        }

        fun stopCmr(forceStop: Boolean): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            if (recordMgr != null) {
                // Read before stopRecord so the tracked value reflects the state prior to the
                // stop; a paused recording counts here too.
                val isCMM: Boolean = recordMgr.isCMRInProgress() || recordMgr.isCMRPaused()
                // Stop is forced whenever the caller asks or recording is running, so a paused
                // recording with forceStop false calls stopRecord(false). Events are tracked only
                // if stopRecord succeeds, but true is returned for any existing manager, whatever
                // stopRecord returned.
                if (recordMgr.stopRecord(forceStop || recordMgr.isCMRInProgress())) {
                    ConfEventTracking.trackMeetingRecord(333)
                    ConfEventTracking.trackRecording(false,isCMM)
                }
                return true
            }
            return false
        }

        fun isCmrInProgress(): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            if (recordMgr != null) {
                return recordMgr.isCMRInProgress()
            } else {
                return false
            }
        }

        fun canUseCmr(): Boolean {
            val defaultConfContext: IDefaultConfContext? = ConfInstMgr.getInstance().getDefaultConfContext()
            if (defaultConfContext == null) {
                return false
            } else if (defaultConfContext.isMeetingSupportCMR()) {
                return true
            } else {
                val recordMgr: RecordMgr? = RecordMgrProvider.getRecordMgr()
                if (recordMgr == null) {
                    return false
                } else {
                    return recordMgr.canStartCMR() || recordMgr.isRecordingInProgress()
                }
            }
        }

        fun pauseCmr(): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            // Short-circuiting means pauseCMR is only called once canControlCMR allows it.
            if (recordMgr != null && recordMgr.canControlCMR() && recordMgr.pauseCMR()) {
                return true
            }
            return false
        }

        fun resumeCmr(): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            if (recordMgr == null) {
                return false
            }
            if (recordMgr.canControlCMR()) {
                return recordMgr.resumeCMR()
            }
            return false
        }

        fun startCmr(): Boolean {
            val confInst: IConfInst = ConfInstMgr.getInstance().getDefaultConfInst()
            val recordMgr: RecordMgr? = confInst.getRecordMgr()
            if (recordMgr != null && recordMgr.canStartCMR() && recordMgr.startCMR()) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().isSmartRecordingStartedByMySelf = true
                ConfEventTracking.trackRecording(true, true)
                return true
            }
            return false
        }
    }
}
