/*
 * Conference controls and status queries, returned by ZmBizMgr.getConfController; the two
 * notifyConfLeaveReason overloads differ only in the bWithDetailErrorCode flag.
 */
package us.zoom.biz_interface_protocol.common

interface ConfController {
    fun leaveConference()
    fun endConference()
    fun isConfConnected(): Boolean
    fun getConfStatus(): Int
    fun isCallingOut(): Boolean
    fun cleanup()
    fun isViewOnlyMeeting(): Boolean
    fun notifyConfLeaveReason(reason: String?, leave: Boolean)
    fun notifyConfLeaveReason(reason: String?, leave: Boolean, bWithDetailErrorCode: Boolean)
    fun dispatchIdleMessage()
}
