/*
 * Turns incoming attendee and webinar Q&A callbacks into notifications for every registered
 * WebinarQaSink observer. Each handler takes the serialized conference-instance bytes plus its
 * event arguments and decodes the bytes into ConfInstInfo. If decoding yields null, the handler
 * returns at once. Otherwise it logs the call and dispatches to the observers. Observer
 * registration and dispatch come from the SinkDispatcher delegate, so the object holds no state of
 * its own beyond that delegate. Every handler follows the same decode, log, dispatch order, which
 * means an undecodable event is neither logged nor seen by any observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

@Keep
object ZmAttendeeUISink : ObservableSink<WebinarQaSink> by SinkDispatcher("AttendeeUISink") {
    /**
     * This is the single decoding point for all handlers. A null result is the only signal the
     * handlers check, and each of them treats it as a reason to drop the event.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? {
      return ProtoUtils.decodeConfInstInfo(bytes)
    }

    /**
     * This handler and NotifyConnectStart dispatch with an inline lambda whose receiver is each
     * WebinarQaSink. The lambda forwards the decoded info and the success flag unchanged to
     * onQaConnectionChanged.
     */
    fun NotifyConnectResult(confInstBytes: ByteArray, bConnectSuccess: Boolean) {
        // The elvis return drops the event silently. It produces no log line and no observer call,
        // so a failed decode is invisible in the logs.
        val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "NotifyConnectResult called, confInstInfo=$confInfo, bConnectSuccess=$bConnectSuccess")
        dispatchToObservers {
            onQaConnectionChanged(confInfo, bConnectSuccess)
        }
    }

    /**
     * Notifies observers through onQaStarted with only the decoded conference info, because this
     * callback has no other arguments.
     */
    fun NotifyConnectStart(confInstBytes: ByteArray) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "NotifyConnectStart called, confInstInfo=${confInfo}")
        dispatchToObservers {
            onQaStarted(confInfo)
        }
    }

    /**
     * From here on, each handler dispatches a prebuilt closure object instead of a lambda. The
     * closure captures the decoded info and the raw arguments in the order received, and what it
     * invokes on each observer is defined by that closure class.
     */
    fun OnAddAnswer(confInstBytes: ByteArray, answerID: String, bSuccess: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnAddAnswer called, confInstInfo=${confInfo}, answerID=${answerID}, bSuccess=${bSuccess}")
        dispatchToObservers(ZmAttendeeUISinkOnAddAnswerClosure(confInfo, answerID, bSuccess))
    }

    fun OnAddQuestion(confInstBytes: ByteArray, questionID: String, bSuccess: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnAddQuestion called, confInstInfo=${confInfo}, questionID=${questionID}, bSuccess=${bSuccess}")
        dispatchToObservers(ZmAttendeeUISinkOnAddQuestionClosure(confInfo, questionID, bSuccess))
    }

    /**
     * senderJID and questionID are passed through as given. No emptiness or format check happens
     * at this layer.
     */
    fun OnAnswerSenderNameChanged(confInstBytes: ByteArray, senderJID: String, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnAnswerSenderNameChanged called, confInstInfo=${confInfo}, senderJID=${senderJID}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnAnswerSenderNameChangedClosure(confInfo, senderJID, questionID))
    }

    /**
     * nodeID and the unencrypted flag are forwarded unchanged, so any filtering by node is left to
     * the observers.
     */
    fun OnAttendeeAudioUnencryptedStatusChanged(confInstBytes: ByteArray, nodeID: Long, audioUnencrypted: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnAttendeeAudioUnencryptedStatusChanged called, confInstInfo=${confInfo}, nodeID=${nodeID}, audioUnencrypted=${audioUnencrypted}")
        dispatchToObservers(ZmAttendeeUISinkOnAttendeeAudioUnencryptedStatusChangedClosure(confInfo, nodeID, audioUnencrypted))
    }

    /**
     * qaBuddyListAction stays a raw Int and is neither validated nor mapped to a type here.
     * Observers receive exactly the value the caller supplied.
     */
    fun OnAttendeeUserListUpdated(confInstBytes: ByteArray, qaBuddyListAction: Int) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnAttendeeUserListUpdated called, confInstInfo=${confInfo}, qaBuddyListAction=${qaBuddyListAction}")
        dispatchToObservers(ZmAttendeeUISinkOnAttendeeUserListUpdatedClosure(confInfo, qaBuddyListAction))
    }

    /**
     * Carries only the decoded info and the node identifier to the closure.
     */
    fun OnChattedAttendeeUpdated(confInstBytes: ByteArray, nodeID: Long) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnChattedAttendeeUpdated called, confInstInfo=${confInfo}, nodeID=${nodeID}")
        dispatchToObservers(ZmAttendeeUISinkOnChattedAttendeeUpdatedClosure(confInfo, nodeID))
    }

    /**
     * Answered, dismissed and reopened question events each get their own handler and closure
     * class, even though they share one signature shape.
     */
    fun OnQuestionMarkedAsAnswered(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnQuestionMarkedAsAnswered called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnQuestionMarkedAsAnsweredClosure(confInfo, questionID))
    }

    fun OnQuestionMarkedAsDismissed(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnQuestionMarkedAsDismissed called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnQuestionMarkedAsDismissedClosure(confInfo, questionID))
    }

    fun OnReceiveAnswer(confInstBytes: ByteArray, answerID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnReceiveAnswer called, confInstInfo=${confInfo}, answerID=${answerID}")
        dispatchToObservers(ZmAttendeeUISinkOnReceiveAnswerClosure(confInfo, answerID))
    }

    fun OnReceiveQuestion(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnReceiveQuestion called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnReceiveQuestionClosure(confInfo, questionID))
    }

    /**
     * Carries no arguments beyond the conference info, so observers learn only that a refresh was
     * requested for that instance.
     */
    fun OnRefreshQAUI(confInstBytes: ByteArray) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnRefreshQAUI called, confInstInfo=${confInfo}")
        dispatchToObservers(ZmAttendeeUISinkOnRefreshQAUIClosure(confInfo))
    }

    fun OnReopenQuestion(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnReopenQuestion called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnReopenQuestionClosure(confInfo, questionID))
    }

    /**
     * orderChanged travels alongside the question ID, so observers can tell whether revoking the
     * vote reordered the list, as the flag is named. Nothing here recomputes that order.
     */
    fun OnRevokeUpvoteQuestion(confInstBytes: ByteArray, questionID: String, orderChanged: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnRevokeUpvoteQuestion called, confInstInfo=${confInfo}, questionID=${questionID}, orderChanged=${orderChanged}")
        dispatchToObservers(ZmAttendeeUISinkOnRevokeUpvoteQuestionClosure(confInfo, questionID, orderChanged))
    }

    /**
     * This handler mirrors OnRevokeUpvoteQuestion, with the same arguments forwarded to a separate
     * closure class.
     */
    fun OnUpvoteQuestion(confInstBytes: ByteArray, questionID: String, orderChanged: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUpvoteQuestion called, confInstInfo=${confInfo}, questionID=${questionID}, orderChanged=${orderChanged}")
        dispatchToObservers(ZmAttendeeUISinkOnUpvoteQuestionClosure(confInfo, questionID, orderChanged))
    }

    /**
     * Composing start and end are two separate handlers, OnUserComposing and OnUserEndComposing.
     * No state links them here, so an end without a start is forwarded just the same.
     */
    fun OnUserComposing(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserComposing called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnUserComposingClosure(confInfo, questionID))
    }

    /**
     * The log records only answerIDs.size rather than the IDs themselves, so an empty list logs
     * "answerIDs.size=0" and is still dispatched. The list object goes to the closure as received.
     */
    fun OnUserDeleteAnswers(confInstBytes: ByteArray, operatorJID: String, answerIDs: List<String>) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserDeleteAnswers called, confInstInfo=${confInfo}, operatorJID=${operatorJID}, answerIDs.size=${answerIDs.size}")
        dispatchToObservers(ZmAttendeeUISinkOnUserDeleteAnswersClosure(confInfo, operatorJID, answerIDs))
    }

    /**
     * This handler behaves like OnUserDeleteAnswers but for question IDs. An empty questionIDs
     * list still reaches the observers.
     */
    fun OnUserDeleteQuestions(confInstBytes: ByteArray, operatorJID: String, questionIDs: List<String>) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserDeleteQuestions called, confInstInfo=${confInfo}, operatorJID=${operatorJID}, questionIDs.size=${questionIDs.size}")
        dispatchToObservers(ZmAttendeeUISinkOnUserDeleteQuestionsClosure(confInfo, operatorJID, questionIDs))
    }

    fun OnUserEndComposing(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserEndComposing called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnUserEndComposingClosure(confInfo, questionID))
    }

    /**
     * OnUserEndLiving and OnUserLivingReply both key only on questionID. Neither handler keeps any
     * record of which questions are live.
     */
    fun OnUserEndLiving(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserEndLiving called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnUserEndLivingClosure(confInfo, questionID))
    }

    /**
     * Unlike OnAttendeeUserListUpdated, this callback carries no action code, only the conference
     * info.
     */
    fun OnUserListUpdated(confInstBytes: ByteArray) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserListUpdated called, confInstInfo=${confInfo}")
        dispatchToObservers(ZmAttendeeUISinkOnUserListUpdatedClosure(confInfo))
    }

    fun OnUserLivingReply(confInstBytes: ByteArray, questionID: String) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnUserLivingReply called, confInstInfo=${confInfo}, questionID=${questionID}")
        dispatchToObservers(ZmAttendeeUISinkOnUserLivingReplyClosure(confInfo, questionID))
    }

    /**
     * The companion-mode and guest-status handlers share the shape (nodeID, Boolean). Each Boolean
     * is forwarded exactly as received.
     */
    fun OnWebinarAttendeeCompanionModeChanged(confInstBytes: ByteArray, nodeID: Long, bInCompanionMode: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnWebinarAttendeeCompanionModeChanged called, confInstInfo=${confInfo}, nodeID=${nodeID}, bInCompanionMode=${bInCompanionMode}")
        dispatchToObservers(ZmAttendeeUISinkOnWebinarAttendeeCompanionModeChangedClosure(confInfo, nodeID, bInCompanionMode))
    }

    fun OnWebinarAttendeeGuestStatusChanged(confInstBytes: ByteArray, nodeID: Long, isGuest: Boolean) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnWebinarAttendeeGuestStatusChanged called, confInstInfo=${confInfo}, nodeID=${nodeID}, isGuest=${isGuest}")
        dispatchToObservers(ZmAttendeeUISinkOnWebinarAttendeeGuestStatusChangedClosure(confInfo, nodeID, isGuest))
    }

    /**
     * Lower-hand and raised-hand are separate events rather than one toggle. Observers must handle
     * both to track a node's hand state.
     */
    fun OnWebinarAttendeeLowerHand(confInstBytes: ByteArray, nodeID: Long) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnWebinarAttendeeLowerHand called, confInstInfo=${confInfo}, nodeID=${nodeID}")
        dispatchToObservers(ZmAttendeeUISinkOnWebinarAttendeeLowerHandClosure(confInfo, nodeID))
    }

    fun OnWebinarAttendeeRaisedHand(confInstBytes: ByteArray, nodeID: Long) {
      val confInfo = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnWebinarAttendeeRaisedHand called, confInstInfo=${confInfo}, nodeID=${nodeID}")
        dispatchToObservers(ZmAttendeeUISinkOnWebinarAttendeeRaisedHandClosure(confInfo, nodeID))
    }

    /**
     * This is the log tag used by every handler, so all messages from this sink can be filtered
     * under one name.
     */
    private const val TAG = "ZmAttendeeUISink"
}
