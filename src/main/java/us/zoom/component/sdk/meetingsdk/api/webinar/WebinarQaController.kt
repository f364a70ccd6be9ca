/*
 * Declares webinar question-and-answer operations for one conference instance, reached through
 * WebinarModuleProvider.qaController, with each method taking that instance's ConfInstInfo.
 * Questions, answers and messages are addressed by String ids for deletions and per-item flags,
 * and by Long node or unique ids for lookups. getNodeIdForId, getUserNodeId, getJidNodeId,
 * getSenderNodeId and getQuestionOwnerId map a String to a Long. Several getters take an Int
 * index, which callers supply themselves.
 */
package us.zoom.component.sdk.meetingsdk.api.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Webinar Q&A operations for a conference instance.
 */
interface WebinarQaController {
    fun getQuestionCount(info: ConfInstInfo): Int
    /**
     * Takes a List of String ids, while deleteQuestion handles a single id.
     */
    fun deleteQuestions(info: ConfInstInfo, questionIds: List<String>): Boolean
    fun deleteQuestion(info: ConfInstInfo, questionId: String): Boolean
    /**
     * Returns a nullable String, so callers must handle null; sendQuestion below has the same
     * nullable return.
     */
    fun replyToQuestion(
        info: ConfInstInfo,
        questionID: String,
        text: String,
        destJID: String
    ): String?

    fun sendQuestion(
        info: ConfInstInfo,
        text: String,
        destJID: String,
        bAnonymously: Boolean
    ): String?

    fun getQuestionIdAt(info: ConfInstInfo, index: Int): Long
    /**
     * Converts a Long unique id into a Long question id, unlike the String-keyed per-question
     * checks.
     */
    fun getQuestionIdByUniqueId(info: ConfInstInfo, nUniqueID: Long): Long
    fun isQaEnabled(info: ConfInstInfo): Boolean
    fun deleteAnswers(info: ConfInstInfo, answerIds: List<String>): Boolean
    fun isQuestionAnswered(info: ConfInstInfo, questionId: String): Boolean
    fun getAnswerIdAt(info: ConfInstInfo, index: Int): Long
    /**
     * Keyed by a Long node id rather than the String ids used by the answer deletion call.
     */
    fun getAnswerText(info: ConfInstInfo, nodeId: Long): String?
    fun canAskQuestion(info: ConfInstInfo): Boolean
    fun isMessageVisible(info: ConfInstInfo, msgID: String): Boolean
    fun getOpenQuestionIdAt(info: ConfInstInfo, index: Int): Long
    fun getQuestionSenderId(info: ConfInstInfo, nodeId: Long): Long
    fun isQuestionOpen(info: ConfInstInfo): Boolean
    fun isQuestionDismissed(info: ConfInstInfo, questionId: String): Boolean
    fun getPanelistIdAt(info: ConfInstInfo, index: Int): Long
    fun getQuestionReplyTime(info: ConfInstInfo, nUniqueID: Long): Long
    fun getAnswerCount(info: ConfInstInfo): Int
    fun getUserNodeId(info: ConfInstInfo, id: String): Long
    fun getAnswerOwnerAt(info: ConfInstInfo, index: Int): Long
    fun getPanelistCount(info: ConfInstInfo): Int
    fun isPanelistJid(info: ConfInstInfo, jid: String): Boolean
    fun getAttendeeIdAt(info: ConfInstInfo, index: Int): Long
    fun getPendingQuestionCount(info: ConfInstInfo): Int
    fun isQuestionPending(info: ConfInstInfo, questionId: String): Boolean
    fun hasQuestions(info: ConfInstInfo): Boolean
    /**
     * Filters with a String and returns a nullable LongArray, so callers must null-check the
     * result.
     */
    fun getQuestionIdsByFilter(info: ConfInstInfo, filter: String): LongArray?
    fun canViewQuestions(info: ConfInstInfo): Boolean
    fun isQuestionHidden(info: ConfInstInfo, questionId: String): Boolean
    /**
     * Returns a non-null String, unlike the nullable String results of replyToQuestion and
     * getSenderJid.
     */
    fun getQaSessionId(info: ConfInstInfo): String
    fun isQuestionPinned(info: ConfInstInfo, questionId: String): Boolean
    /**
     * Nullable, like the filtered variant; callers must handle null before iterating.
     */
    fun getAllQuestionIds(info: ConfInstInfo): LongArray?
    fun isQuestionRead(info: ConfInstInfo, questionId: String): Boolean
    fun getHiddenQuestionCount(info: ConfInstInfo): Int
    fun isAttendeeBlocked(info: ConfInstInfo, jid: String): Boolean
    fun getPinnedQuestionCount(info: ConfInstInfo): Int
    /**
     * The jid parameter here is nullable, unlike most jid parameters in this interface.
     */
    fun getQuestionOwnerId(info: ConfInstInfo, jid: String?): Long
    fun isQaActive(info: ConfInstInfo): Boolean
    fun isQuestionLiked(info: ConfInstInfo, questionId: String): Boolean
    fun getTotalMessageCount(info: ConfInstInfo): Int
    fun getSenderJid(info: ConfInstInfo, jid: String): String?
    fun getNodeIdForId(info: ConfInstInfo, id: String): Long
    fun isMessageDeleted(info: ConfInstInfo, msgID: String): Boolean
    /**
     * Accepts a nullable jid, like getQuestionOwnerId, while getJidNodeId requires a non-null one.
     */
    fun getSenderNodeId(info: ConfInstInfo, jid: String?): Long
    /**
     * Uses the same String-filter to LongArray? shape as getQuestionIdsByFilter, but applies to
     * messages.
     */
    fun getMessageIdsByFilter(info: ConfInstInfo, filter: String): LongArray?
    fun getJidNodeId(info: ConfInstInfo, jid: String): Long
}
