/*
 * Serves RecordApi by reading the default conference instance's recording state, mostly through
 * CmrRecordUtils, which fetches the record manager afresh on each call; the class itself keeps no
 * fields.
 */
package us.zoom.biz_wrraper.record

import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.biz_interface_protocol.record.RecordApi
import us.zoom.biz_interface_protocol.record.RecordSink
import us.zoom.biz_wrraper.record.model.RecordStatus
import us.zoom.biz_wrraper.record.utils.CmrRecordUtils

class RecordImpl : RecordApi {
    override fun stopRecordingAt(stopTimestamp: Long): Boolean {
        return false
    }

    override fun startRecordingAt(startTimestamp: Long): Boolean {
        return false
    }

    override fun isCloudRecording(): Boolean {
        return false
    }

    override fun addSink(sink: RecordSink) {
        TODO("Not yet implemented")
    }

    override fun isPaused(): Boolean {
        // Reports the CMR paused state from CmrRecordUtils.
        return CmrRecordUtils.isCmrPaused()
    }

    override fun isUserRecording(userId: Long): Boolean {
        val user: CmmUser? = ConfInstMgr.getInstance().getDefaultConfInst().getUserList()?.getUserById(userId)
        // A missing user id or user list yields false before any record manager is consulted.
        if (user == null) {
            return false
        }
        // Since && binds tighter than ||, the result is (not a breakout moderator and a manager
        // that can start CMR) or (recording allowed without CMR and CMR unusable); a breakout
        // moderator can only pass through the second group.
        val recordMgr: RecordMgr? = RecordMgrProvider.getRecordMgr()
        // Cloud recording for non-breakout moderators, otherwise the fallback when CMR is unavailable
        return !user.isBOModerator && recordMgr != null && recordMgr.canStartCMR() || ConfHelper.isRecordingAllowedWithoutCmr() && !CmrRecordUtils.canUseCmr()
    }

    /**
     * Returns true whenever a record manager exists, even if the stop itself fails.
     */
    override fun stopRecording(bStopCMR: Boolean): Boolean {
        return CmrRecordUtils.stopCmr(bStopCMR)
    }

    override fun isRecording(): Boolean {
        // Reports the CMR in-progress state from CmrRecordUtils.
        return CmrRecordUtils.isCmrInProgress()
    }

    override fun getRecordingStatus(): Int {
        return 0
    }

    override fun isRecordingAllowed(): Boolean {
        return false
    }

    override fun isPauseAllowed(): Boolean {
        return false
    }

    override fun pauseRecording(): Boolean {
        return CmrRecordUtils.pauseCmr()
    }

    /**
     * In-progress is checked first, so START wins if both flags are set; the ordinals returned are
     * 1, 2 or 0, and CONNECTING is never produced.
     */
    override fun getRecordingType(): Int {
        if (CmrRecordUtils.isCmrInProgress()) {
            return RecordStatus.CMM_RECORD_STATUS_START.ordinal
        } else if (CmrRecordUtils.isCmrPaused()) {
            return RecordStatus.CMM_RECORD_STATUS_PAUSE.ordinal
        } else {
            return RecordStatus.CMM_RECORD_STATUS_STOP.ordinal
        }
    }
}
