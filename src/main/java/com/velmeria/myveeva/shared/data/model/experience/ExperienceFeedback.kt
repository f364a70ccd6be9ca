/*
 * Holds a feedback question, a list of integer conditions and the answer options. Every field
 * starts null and can be replaced through its setter after construction, so callers must
 * null-check each getter result.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable
import com.velmeria.myveeva.shared.data.GsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceFeedback(
    private var question: String? = null,
    private var condition: List<Int>? = null,
    private var feedbackOptions: List<FeedbackOption>? = null
) : GsonSerializable, Parcelable {

    fun getQuestion(): String? {
        return question
    }

    fun getCondition(): List<Int>? {
        return condition
    }

    fun getFeedbackOptions(): List<FeedbackOption>? {
        return feedbackOptions
    }

    fun setCondition(condition: List<Int>?) {
        this.condition = condition
    }

    fun setFeedbackOptions(feedbackOptions: List<FeedbackOption>?) {
        this.feedbackOptions = feedbackOptions
    }

    fun setQuestion(question: String?) {
        this.question = question
    }
}
