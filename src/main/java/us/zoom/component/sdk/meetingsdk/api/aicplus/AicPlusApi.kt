/*
 * Declares the AI Companion operations of a conference: status and mode queries, option changes,
 * gateway status, and the request, agree, decline and cancel flow. Each method except
 * sendAicRequest takes the ConfInstInfo to act on.
 */
package us.zoom.component.sdk.meetingsdk.api.aicplus

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface AicPlusApi {
    fun isAicEnabled(info: ConfInstInfo): Boolean
    fun getAicMode(info: ConfInstInfo): Int
    fun isAicAvailable(info: ConfInstInfo): Boolean
    fun getAicErrorCode(info: ConfInstInfo): Int
    fun getAicStatusText(info: ConfInstInfo): String
    fun allowAic(info: ConfInstInfo, allow: Boolean)

    // request to start AI Companion
    fun getConfirmDialogInfo(info: ConfInstInfo): ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo?
    fun sendAicRequest(type: Int, isDeleteAssets: Boolean, initiatorId: Long, requesterId: Long, receiverId: Long, featureType: Long, reqId: String)
    fun getAicUrl(info: ConfInstInfo): String
    fun getFreeTrialInfo(info: ConfInstInfo): ConfAppProtos.AIFreeTrialInfo?

    fun deleteAicOption(info: ConfInstInfo, aicOption: Long, isDelete: Boolean)
    fun clearAicOption(info: ConfInstInfo, aicOption: Long, isDelete: Boolean)
    fun setGatewayStatus(info: ConfInstInfo,  gatewayStatus: Int)
    fun sendMessage(info: ConfInstInfo,  sendId: Long)
    fun setAicOption(info: ConfInstInfo,  sendId: Long, aicOption: Long)
    /**
     * Takes the request id that getRequestId supplies, together with the user it concerns.
     */
    fun declineRequest(info: ConfInstInfo,  reqId: String, userId: Long, decline: Boolean)
    fun agreeRequest(info: ConfInstInfo,  reqId: String, userId: Long, agree: Boolean)
    fun cancelMessage(info: ConfInstInfo,  sendId: Long)
    fun getRequestId(info: ConfInstInfo): String

    /** Whether the summary can be enabled in the meeting (0 and 3: no request to handle). */
    fun getSummaryEnableStatus(info: ConfInstInfo): Int

    /** Whether the meeting query can be enabled (0 and 3: no request to handle). */
    fun getQueryEnableStatus(info: ConfInstInfo): Int
}
