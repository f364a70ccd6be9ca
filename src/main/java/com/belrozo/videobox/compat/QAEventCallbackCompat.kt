/*
 * Receives webinar Q&A events from the SDK's attendee UI sink and forwards each one to
 * SDKQAUIEventHandler. Every handler follows the same path: it reads confInstType from the event,
 * asks getQAUI for a handler, and calls it only when one is returned. Because getQAUI returns a
 * handler for a single instance type, events from any other instance are dropped without notice.
 * register must be called before events are received, and unregister removes the same singleton.
 */
package com.belrozo.videobox.compat

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink
import us.zoom.internal.event.SDKQAUIEventHandler

/**
 * 问答事件回调监听
 */
object QAEventCallbackCompat : WebinarQaSink {

    // 注册事件回调
    fun register() {
        // This observes the attendee UI sink, not a Q&A-specific one. unregister must use that
        // same sink for this singleton to be removed.
        MeetingSdkManager.getConfContainer().getAttendeeUiSink().observe(this)
    }

    // 取消事件回调
    fun unregister() {
        MeetingSdkManager.getConfContainer().getAttendeeUiSink().unobserve(this)
    }

    override fun onQaStarted(confInstInfo: ConfInstInfo) {
        val confinstType = confInstInfo.confInstType
        // Nothing from the event besides the instance type is needed here, because the handler
        // call takes no arguments.
        getQAUI(confinstType)?.notifyConnectStartSink()
    }

    override fun onQaStopped(confInstInfo: ConfInstInfo) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onRefreshQAUISink()
    }

    override fun onQaReset(confInstInfo: ConfInstInfo) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserListUpdatedSink()
    }

    override fun onQaNodeRemoved(confInstInfo: ConfInstInfo, nodeID: Long) {
        val confinstType = confInstInfo.confInstType
        // The node ID is forwarded as the same Long it arrived as, so the receiver sees the SDK's
        // node identifier directly.
        getQAUI(confinstType)?.onWebinarAttendeeRaisedHandSink(nodeID)
    }

    override fun onQaNodeChanged(confInstInfo: ConfInstInfo, nodeID: Long) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onChattedAttendeeUpdatedSink(nodeID)
    }

    override fun onQaBuddyListAction(confInstInfo: ConfInstInfo, qaBuddyListAction: Int) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onAttendeeUserListUpdatedSink()
    }

    override fun onQaNodeOpened(confInstInfo: ConfInstInfo, nodeID: Long) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onWebinarAttendeeLowerHandSink(nodeID)
    }

    override fun onQaNodeCompanionMode(confInstInfo: ConfInstInfo, nodeID: Long, bInCompanionMode: Boolean) {
        val confinstType = confInstInfo.confInstType
        // Both the node ID and the companion-mode flag are forwarded, in their original order.
        getQAUI(confinstType)?.onWebinarAttendeeCompanionModeChangedSink(nodeID, bInCompanionMode)
    }

    override fun onQuestionResult(confInstInfo: ConfInstInfo, questionID: String, bSuccess: Boolean) {
        val confinstType = confInstInfo.confInstType
        // The success flag is passed through, so a failed submission (bSuccess false) still
        // reaches the handler, which must tell the two outcomes apart.
        getQAUI(confinstType)?.onAddQuestionSink(questionID, bSuccess)
    }

    override fun onAnswerResult(confInstInfo: ConfInstInfo, answerID: String, bSuccess: Boolean) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onAddAnswerSink(answerID, bSuccess)
    }

    override fun onQuestionHighlighted(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        // Routing ignores the question ID, so every highlighted question in a type 1 instance
        // reaches the handler.
        getQAUI(confinstType)?.onReceiveQuestionSink(questionID)
    }

    override fun onQuestionSubmitted(confInstInfo: ConfInstInfo, senderJID: String, questionID: String) {
        val confinstType = confInstInfo.confInstType
        // The sender JID goes first and the question ID second, matching the event's own parameter
        // order.
        getQAUI(confinstType)?.onAnswerSenderNameChangedSink(senderJID, questionID)
    }

    override fun onQuestionOrderChanged(confInstInfo: ConfInstInfo, questionID: String, orderChanged: Boolean) {
        val confinstType = confInstInfo.confInstType
        // orderChanged is forwarded as is. onQuestionPinned forwards the same kind of flag to a
        // different handler method.
        getQAUI(confinstType)?.onUpvoteQuestionSink(questionID, orderChanged)
    }

    override fun onQuestionUpvoted(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onReopenQuestionSink(questionID)
    }

    override fun onAnswerLiked(confInstInfo: ConfInstInfo, answerID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onReceiveAnswerSink(answerID)
    }

    override fun onQuestionHidden(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserEndComposingSink(questionID)
    }

    override fun onQuestionUnhidden(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserComposingSink(questionID)
    }

    override fun onQuestionRevoked(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserEndLivingSink(questionID)
    }

    override fun onQuestionPinned(confInstInfo: ConfInstInfo, questionID: String, orderChanged: Boolean) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onRevokeUpvoteQuestionSink(questionID, orderChanged)
    }

    override fun onQuestionDismissed(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserLivingReplySink(questionID)
    }

    override fun onQuestionSelected(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onQuestionMarkedAsDismissedSink(questionID)
    }

    override fun onQuestionArchived(confInstInfo: ConfInstInfo, questionID: String) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onQuestionMarkedAsAnsweredSink(questionID)
    }

    override fun onQuestionsDeleted(confInstInfo: ConfInstInfo, operatorJID: String, questionIDs: List<String>) {
        val confinstType = confInstInfo.confInstType
        // Only the question ID list is forwarded, and an empty list still produces a call.
        getQAUI(confinstType)?.onUserDeleteQuestionsSink(questionIDs)
    }

    override fun onAnswersDeleted(confInstInfo: ConfInstInfo, operatorJID: String, answerIDs: List<String>) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onUserDeleteAnswersSink(answerIDs)
    }

    override fun onQaNodeAudioChanged(confInstInfo: ConfInstInfo, nodeID: Long, audioUnencrypted: Boolean) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onAttendeeAudioUnencryptedStatusChangedSink(nodeID, audioUnencrypted)
    }

    override fun onQaConnectionChanged(confInstInfo: ConfInstInfo, bConnectSuccess: Boolean) {
        val confinstType = confInstInfo.confInstType
        // The connection outcome is forwarded for both true and false, not only on success.
        getQAUI(confinstType)?.notifyConnectResultSink(bConnectSuccess)
    }

    override fun onQaNodeGuestChanged(confInstInfo: ConfInstInfo, nodeID: Long, isGuest: Boolean) {
        val confinstType = confInstInfo.confInstType
        getQAUI(confinstType)?.onWebinarAttendeeGuestStatusChangedSink(nodeID, isGuest)
    }

    // 只有主会议实例（类型 1）分发问答事件
    private fun getQAUI(confInstType: Int): SDKQAUIEventHandler? {
        // Type 1 is the only value that yields a handler, the shared singleton from getInstance.
        // For any other value, every event handler above ends without effect.
        return when(confInstType) {
            1 -> {
                SDKQAUIEventHandler.getInstance()
            }
            else -> null
        }
    }
}
