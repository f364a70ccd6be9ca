/*
 * Implements ConfController as a thin pass-through with no state: lifecycle commands and the
 * status read go to ConfInstMgr's default conference instance, while the connection and view-only
 * checks go to static helpers. The instance is fetched again on every call, and no null fallback
 * is applied to it, unlike the context lookups in the prompt and caption providers.
 */
package us.zoom.biz_wrraper.common

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.confapp.ConfAppHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.biz_interface_protocol.common.ConfController

@StabilityInferred(parameters = 1)
class ConferenceControlAdapter() : ConfController {
    override fun cleanup() {
        ConfInstMgr.getInstance().defaultConfInst.cleanupConf()
    }

    override fun dispatchIdleMessage() {
        ConfInstMgr.getInstance().defaultConfInst.dispatchIdleMessage()
    }

    override fun endConference() {
        ConfInstMgr.getInstance().defaultConfInst.endConference()
    }

    override fun getConfStatus(): Int {
        return ConfInstMgr.getInstance().defaultConfInst.confStatus
    }

    override fun isCallingOut(): Boolean {
        // Reads the manager's main status rather than the default conference instance.
        return ConfInstMgr.getInstance().mainStatus.isCallingOut()
    }

    override fun isConfConnected(): Boolean {
        return ConfAppHelper.isConfConnected()
    }

    override fun isViewOnlyMeeting(): Boolean {
        return MeetingFeatureHelper.isViewOnlyMeeting()
    }

    override fun leaveConference() {
        ConfInstMgr.getInstance().defaultConfInst.leaveConference()
    }

    /**
     * Forwards only the reason and leave flag; reason may be null and is passed through unchanged.
     */
    override fun notifyConfLeaveReason(reason: String?, leave: Boolean) {
        ConfInstMgr.getInstance().defaultConfInst.notifyConfLeaveReason(reason, leave)
    }

    /**
     * Adds bWithDetailErrorCode to the forwarded arguments, otherwise matching the two-argument
     * overload.
     */
    override fun notifyConfLeaveReason(reason: String?, leave: Boolean, bWithDetailErrorCode: Boolean) {
        ConfInstMgr.getInstance().defaultConfInst.notifyConfLeaveReason(reason, leave, bWithDetailErrorCode)
    }
}
