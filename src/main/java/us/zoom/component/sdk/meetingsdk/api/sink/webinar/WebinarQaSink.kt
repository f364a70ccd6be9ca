/*
 * Webinar Q&A callbacks, each taking the conference instance first. Unlike the universal UI sinks,
 * none has a default body, so every implementer must override all of them. Questions and answers
 * are identified by String ids, Q&A nodes by Long ids, and acting users by JID strings.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface WebinarQaSink {
    fun onQaStarted(confInstInfo: ConfInstInfo)
    fun onQaBuddyListAction(confInstInfo: ConfInstInfo, qaBuddyListAction: Int)
    fun onQaNodeOpened(confInstInfo: ConfInstInfo, nodeID: Long)
    fun onQaNodeCompanionMode(confInstInfo: ConfInstInfo, nodeID: Long, bInCompanionMode: Boolean)
    fun onQuestionSelected(confInstInfo: ConfInstInfo, questionID: String)
    fun onQuestionSubmitted(confInstInfo: ConfInstInfo, senderJID: String, questionID: String)
    /**
     * Deletions arrive as a batch: one call carries every removed question id together with the
     * operator's JID, and onAnswersDeleted follows the same shape for answers.
     */
    fun onQuestionsDeleted(confInstInfo: ConfInstInfo, operatorJID: String, questionIDs:List<String>)
    fun onQuestionOrderChanged(confInstInfo: ConfInstInfo, questionID: String, orderChanged: Boolean)
    fun onQaConnectionChanged(confInstInfo: ConfInstInfo, bConnectSuccess: Boolean)
    fun onQaStopped(confInstInfo: ConfInstInfo)
    fun onQaNodeRemoved(confInstInfo: ConfInstInfo, nodeID: Long)

    fun onQaNodeGuestChanged(confInstInfo: ConfInstInfo, nodeID: Long, isGuest: Boolean)

    fun onQuestionRevoked(confInstInfo: ConfInstInfo, questionID: String)

    fun onAnswersDeleted(confInstInfo: ConfInstInfo, operatorJID: String, answerIDs:List<String>)

    /**
     * Reports a per-question outcome through bSuccess; onAnswerResult mirrors this for answers.
     */
    fun onQuestionResult(confInstInfo: ConfInstInfo, questionID: String, bSuccess: Boolean)

    fun onQaReset(confInstInfo: ConfInstInfo)

    fun onQaNodeChanged(confInstInfo: ConfInstInfo, nodeID: Long)

    fun onQaNodeAudioChanged(confInstInfo: ConfInstInfo, nodeID: Long, audioUnencrypted: Boolean)

    fun onQuestionDismissed(confInstInfo: ConfInstInfo, questionID: String)

    fun onAnswerResult(confInstInfo: ConfInstInfo, answerID: String, bSuccess: Boolean)

    fun onQuestionHighlighted(confInstInfo: ConfInstInfo, questionID: String)

    /**
     * Like onQuestionOrderChanged, pinning carries an orderChanged flag alongside the question id.
     */
    fun onQuestionPinned(confInstInfo: ConfInstInfo, questionID: String, orderChanged: Boolean)

    fun onQuestionUpvoted(confInstInfo: ConfInstInfo, questionID: String)

    fun onAnswerLiked(confInstInfo: ConfInstInfo, answerID: String)

    fun onQuestionHidden(confInstInfo: ConfInstInfo, questionID: String)

    fun onQuestionUnhidden(confInstInfo: ConfInstInfo, questionID: String)

    fun onQuestionArchived(confInstInfo: ConfInstInfo, questionID: String)
}
