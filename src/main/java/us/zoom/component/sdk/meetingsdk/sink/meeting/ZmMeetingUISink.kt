/*
 * Turns incoming meeting events into notifications for ConfEventListener observers. Each public
 * handler takes a serialized conference-instance payload first, followed by values specific to its
 * event. Every handler decodes that payload into ConfInstInfo through the private decode helper
 * and returns at once if the result is null. Most handlers then write a log line under TAG. Each
 * one finally wraps the decoded info and its remaining arguments in a closure object built for
 * that event alone and passes it to dispatchToObservers. Observer handling comes from the
 * SinkDispatcher that ObservableSink is delegated to, and the object has no field of its own
 * besides TAG. Handlers never call one another and need no particular call order.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep

import com.belrozo.videobox.confapp.ConfAppProtos

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

/**
 * Meeting process UI callback sink.
 */
@Keep
object ZmMeetingUISink : ObservableSink<ConfEventListener> by SinkDispatcher("MeetingUISink") {

    /**
     * This is the log tag for every LogHelper.log call in the object. It is a different string
     * from the name "MeetingUISink" passed to the SinkDispatcher delegate, so changing one does
     * not change the other.
     */
    private const val TAG = "ZmMeetingUISink"

    /**
     * This is the single place where confInstBytes becomes a ConfInstInfo, and every handler
     * relies on it. Handlers treat only a null return as failure. No catch is added here, so
     * anything that ProtoUtils.decodeConfInstInfo throws propagates to whoever called the handler,
     * and that handler then neither logs nor dispatches.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? =
        ProtoUtils.decodeConfInstInfo(bytes)

    /**
     * This overload and the next share a name, so Kotlin tells them apart by their parameters:
     * (ByteArray, Int) here and (ByteArray, Int, Long) below. Each overload feeds its own closure
     * class. Changing a parameter type here can therefore redirect calls to the other overload.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, eStatus: Int) {
        // If decode yields null, the elvis return ends the handler before any logging or dispatch.
        // A payload that cannot be decoded therefore leaves no trace in the log and reaches no
        // observer. Every handler below repeats this guard, so the rule holds throughout the
        // object.
        val confInstInfo = decode(confInstBytes) ?: return
        // The log runs after decode, so it prints the decoded object through its string form
        // rather than the raw bytes.
        LogHelper.log(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, eStatus=$eStatus")
        // A new closure is built on every call and holds only this call's arguments. The closure
        // object is the only thing handed to the delegate's dispatchToObservers.
        dispatchToObservers(ZmMeetingUISinkOnConfStatusChangedClosure(confInstInfo, eStatus))
    }

    /**
     * This is the three-argument overload, whose ret is a Long, unlike the Int ret in
     * OnDeviceStatusChanged. It dispatches through the Closure2 class, not the closure used by the
     * two-argument overload.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnConfStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers(ZmMeetingUISinkOnConfStatusChangedClosure2(confInstInfo, cmd, ret))
    }

    /**
     * The cmd/ret pair here is Int/Int. Keep these types in step with the closure's constructor
     * when editing, because the similar-looking handlers above use Long for ret.
     */
    fun OnDeviceStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnDeviceStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, ret=$ret")
        dispatchToObservers(ZmMeetingUISinkOnDeviceStatusChangedClosure(confInstInfo, cmd, ret))
    }

    /**
     * This handler carries no values besides the conference info. Observers get only the decoded
     * ConfInstInfo inside a closure built for this event alone.
     */
    fun OnConfirmMultiVanityURLs(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnConfirmMultiVanityURLs called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnConfirmMultiVanityURLsClosure(confInstInfo))
    }

    /**
     * This has the same shape as OnConfirmMultiVanityURLs but dispatches a different closure
     * class, so observers can tell the two events apart.
     */
    fun OnConfirmUnreliableVanityURL(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnConfirmUnreliableVanityURL called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnConfirmUnreliableVanityURLClosure(confInstInfo))
    }

    /**
     * This handler forwards seven values. The two dates stay as raw Long values, and the method
     * does no conversion or comparison on them. The whole parameter set, detailLink included, is
     * written to the log before dispatch.
     */
    fun OnCheckCMRPrivilege(
        confInstBytes: ByteArray, result: Int, hasCMREdit: Boolean, detailLink: String,
        isOverUsed: Boolean, latestOverusedDate: Long, gracePeriodDate: Long,
    ) {
        // The guard runs before the long log message is built. A failed decode therefore skips the
        // string concatenation too.
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCheckCMRPrivilege called, confInstInfo=$confInstInfo, result=$result" +
            ", hasCMREdit=$hasCMREdit, detailLink=$detailLink, isOverUsed=$isOverUsed" +
            ", latestOverusedDate=$latestOverusedDate, gracePeriodDate=$gracePeriodDate")
        // Arguments must follow the closure's parameter order. latestOverusedDate and
        // gracePeriodDate are both Long, and hasCMREdit and isOverUsed are both Boolean, so
        // swapping either pair still compiles and delivers the values to the wrong fields.
        dispatchToObservers(
            ZmMeetingUISinkOnCheckCMRPrivilegeClosure(
                confInstInfo, result, hasCMREdit, detailLink, isOverUsed,
                latestOverusedDate, gracePeriodDate,
            )
        )
    }

    /**
     * This request event carries a String requestID and a Long senderID. The matching response
     * event below carries only the two Boolean flags, with no requestID.
     */
    fun OnStartCMRRequestReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStartCMRRequestReceived called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers(ZmMeetingUISinkOnStartCMRRequestReceivedClosure(confInstInfo, requestID, senderID))
    }

    /**
     * isTimeout and isDecline go on as two separate flags and are not merged into one status.
     * Observers therefore receive all four true/false combinations exactly as they arrive.
     */
    fun OnStartCMRRequestResponseReceived(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStartCMRRequestResponseReceived called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isDecline")
        dispatchToObservers(
            ZmMeetingUISinkOnStartCMRRequestResponseReceivedClosure(confInstInfo, isTimeout, isDecline)
        )
    }

    /**
     * This event has no payload besides the conference info, which is decoded, logged and
     * dispatched.
     */
    fun OnConnectingMMR(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnConnectingMMR called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnConnectingMMRClosure(confInstInfo))
    }

    /**
     * title and description are logged in full and forwarded unchanged. OnUserConfirmTosPrivacy
     * and OnUserConfirmRecoverMeeting below share this shape but use their own closures.
     */
    fun OnUserConfirmStartArchive(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnUserConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers(
            ZmMeetingUISinkOnUserConfirmStartArchiveClosure(confInstInfo, title, description)
        )
    }

    /**
     * renderInfo is a Long that this method only logs and forwards; it never interprets it.
     * eRunType and deviceID go into the closure in the same order as the parameters.
     */
    fun OnMyVideoDeviceRunStarted(confInstBytes: ByteArray, renderInfo: Long, eRunType: Int, deviceID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnMyVideoDeviceRunStarted called, confInstInfo=$confInstInfo, renderInfo=$renderInfo" +
            ", eRunType=$eRunType, deviceID=$deviceID")
        dispatchToObservers(
            ZmMeetingUISinkOnMyVideoDeviceRunStartedClosure(confInstInfo, renderInfo, eRunType, deviceID)
        )
    }

    /**
     * This is the only annotation event with no arguments besides the conference info.
     */
    fun OnAnnotationDrawStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnAnnotationDrawStart called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnAnnotationDrawStartClosure(confInstInfo))
    }

    /**
     * The argument order here is isMyselfAnnotation first and then renderInfo.
     * OnAnnotationShutDown below forwards renderInfo alone, so observers pairing start-up and
     * shut-down events see the same Long in both.
     */
    fun OnAnnotationStartedUp(confInstBytes: ByteArray, isMyselfAnnotation: Boolean, renderInfo: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnAnnotationStartedUp called, confInstInfo=$confInstInfo" +
            ", isMyselfAnnotation=$isMyselfAnnotation, renderInfo=$renderInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnAnnotationStartedUpClosure(confInstInfo, isMyselfAnnotation, renderInfo)
        )
    }

    /**
     * Only renderInfo accompanies the conference info. The Boolean from start-up is not repeated
     * here.
     */
    fun OnAnnotationShutDown(confInstBytes: ByteArray, renderInfo: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnAnnotationShutDown called, confInstInfo=$confInstInfo, renderInfo=$renderInfo")
        dispatchToObservers(ZmMeetingUISinkOnAnnotationShutDownClosure(confInstInfo, renderInfo))
    }

    /**
     * Five values follow the payload, and four of them are Int, so their order in the closure call
     * is the only thing that keeps them apart. No range check ties curPageIndex to totalPageNum
     * here; for example, index 5 with a total of 3 is forwarded as given.
     */
    fun OnAnnotationPageChanged(
        confInstBytes: ByteArray, curPageIndex: Int, totalPageNum: Int, pageOp: Int, pageID: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnAnnotationPageChanged called, confInstInfo=$confInstInfo, curPageIndex=$curPageIndex" +
            ", totalPageNum=$totalPageNum, pageOp=$pageOp, pageID=$pageID")
        dispatchToObservers(
            ZmMeetingUISinkOnAnnotationPageChangedClosure(
                confInstInfo, curPageIndex, totalPageNum, pageOp, pageID,
            )
        )
    }

    /**
     * speakerID is a String and updateAction is an Int code. The document and CTA update handlers
     * further down share this (id, action) shape but use their own closures.
     */
    fun OnRecvSpeakerUpdateMessage(confInstBytes: ByteArray, speakerID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRecvSpeakerUpdateMessage called, confInstInfo=$confInstInfo, speakerID=$speakerID, updateAction=$updateAction")
        dispatchToObservers(
            ZmMeetingUISinkOnRecvSpeakerUpdateMessageClosure(confInstInfo, speakerID, updateAction)
        )
    }

    /**
     * type is forwarded as an Int code. OnVerifyMeetingInfoResult adds a result code next to the
     * same kind of type value.
     */
    fun OnVerifyMeetingInfo(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVerifyMeetingInfo called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers(ZmMeetingUISinkOnVerifyMeetingInfoClosure(confInstInfo, type))
    }

    /**
     * type and result are both Int. Keeping them in this order in the closure call is what stops
     * them being swapped.
     */
    fun OnVerifyMeetingInfoResult(confInstBytes: ByteArray, type: Int, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVerifyMeetingInfoResult called, confInstInfo=$confInstInfo, type=$type, result=$result")
        dispatchToObservers(
            ZmMeetingUISinkOnVerifyMeetingInfoResultClosure(confInstInfo, type, result)
        )
    }

    /**
     * The two flags are independent, so isGuest is forwarded even when isSuccess is false.
     */
    fun OnVerifyMyGuestRoleResult(confInstBytes: ByteArray, isSuccess: Boolean, isGuest: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVerifyMyGuestRoleResult called, confInstInfo=$confInstInfo, isSuccess=$isSuccess, isGuest=$isGuest")
        dispatchToObservers(ZmMeetingUISinkOnVerifyMyGuestRoleResultClosure(confInstInfo, isSuccess, isGuest))
    }

    /**
     * Only a Boolean outcome accompanies the conference info.
     */
    fun OnVerifyPasswordResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVerifyPasswordResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers(ZmMeetingUISinkOnVerifyPasswordResultClosure(confInstInfo, success))
    }

    /**
     * type is logged and forwarded as a raw Int, and this method makes no decision on it.
     */
    fun OnLoginSuccess(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLoginSuccess called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers(ZmMeetingUISinkOnLoginSuccessClosure(confInstInfo, type))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnRequestPassword(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestPassword called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnRequestPasswordClosure(confInstInfo))
    }

    /**
     * userID is a Long and verifyError an Int. Both pass through untouched.
     */
    fun OnIdpVerifyResult(confInstBytes: ByteArray, userID: Long, verifyError: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnIdpVerifyResult called, confInstInfo=$confInstInfo, userID=$userID, verifyError=$verifyError")
        dispatchToObservers(
            ZmMeetingUISinkOnIdpVerifyResultClosure(confInstInfo, userID, verifyError)
        )
    }

    /**
     * requestID is a String and result an Int code, forwarded in that order.
     */
    fun OnRequestRealNameAuthSMS(confInstBytes: ByteArray, requestID: String, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestRealNameAuthSMS called, confInstInfo=$confInstInfo, requestID=$requestID, result=$result")
        dispatchToObservers(
            ZmMeetingUISinkOnRequestRealNameAuthSMSClosure(confInstInfo, requestID, result)
        )
    }

    /**
     * paramBytes is neither parsed nor logged. Only the conference info appears in the log, and
     * the bytes go straight into the closure.
     */
    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstBytes: ByteArray, paramBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestLocalLiveStreamPrivilegeReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnRequestLocalLiveStreamPrivilegeReceivedClosure(confInstInfo, paramBytes)
        )
    }

    /**
     * The single Boolean is logged under its own name and forwarded.
     */
    fun OnZoomStreamingServiceSwitchChanged(confInstBytes: ByteArray, isNewSwitch: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnZoomStreamingServiceSwitchChanged called, confInstInfo=$confInstInfo, isNewSwitch=$isNewSwitch")
        dispatchToObservers(
            ZmMeetingUISinkOnZoomStreamingServiceSwitchChangedClosure(confInstInfo, isNewSwitch)
        )
    }

    /**
     * This is the only handler that parses a second payload. confInstBytes still goes through
     * decode, where failure drops the event, but contentBytes is parsed here as a
     * ConfAppProtos.CCMessage protobuf message.
     */
    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstBytes: ByteArray, contentBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The log line comes before parsing, so an event whose caption bytes fail to parse still
        // leaves a log entry. The caption content itself is never logged.
        LogHelper.log(TAG, "NotifyLiveTranscriptionClosedCaptionMessageReceived called, confInstInfo=$confInstInfo, type=$type")
        // A message that fails to parse is passed on as null
        val ccMessage = try {
            // Catching Exception covers the protobuf parse error as well as anything else
            // parseFrom may throw.
            ConfAppProtos.CCMessage.parseFrom(contentBytes)
        } catch (e: Exception) {
            null
        }
        // Observers receive a nullable message. A bad caption therefore still produces an event,
        // unlike a bad conference payload, which is dropped at the guard above.
        dispatchToObservers(
            ZmMeetingUISinkNotifyLiveTranscriptionClosedCaptionMessageReceivedClosure(confInstInfo, ccMessage, type)
        )
    }

    /**
     * percentage is forwarded without any range check, so a value outside 0 to 100 reaches
     * observers unchanged.
     */
    fun NotifyWaitingRoomVideoDownloadProgress(confInstBytes: ByteArray, percentage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "NotifyWaitingRoomVideoDownloadProgress called, confInstInfo=$confInstInfo, percentage=$percentage")
        dispatchToObservers(
            ZmMeetingUISinkNotifyWaitingRoomVideoDownloadProgressClosure(confInstInfo, percentage)
        )
    }

    /**
     * result is an Int code that is logged and forwarded without being interpreted.
     */
    fun OnUpgradeThisFreeMeeting(confInstBytes: ByteArray, result: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnUpgradeThisFreeMeeting called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers(ZmMeetingUISinkOnUpgradeThisFreeMeetingClosure(confInstInfo, result))
    }

    /**
     * destURL is logged and forwarded even when success is false. Observers must check the flag
     * before using the URL.
     */
    fun OnRequestResourceUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestResourceUrlResult called, confInstInfo=$confInstInfo, success=$success, destURL=$destURL")
        dispatchToObservers(
            ZmMeetingUISinkOnRequestResourceUrlResultClosure(confInstInfo, success, destURL)
        )
    }

    /**
     * The Boolean enable value goes straight into the closure.
     */
    fun OnQuerySwitchStatusChanged(confInstBytes: ByteArray, enable: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnQuerySwitchStatusChanged called, confInstInfo=$confInstInfo, enable=$enable")
        dispatchToObservers(
            ZmMeetingUISinkOnQuerySwitchStatusChangedClosure(confInstInfo, enable)
        )
    }

    /**
     * sponsorUserID is a Long and action an Int. OnRecvMoveGRConfirm below carries action together
     * with an isOK flag but no user ID.
     */
    fun OnRecvMoveGRIndication(confInstBytes: ByteArray, sponsorUserID: Long, action: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRecvMoveGRIndication called, confInstInfo=$confInstInfo, sponsorUserID=$sponsorUserID, action=$action")
        dispatchToObservers(ZmMeetingUISinkOnRecvMoveGRIndicationClosure(confInstInfo, sponsorUserID, action))
    }

    /**
     * The closure argument order is action first and then isOK, matching the parameters.
     */
    fun OnRecvMoveGRConfirm(confInstBytes: ByteArray, action: Int, isOK: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRecvMoveGRConfirm called, confInstInfo=$confInstInfo, action=$action, isOK=$isOK")
        dispatchToObservers(ZmMeetingUISinkOnRecvMoveGRConfirmClosure(confInstInfo, action, isOK))
    }

    /**
     * suspendFeatures is forwarded as one Long. It is not split into separate flags here.
     */
    fun OnSuspendMeetingReceived(confInstBytes: ByteArray, senderID: Long, suspendFeatures: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSuspendMeetingReceived called, confInstInfo=$confInstInfo, senderID=$senderID, suspendFeatures=$suspendFeatures")
        dispatchToObservers(
            ZmMeetingUISinkOnSuspendMeetingReceivedClosure(confInstInfo, senderID, suspendFeatures)
        )
    }

    /**
     * This is the batch form of OnUserStatusChanged and carries four arrays instead of single
     * values. The arrays are not checked or altered here; for example, three ids paired with two
     * actions are dispatched as they arrived.
     */
    fun OnBatchUserStatusChanged(
        confInstBytes: ByteArray, userCMD: Int, userIDArray: LongArray,
        uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        // userCount is derived from userIDArray alone and is used only in the log message. For
        // example, 3 ids produce size=3 whatever the other arrays hold.
        val userCount = userIDArray.size
        // Only the array size is logged, not the ids or actions, so the log line stays short
        // however large the batch is.
        LogHelper.log(TAG, "OnBatchUserStatusChanged called, confInstInfo=$confInstInfo, userCMD=$userCMD, size=$userCount")
        dispatchToObservers(
            ZmMeetingUISinkOnBatchUserStatusChangedClosure(
                confInstInfo, userCMD, userIDArray, uniqueUserIDArray,
                userActionArray, isMyselfArray,
            )
        )
    }

    /**
     * This is the single-user form. Its cmd parameter corresponds to userCMD in the batch handler,
     * and each scalar corresponds to one element of the batch arrays.
     */
    fun OnUserStatusChanged(confInstBytes: ByteArray, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnUserStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, userID=$userID" +
            ", userAction=$userAction, isMyself=$isMyself")
        dispatchToObservers(
            ZmMeetingUISinkOnUserStatusChangedClosure(confInstInfo, cmd, userID, userAction, isMyself)
        )
    }

    /**
     * docID is a String and updateAction an Int, matching the speaker and CTA update handlers but
     * using a separate closure class.
     */
    fun OnRecvDocumentUpdateMessage(confInstBytes: ByteArray, docID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRecvDocumentUpdateMessage called, confInstInfo=$confInstInfo, docID=$docID, updateAction=$updateAction")
        dispatchToObservers(
            ZmMeetingUISinkOnRecvDocumentUpdateMessageClosure(confInstInfo, docID, updateAction)
        )
    }

    /**
     * This is the CTA counterpart of the document update above, with the same (String, Int)
     * argument pair.
     */
    fun OnRecvCTAUpdateMessage(confInstBytes: ByteArray, ctaID: String, updateAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRecvCTAUpdateMessage called, confInstInfo=$confInstInfo, ctaID=$ctaID, updateAction=$updateAction")
        dispatchToObservers(
            ZmMeetingUISinkOnRecvCTAUpdateMessageClosure(confInstInfo, ctaID, updateAction)
        )
    }

    /**
     * This has the same shape as OnRequestResourceUrlResult, but the two handlers use different
     * closures. destURL is likewise logged whether or not success is true.
     */
    fun OnRequestCTAUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestCTAUrlResult called, confInstInfo=$confInstInfo, success=$success, destURL=$destURL")
        dispatchToObservers(
            ZmMeetingUISinkOnRequestCTAUrlResultClosure(confInstInfo, success, destURL)
        )
    }

    /**
     * externalURL is not checked or modified here. It is logged and forwarded exactly as received.
     */
    fun OnJumpToExternalURL(confInstBytes: ByteArray, externalURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnJumpToExternalURL called, confInstInfo=$confInstInfo, externalURL=$externalURL")
        dispatchToObservers(
            ZmMeetingUISinkOnJumpToExternalURLClosure(confInstInfo, externalURL)
        )
    }

    /**
     * The request carries only the sender. The response handler below adds an agreement flag
     * before the sender ID.
     */
    fun OnLeaveCompanionModeReqReceived(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLeaveCompanionModeReqReceived called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnLeaveCompanionModeReqReceivedClosure(confInstInfo, senderID)
        )
    }

    /**
     * isAgree comes before senderID in both the parameters and the closure call.
     */
    fun OnLeaveCompanionModeRspReceived(confInstBytes: ByteArray, isAgree: Boolean, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLeaveCompanionModeRspReceived called, confInstInfo=$confInstInfo, isAgree=$isAgree, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnLeaveCompanionModeRspReceivedClosure(confInstInfo, isAgree, senderID)
        )
    }

    /**
     * userID and isLeavingSilentMode are both logged and forwarded without any check.
     */
    fun OnLeavingSilentModeStatusChanged(confInstBytes: ByteArray, userID: Long, isLeavingSilentMode: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLeavingSilentModeStatusChanged called, confInstInfo=$confInstInfo, userID=$userID" +
            ", isLeavingSilentMode=$isLeavingSilentMode")
        dispatchToObservers(
            ZmMeetingUISinkOnLeavingSilentModeStatusChangedClosure(confInstInfo, userID, isLeavingSilentMode)
        )
    }

    /**
     * This has the same (requestID, senderID) shape as the CMR and summary requests, but uses its
     * own closure class.
     */
    fun OnLocalRecordPermissionReqReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLocalRecordPermissionReqReceived called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnLocalRecordPermissionReqReceivedClosure(confInstInfo, requestID, senderID)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnRequestUserConfirm(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestUserConfirm called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnRequestUserConfirmClosure(confInstInfo))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnMsgAppInit(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnMsgAppInit called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnMsgAppInitClosure(confInstInfo))
    }

    /**
     * This handler writes no log line. After a successful decode its only work is building and
     * dispatching the closure with level and isMic.
     */
    fun OnMyAudioLevelChanged(confInstBytes: ByteArray, level: Int, isMic: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers(ZmMeetingUISinkOnMyAudioLevelChangedClosure(confInstInfo, level, isMic))
    }

    /**
     * state is forwarded as a raw Int.
     */
    fun OnToggleZappFeature(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnToggleZappFeature called, confInstInfo=$confInstInfo, isNewSwitch=$state")
        dispatchToObservers(ZmMeetingUISinkOnToggleZappFeatureClosure(confInstInfo, state))
    }

    /**
     * reason is an Int code that is logged and forwarded.
     */
    fun OnPTAskToLeave(confInstBytes: ByteArray, reason: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnPTAskToLeave called, confInstInfo=$confInstInfo, reason=$reason")
        dispatchToObservers(ZmMeetingUISinkOnPTAskToLeaveClosure(confInstInfo, reason))
    }

    /**
     * status is an Int that is logged and forwarded unchanged.
     */
    fun OnPbxCompliantMeetingCallStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnPbxCompliantMeetingCallStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers(
            ZmMeetingUISinkOnPbxCompliantMeetingCallStatusChangedClosure(confInstInfo, status)
        )
    }

    /**
     * contextBytes is not parsed here. It goes to the closure as received.
     */
    fun OnProctoringModeContextChanged(confInstBytes: ByteArray, contextBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnProctoringModeContextChanged called, confInstInfo=$confInstInfo, contextBytes=$contextBytes")
        dispatchToObservers(
            ZmMeetingUISinkOnProctoringModeContextChangedClosure(confInstInfo, contextBytes)
        )
    }

    /**
     * This request handler is paired with OnReceiveStartSummaryRspMsg below. The requestID is not
     * carried into the response event.
     */
    fun OnReceiveRequestToStartSummaryMsg(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveRequestToStartSummaryMsg called, confInstInfo=$confInstInfo, requestID=$requestID, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveRequestToStartSummaryMsgClosure(confInstInfo, requestID, senderID)
        )
    }

    /**
     * isTimeout and isDecline are independent flags forwarded in that order.
     */
    fun OnReceiveStartSummaryRspMsg(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveStartSummaryRspMsg called, confInstInfo=$confInstInfo, isTimeout=$isTimeout, isDecline=$isDecline")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveStartSummaryRspMsgClosure(confInstInfo, isTimeout, isDecline)
        )
    }

    /**
     * liveURL is logged in full and forwarded unchanged.
     */
    fun OnReceiveLiveURL(confInstBytes: ByteArray, liveURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveLiveURL called, confInstInfo=$confInstInfo, liveURL=$liveURL")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveLiveURLClosure(confInstInfo, liveURL)
        )
    }

    /**
     * Unlike the summary response, whose second flag is isDecline, this response's second flag is
     * agree, so its meaning runs the other way. Observers must read it accordingly.
     */
    fun OnReceiveStartQueryResponseMsg(confInstBytes: ByteArray, timeout: Boolean, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveStartQueryResponseMsg called, confInstInfo=$confInstInfo, timeout=$timeout, agree=$agree")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveStartQueryResponseMsgClosure(confInstInfo, timeout, agree)
        )
    }

    /**
     * The request ID parameter here is spelled reqId and is forwarded along with senderID.
     */
    fun OnReceiveRequestToStartQueryMsg(confInstBytes: ByteArray, reqId: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveRequestToStartQueryMsg called, confInstInfo=$confInstInfo, reqId=$reqId, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveRequestToStartQueryMsgClosure(confInstInfo, reqId, senderID)
        )
    }

    /**
     * This handler writes no log line. Seven values follow the payload, including three Strings
     * (answerContent, errorMsg, reqId), so the closure call must keep this exact order or text
     * fields will be silently swapped.
     */
    fun OnQueryRequestResponseReceived(
        confInstBytes: ByteArray, isTimeOut: Boolean, answerContent: String,
        timestamp: Long, errorMsg: String, errorCode: Int, reqId: String,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        dispatchToObservers(
            ZmMeetingUISinkOnQueryRequestResponseReceivedClosure(
                confInstInfo, isTimeOut, answerContent, timestamp,
                errorMsg, errorCode, reqId,
            )
        )
    }

    /**
     * Only senderID accompanies the conference info.
     */
    fun OnReceiveRequestToEnableSummaryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveRequestToEnableSummaryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveRequestToEnableSummaryMsgClosure(confInstInfo, senderID)
        )
    }

    /**
     * This has the same shape as the summary enable request above but dispatches a query-specific
     * closure.
     */
    fun OnReceiveRequestToEnableQueryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveRequestToEnableQueryMsg called, confInstInfo=$confInstInfo, senderID=$senderID")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveRequestToEnableQueryMsgClosure(confInstInfo, senderID)
        )
    }

    /**
     * expectSetting is an Int, forwarded after reqId and senderID.
     */
    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(
        confInstBytes: ByteArray, reqId: String, senderID: Long, expectSetting: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveChangeQueryPrivilegeSettingReqMsg called, confInstInfo=$confInstInfo, reqId=$reqId" +
            ", senderID=$senderID, expectSetting=$expectSetting")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveChangeQueryPrivilegeSettingReqMsgClosure(
                confInstInfo, reqId, senderID, expectSetting,
            )
        )
    }

    /**
     * timeout and decline are forwarded as separate flags. Here decline means the same as
     * isDecline in the summary response.
     */
    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstBytes: ByteArray, timeout: Boolean, decline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveChangeQueryPrivilegeSettingRspMsg called, confInstInfo=$confInstInfo, timeout=$timeout, decline=$decline")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveChangeQueryPrivilegeSettingRspMsgClosure(confInstInfo, timeout, decline)
        )
    }

    /**
     * aicOption is a Long forwarded as one value, with no decoding here.
     */
    fun OnReceiveRequestToEnableAICMsg(confInstBytes: ByteArray, senderID: Long, aicOption: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveRequestToEnableAICMsg called, confInstInfo=$confInstInfo, senderID=$senderID, aicOption=$aicOption")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveRequestToEnableAICMsgClosure(confInstInfo, senderID, aicOption)
        )
    }

    /**
     * action is a Long and success a Boolean, both forwarded in parameter order.
     */
    fun OnReqDeleteAICompanionAssetsResuleReceived(confInstBytes: ByteArray, action: Long, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReqDeleteAICompanionAssetsResuleReceived() called with: confInstInfo = $confInstInfo" +
            ", action = $action, success = $success")
        dispatchToObservers(
            ZmMeetingUISinkOnReqDeleteAICompanionAssetsResuleReceivedClosure(confInstInfo, action, success)
        )
    }

    /**
     * replyText is logged and forwarded whether isAutoReply is true or false.
     */
    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstBytes: ByteArray, isAutoReply: Boolean, replyText: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSimuliveWebinarAutoReplyStatusChanged called, confInstInfo=$confInstInfo" +
            ", isAutoReply=$isAutoReply, replyText=$replyText")
        dispatchToObservers(
            ZmMeetingUISinkOnSimuliveWebinarAutoReplyStatusChangedClosure(confInstInfo, isAutoReply, replyText)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnRequestWaitingForHost(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRequestWaitingForHost called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnRequestWaitingForHostClosure(confInstInfo))
    }

    /**
     * agree comes before userID in both the log and the closure call.
     */
    fun OnPromoteConfirmReceive(confInstBytes: ByteArray, agree: Boolean, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnPromoteConfirmReceive called, confInstInfo=$confInstInfo, agree=$agree, userID=$userID")
        dispatchToObservers(
            ZmMeetingUISinkOnPromoteConfirmReceiveClosure(confInstInfo, agree, userID)
        )
    }

    /**
     * operatorUserID and boundUserID are both Long and sit side by side, so swapping them in the
     * closure call would compile without warning.
     */
    fun OnHostBindTelNotification(confInstBytes: ByteArray, operatorUserID: Long, boundUserID: Long, isBound: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnHostBindTelNotification called, confInstInfo=$confInstInfo, operatorUserID=$operatorUserID" +
            ", boundUserID=$boundUserID, isBound=$isBound")
        dispatchToObservers(
            ZmMeetingUISinkOnHostBindTelNotificationClosure(confInstInfo, operatorUserID, boundUserID, isBound)
        )
    }

    /**
     * region is a String and status an Int, forwarded in that order.
     */
    fun OnCMARegionStatusChanged(confInstBytes: ByteArray, region: String, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCMARegionStatusChanged called, confInstInfo=$confInstInfo, region=$region, status=$status")
        dispatchToObservers(
            ZmMeetingUISinkOnCMARegionStatusChangedClosure(confInstInfo, region, status)
        )
    }

    /**
     * oriJoinIndex and nowJoinIndex are both Int. Their order is the only thing that separates the
     * previous index from the new one.
     */
    fun OnSimuliveMasterVideoPlayerChanged(confInstBytes: ByteArray, oriJoinIndex: Int, nowJoinIndex: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSimuliveMasterVideoPlayerChanged called, confInstInfo=$confInstInfo" +
            ", oriJoinIndex=$oriJoinIndex, nowJoinIndex=$nowJoinIndex")
        dispatchToObservers(
            ZmMeetingUISinkOnSimuliveMasterVideoPlayerChangedClosure(confInstInfo, oriJoinIndex, nowJoinIndex)
        )
    }

    /**
     * fromUserID is forwarded even when isAnonymous is true. This method makes no decision based
     * on the flag.
     */
    fun OnStartLiveTranscriptRequestReceived(confInstBytes: ByteArray, fromUserID: Long, isAnonymous: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStartLiveTranscriptRequestReceived called, confInstInfo=$confInstInfo" +
            ", fromUserID=$fromUserID, isAnonymous=$isAnonymous")
        dispatchToObservers(
            ZmMeetingUISinkOnStartLiveTranscriptRequestReceivedClosure(confInstInfo, fromUserID, isAnonymous)
        )
    }

    /**
     * needApproval is forwarded to observers but left out of the log line, which shows only the
     * conference info.
     */
    fun OnWebinarNeedRegister(confInstBytes: ByteArray, needApproval: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnWebinarNeedRegister called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnWebinarNeedRegisterClosure(confInstInfo, needApproval)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnWebinarNeedInputScreenName(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnWebinarNeedInputScreenName called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnWebinarNeedInputScreenNameClosure(confInstInfo))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnWebinarLiteRegRequired(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnWebinarLiteRegRequired called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnWebinarLiteRegRequiredClosure(confInstInfo))
    }

    /**
     * state is an Int that is logged and forwarded.
     */
    fun OnGetPtUserZappStatus(confInstBytes: ByteArray, state: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnGetPtUserZappStatus called, confInstInfo=$confInstInfo, state=$state")
        dispatchToObservers(ZmMeetingUISinkOnGetPtUserZappStatusClosure(confInstInfo, state))
    }

    /**
     * This has the same (title, description) shape as OnUserConfirmStartArchive, with both strings
     * logged in full.
     */
    fun OnUserConfirmTosPrivacy(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnUserConfirmTosPrivacy called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers(
            ZmMeetingUISinkOnUserConfirmTosPrivacyClosure(confInstInfo, title, description)
        )
    }

    /**
     * This is the third handler with the (title, description) shape, again with its own closure
     * class.
     */
    fun OnUserConfirmRecoverMeeting(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnUserConfirmRecoverMeeting called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers(
            ZmMeetingUISinkOnUserConfirmRecoverMeetingClosure(confInstInfo, title, description)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnLaunchConfParamReady(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnLaunchConfParamReady called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnLaunchConfParamReadyClosure(confInstInfo))
    }

    /**
     * The start, stop and info-changed handlers all carry only the conference info and differ only
     * in the closure class they dispatch.
     */
    fun OnShareMeetingChatStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnShareMeetingChatStart called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnShareMeetingChatStartClosure(confInstInfo))
    }

    fun OnShareMeetingChatStop(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnShareMeetingChatStop called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnShareMeetingChatStopClosure(confInstInfo))
    }

    fun OnShareMeetingChatInfoChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnShareMeetingChatInfoChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnShareMeetingChatInfoChangedClosure(confInstInfo))
    }

    /**
     * emojiContent is a String and emojiType an Int. Both are logged along with senderID.
     */
    fun OnEmojiReactionReceived(confInstBytes: ByteArray, senderID: Long, emojiContent: String, emojiType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnEmojiReactionReceived called, confInstInfo=$confInstInfo, senderID=$senderID" +
            ", emojiContent=$emojiContent, emojiType=$emojiType")
        dispatchToObservers(
            ZmMeetingUISinkOnEmojiReactionReceivedClosure(confInstInfo, senderID, emojiContent, emojiType)
        )
    }

    /**
     * Three arrays are forwarded, and none of their contents or lengths appears in the log. No
     * check here ensures that emojis, counts and reactionCategory have matching lengths.
     */
    fun OnEmojiReactionReceivedInWebinar(
        confInstBytes: ByteArray, emojis: Array<String>, counts: IntArray, reactionCategory: IntArray,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnEmojiReactionReceivedInWebinar called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnEmojiReactionReceivedInWebinarClosure(confInstInfo, emojis, counts, reactionCategory)
        )
    }

    /**
     * settingOption is an Int code that is logged and forwarded.
     */
    fun OnSettingStatusChanged(confInstBytes: ByteArray, settingOption: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSettingStatusChanged called, confInstInfo=$confInstInfo, settingOption=$settingOption")
        dispatchToObservers(ZmMeetingUISinkOnSettingStatusChangedClosure(confInstInfo, settingOption))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnMyRosterCompleted(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnMyRosterCompleted called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnMyRosterCompletedClosure(confInstInfo))
    }

    /**
     * transparency is an Int forwarded as received, with no range check here.
     */
    fun OnGalleryPlusTransparencyChanged(confInstBytes: ByteArray, senderId: Long, transparency: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnGalleryPlusTransparencyChanged called, confInstInfo=$confInstInfo" +
            ", senderId=$senderId, transparency=$transparency")
        dispatchToObservers(
            ZmMeetingUISinkOnGalleryPlusTransparencyChangedClosure(confInstInfo, senderId, transparency)
        )
    }

    /**
     * This is the wallpaper counterpart of the transparency event. It carries a String wallPaperId
     * in place of an Int.
     */
    fun OnGalleryPlusWallpaperChanged(confInstBytes: ByteArray, senderId: Long, wallPaperId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnGalleryPlusWallpaperChanged called, confInstInfo=$confInstInfo" +
            ", senderId=$senderId, wallPaperId=$wallPaperId")
        dispatchToObservers(
            ZmMeetingUISinkOnGalleryPlusWallpaperChangedClosure(confInstInfo, senderId, wallPaperId)
        )
    }

    /**
     * This has the same (type, id) shape as OnVideoRenderEvent below, but the id here is named
     * sourceId.
     */
    fun OnShareRenderEvent(confInstBytes: ByteArray, type: Int, sourceId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnShareRenderEvent called, confInstInfo=$confInstInfo, type=$type, sourceId=$sourceId")
        dispatchToObservers(ZmMeetingUISinkOnShareRenderEventClosure(confInstInfo, type, sourceId))
    }

    /**
     * msgID is a String and deleteBy an Int, both forwarded.
     */
    fun OnChatMessageDeleted(confInstBytes: ByteArray, msgID: String, deleteBy: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnChatMessageDeleted called, confInstInfo=$confInstInfo, msgID=$msgID, deleteBy=$deleteBy")
        dispatchToObservers(ZmMeetingUISinkOnChatMessageDeletedClosure(confInstInfo, msgID, deleteBy))
    }

    /**
     * This has the same (type, Long) shape as OnShareRenderEvent, but it dispatches a video
     * closure with userID as the id.
     */
    fun OnVideoRenderEvent(confInstBytes: ByteArray, type: Int, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVideoRenderEvent called, confInstInfo=$confInstInfo, type=$type, userID=$userID")
        dispatchToObservers(ZmMeetingUISinkOnVideoRenderEventClosure(confInstInfo, type, userID))
    }

    /**
     * summaryEnabled is the only value besides the conference info.
     */
    fun OnSummaryFeatureOnStatusChanged(confInstBytes: ByteArray, summaryEnabled: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSummaryFeatureOnStatusChanged called, confInstInfo=$confInstInfo, summaryEnabled=$summaryEnabled")
        dispatchToObservers(
            ZmMeetingUISinkOnSummaryFeatureOnStatusChangedClosure(confInstInfo, summaryEnabled)
        )
    }

    /**
     * status is an Int that is logged and forwarded.
     */
    fun OnVideoFaceAttributeStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVideoFaceAttributeStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers(ZmMeetingUISinkOnVideoFaceAttributeStatusChangedClosure(confInstInfo, status))
    }

    /**
     * result is a Boolean and is followed by three Ints (type, index, category), so their order in
     * the closure call keeps them apart.
     */
    fun OnFaceMakeupDataDownloaded(
        confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnFaceMakeupDataDownloaded called, confInstInfo=$confInstInfo, result=$result" +
            ", type=$type, index=$index, category=$category")
        dispatchToObservers(
            ZmMeetingUISinkOnFaceMakeupDataDownloadedClosure(confInstInfo, result, type, index, category)
        )
    }

    /**
     * This matches the makeup event without the category value: result, type and index are
     * forwarded in that order.
     */
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(
        confInstBytes: ByteArray, result: Boolean, type: Int, index: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarAllElementsInAvatarDownloaded called, confInstInfo=$confInstInfo" +
            ", result=$result, type=$type, index=$index")
        dispatchToObservers(
            ZmMeetingUISinkOnCustom3DAvatarAllElementsInAvatarDownloadedClosure(confInstInfo, result, type, index)
        )
    }

    /**
     * Only a Boolean result accompanies the conference info.
     */
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstBytes: ByteArray, result: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarAllElementsInDefaultComponentDownloaded called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers(
            ZmMeetingUISinkOnCustom3DAvatarAllElementsInDefaultComponentDownloadedClosure(confInstInfo, result)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnCustom3DAvatarDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnCustom3DAvatarDataUpdatedClosure(confInstInfo))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnCustom3DAvatarElementDataUpdated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarElementDataUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnCustom3DAvatarElementDataUpdatedClosure(confInstInfo))
    }

    /**
     * This has the same five-argument shape as OnFaceMakeupDataDownloaded, but a separate closure.
     */
    fun OnCustom3DAvatarElementDownloaded(
        confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarElementDownloaded called, confInstInfo=$confInstInfo, result=$result" +
            ", type=$type, index=$index, category=$category")
        dispatchToObservers(
            ZmMeetingUISinkOnCustom3DAvatarElementDownloadedClosure(confInstInfo, result, type, index, category)
        )
    }

    /**
     * This matches the element download event without a result flag: type, index and category are
     * forwarded.
     */
    fun OnCustom3DAvatarElementThumbDownloaded(confInstBytes: ByteArray, type: Int, index: Int, category: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCustom3DAvatarElementThumbDownloaded called, confInstInfo=$confInstInfo" +
            ", type=$type, index=$index, category=$category")
        dispatchToObservers(
            ZmMeetingUISinkOnCustom3DAvatarElementThumbDownloadedClosure(confInstInfo, type, index, category)
        )
    }

    /**
     * Unlike the live transcription handler, this one receives its caption as a plain String,
     * which it logs in full and forwards without parsing.
     */
    fun NotifyRealtimeClosedCaptionMessageReceived(confInstBytes: ByteArray, content: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "NotifyRealtimeClosedCaptionMessageReceived called, confInstInfo=$confInstInfo, content=$content")
        dispatchToObservers(
            ZmMeetingUISinkNotifyRealtimeClosedCaptionMessageReceivedClosure(confInstInfo, content)
        )
    }

    /**
     * Nine values follow the payload, with Long IDs and String display names alternating for the
     * sender and the receiver. Every field, content included, is written to the log.
     */
    fun NotifyChatMessageReceived(
        confInstBytes: ByteArray, isSelfSend: Boolean, msgID: String,
        sender: Long, senderDisplayName: String, receiver: Long, receiverDisplayName: String,
        content: String, time: Long,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "NotifyChatMessageReceived called, confInstInfo=$confInstInfo, isSelfSend=$isSelfSend" +
            ", msgID=$msgID, sender=$sender, senderDisplayName=$senderDisplayName" +
            ", receiver=$receiver, receiverDisplayName=$receiverDisplayName" +
            ", content=$content, time=$time")
        // The argument order must match the closure exactly. sender/receiver and
        // senderDisplayName/receiverDisplayName are same-typed pairs that would compile if
        // swapped.
        dispatchToObservers(
            ZmMeetingUISinkNotifyChatMessageReceivedClosure(
                confInstInfo, isSelfSend, msgID, sender, senderDisplayName,
                receiver, receiverDisplayName, content, time,
            )
        )
    }

    /**
     * msgId, content and time are logged and forwarded. time stays the raw Long it arrived as.
     */
    fun NotifyClosedCaptionMessageReceived(confInstBytes: ByteArray, msgId: String, content: String, time: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "NotifyClosedCaptionMessageReceived called, confInstInfo=$confInstInfo" +
            ", msgId=$msgId, content=$content, time=$time")
        dispatchToObservers(
            ZmMeetingUISinkNotifyClosedCaptionMessageReceivedClosure(confInstInfo, msgId, content, time)
        )
    }

    /**
     * isPromote is the only value besides the conference info.
     */
    fun OnChangeWebinarRoleReceive(confInstBytes: ByteArray, isPromote: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnChangeWebinarRoleReceive called, confInstInfo=$confInstInfo, isPromote=$isPromote")
        dispatchToObservers(ZmMeetingUISinkOnChangeWebinarRoleReceiveClosure(confInstInfo, isPromote))
    }

    /**
     * This is the result of a set operation. The info result handler below has the same shape but
     * its own closure.
     */
    fun OnSetSessionBrandingAppearanceResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSetSessionBrandingAppearanceResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers(
            ZmMeetingUISinkOnSetSessionBrandingAppearanceResultClosure(confInstInfo, success)
        )
    }

    /**
     * Only a Boolean success accompanies the conference info.
     */
    fun OnSessionBrandingAppearanceInfoResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnSessionBrandingAppearanceInfoResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers(
            ZmMeetingUISinkOnSessionBrandingAppearanceInfoResultClosure(confInstInfo, success)
        )
    }

    /**
     * contentBytes is forwarded unparsed and left out of the log.
     */
    fun OnCommonDiclaimerReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCommonDiclaimerReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnCommonDiclaimerReceivedClosure(confInstInfo, contentBytes)
        )
    }

    /**
     * This has the same raw-bytes shape as the disclaimer handler, with a separate closure.
     */
    fun OnCommonNoticeDeleted(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCommonNoticeDeleted called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnCommonNoticeDeletedClosure(confInstInfo, contentBytes)
        )
    }

    /**
     * name is logged and forwarded unchanged.
     */
    fun OnPTInvitationSent(confInstBytes: ByteArray, name: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnPTInvitationSent called, confInstInfo=$confInstInfo, name=$name")
        dispatchToObservers(ZmMeetingUISinkOnPTInvitationSentClosure(confInstInfo, name))
    }

    /**
     * Four Strings (name, ip, e164num) and two Ints follow result. All are logged, and the closure
     * must keep this order because same-typed neighbours would swap silently.
     */
    fun OnPTInviteRoomSystemResult(
        confInstBytes: ByteArray, result: Boolean, name: String,
        ip: String, e164num: String, type: Int, encryptedType: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnPTInviteRoomSystemResult called, confInstInfo=$confInstInfo, result=$result" +
            ", name=$name, ip=$ip, e164num=$e164num, type=$type, encryptedType=$encryptedType")
        dispatchToObservers(
            ZmMeetingUISinkOnPTInviteRoomSystemResultClosure(
                confInstInfo, result, name, ip, e164num, type, encryptedType,
            )
        )
    }

    /**
     * status is an Int that is logged and forwarded.
     */
    fun OnDownLoadTempVBStatus(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnDownLoadTempVBStatus called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers(ZmMeetingUISinkOnDownLoadTempVBStatusClosure(confInstInfo, status))
    }

    /**
     * activeItemsBytes is forwarded raw and is not logged.
     */
    fun OnActivateSpeakerItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnActivateSpeakerItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnActivateSpeakerItemListChangedClosure(confInstInfo, activeItemsBytes)
        )
    }

    /**
     * This is the document counterpart of the speaker list handler, with the same raw-bytes
     * argument.
     */
    fun OnActivateDocumentItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnActivateDocumentItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnActivateDocumentItemListChangedClosure(confInstInfo, activeItemsBytes)
        )
    }

    /**
     * The two byte arrays are forwarded unparsed. They are both ByteArray, so swapping active and
     * deactive in the closure call would compile.
     */
    fun OnActivateCTAItemListChanged(
        confInstBytes: ByteArray, newActiveItemsBytes: ByteArray, newDeactiveItemsBytes: ByteArray,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnActivateCTAItemListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnActivateCTAItemListChangedClosure(
                confInstInfo, newActiveItemsBytes, newDeactiveItemsBytes,
            )
        )
    }

    /**
     * success comes first, and requestID and savedPath are forwarded whatever its value.
     */
    fun DownloadResourceFileDone(
        confInstBytes: ByteArray, success: Boolean, requestID: String, savedPath: String,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "DownloadResourceFileDone called, confInstInfo=$confInstInfo, success=$success" +
            ", requestID=$requestID, savedPath=$savedPath")
        dispatchToObservers(
            ZmMeetingUISinkDownloadResourceFileDoneClosure(confInstInfo, success, requestID, savedPath)
        )
    }

    /**
     * complete and total are Doubles forwarded without reducing them to a ratio. For example,
     * complete=512.0 with total=2048.0 reaches observers as those two numbers, not 0.25.
     */
    fun DownloadResourceFileProgress(
        confInstBytes: ByteArray, requestID: String, complete: Double, total: Double,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "DownloadResourceFileProgress called, confInstInfo=$confInstInfo, requestID=$requestID" +
            ", complete=$complete, total=$total")
        dispatchToObservers(
            ZmMeetingUISinkDownloadResourceFileProgressClosure(confInstInfo, requestID, complete, total)
        )
    }

    /**
     * Only a Boolean success accompanies the conference info.
     */
    fun OnBacksplashDownloadResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnBacksplashDownloadResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers(ZmMeetingUISinkOnBacksplashDownloadResultClosure(confInstInfo, success))
    }

    /**
     * This event carries only the conference info.
     */
    fun NotifyCallTimeout(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "NotifyCallTimeout called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkNotifyCallTimeoutClosure(confInstInfo))
    }

    /**
     * This event carries only the conference info.
     */
    fun OnNeedPromptBiometricDisclaimer(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnNeedPromptBiometricDisclaimer called, confInstInfo=$confInstInfo")
        dispatchToObservers(ZmMeetingUISinkOnNeedPromptBiometricDisclaimerClosure(confInstInfo))
    }

    /**
     * contentBytes is forwarded unparsed and left out of the log, like the other raw-payload
     * handlers.
     */
    fun OnToastStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnToastStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnToastStatusUpdatedClosure(confInstInfo, contentBytes)
        )
    }

    /**
     * This has the same raw-bytes shape as the toast handler, with its own closure.
     */
    fun OnIndicatorAppStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnIndicatorAppStatusUpdated called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnIndicatorAppStatusUpdatedClosure(confInstInfo, contentBytes)
        )
    }

    /**
     * contentBytes is forwarded raw. Deletion arrives separately through OnIndicatorTabDeleted
     * with only a tabID.
     */
    fun OnIndicatorTabReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnIndicatorTabReceived called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnIndicatorTabReceivedClosure(confInstInfo, contentBytes)
        )
    }

    /**
     * tabID is a String that is logged and forwarded.
     */
    fun OnIndicatorTabDeleted(confInstBytes: ByteArray, tabID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnIndicatorTabDeleted called, confInstInfo=$confInstInfo, tabID=$tabID")
        dispatchToObservers(ZmMeetingUISinkOnIndicatorTabDeletedClosure(confInstInfo, tabID))
    }

    /**
     * This request handler is paired with OnReceiveSwitchAICResponseMsg below. Both carry
     * switchAction, but only the request has requestID, senderID and aicOption.
     */
    fun OnReceiveSwitchAICRequestMsg(
        confInstBytes: ByteArray, requestID: String, senderID: Long,
        aicOption: Long, switchAction: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveSwitchAICRequestMsg called, confInstInfo=$confInstInfo, requestID=$requestID" +
            ", senderID=$senderID, aicOption=$aicOption, switchAction=$switchAction")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveSwitchAICRequestMsgClosure(
                confInstInfo, requestID, senderID, aicOption, switchAction,
            )
        )
    }

    /**
     * isTimeout and isAgree are independent flags forwarded before switchAction. The closure
     * receives isAgree itself.
     */
    fun OnReceiveSwitchAICResponseMsg(confInstBytes: ByteArray, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnReceiveSwitchAICResponseMsg called, confInstInfo=$confInstInfo, isTimeout=$isTimeout" +
            ", isDecline=$isAgree, switchAction=$switchAction")
        dispatchToObservers(
            ZmMeetingUISinkOnReceiveSwitchAICResponseMsgClosure(confInstInfo, isTimeout, isAgree, switchAction)
        )
    }

    /**
     * Five Long values and two Ints follow the payload. The closure call mirrors the parameter
     * order exactly, and any reordering among the Longs would compile without error.
     */
    fun OnVideoFECCCmd(
        confInstBytes: ByteArray, command: Int, commander: Long, executive: Long,
        receiver: Long, cameraIndex: Long, reason: Int, userInfo: Long,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVideoFECCCmd called, confInstInfo=$confInstInfo, command=$command" +
            ", commander=$commander, executive=$executive, receiver=$receiver" +
            ", cameraIndex=$cameraIndex, reason=$reason, userInfo=$userInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnVideoFECCCmdClosure(
                confInstInfo, command, commander, executive, receiver,
                cameraIndex, reason, userInfo,
            )
        )
    }

    /**
     * Three Booleans come before userID and error, so their order in the closure call is the only
     * thing separating isControlled, isAdded and isSuccess.
     */
    fun OnVideoFECCGroupChanged(
        confInstBytes: ByteArray, isControlled: Boolean, isAdded: Boolean,
        userID: Long, isSuccess: Boolean, error: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVideoFECCGroupChanged called, confInstInfo=$confInstInfo, isControlled=$isControlled" +
            ", isAdded=$isAdded, userID=$userID, isSuccess=$isSuccess, error=$error")
        dispatchToObservers(
            ZmMeetingUISinkOnVideoFECCGroupChangedClosure(
                confInstInfo, isControlled, isAdded, userID, isSuccess, error,
            )
        )
    }

    /**
     * retCode and progress are both Int and are forwarded unchanged. xmlPath is forwarded whatever
     * retCode holds.
     */
    fun OnVideoLayoutDownload(
        confInstBytes: ByteArray, layoutID: String, xmlPath: String,
        retCode: Int, progress: Int,
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnVideoLayoutDownload called, confInstInfo=$confInstInfo, layoutID=$layoutID" +
            ", xmlPath=$xmlPath, retCode=$retCode, progress=$progress")
        dispatchToObservers(
            ZmMeetingUISinkOnVideoLayoutDownloadClosure(
                confInstInfo, layoutID, xmlPath, retCode, progress,
            )
        )
    }

    /**
     * This event carries only the conference info. The audio counterpart follows with the same
     * shape.
     */
    fun OnWaitingRoomPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnWaitingRoomPresetVideoStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnWaitingRoomPresetVideoStatusChangedClosure(confInstInfo)
        )
    }

    /**
     * This event carries only the conference info.
     */
    fun OnWaitingRoomPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnWaitingRoomPresetAudioStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers(
            ZmMeetingUISinkOnWaitingRoomPresetAudioStatusChangedClosure(confInstInfo)
        )
    }

    /**
     * sessionID is forwarded even when isBelongTo is false. Both Booleans are passed separately in
     * parameter order.
     */
    fun OnCheckIfMeBelongsToSession(confInstBytes: ByteArray, isBelongTo: Boolean, sessionID: String, isNewSession: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnCheckIfMeBelongsToSession called, confInstInfo=$confInstInfo, isBelongTo=$isBelongTo" +
            ", sessionID=$sessionID, isNewSession=$isNewSession")
        dispatchToObservers(
            ZmMeetingUISinkOnCheckIfMeBelongsToSessionClosure(
                confInstInfo, isBelongTo, sessionID, isNewSession,
            )
        )
    }

}
