/*
 * Holds the text for an experience-rating flow: a main question, feedback entries, next and submit
 * button labels, positive, helpful and constructive messages, and failure text. Every property has
 * an empty default, so a payload with fields missing still yields a complete instance. The type is
 * Parcelable through @Parcelize and marked GsonSerializable.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable
import com.velmeria.myveeva.shared.data.GsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceRatingInfo(
    val mainQuestion: MainQuestion = MainQuestion(),
    val feedback: List<ExperienceFeedback> = listOf(),
    val buttonNext: String = "",
    val buttonSubmit: String = "",
    val messagePositive: String = "",
    val messageHelpful: String = "",
    val messageConstructive: String = "",
    val failureTitle: String = "",
    val failureMessage: String = ""
) : GsonSerializable, Parcelable {
    companion object {
        /**
         * Mirrors the constructor's parameters and defaults, then passes them in declaration
         * order, so adding or reordering a property means updating this call too.
         */
        fun create(mainQuestion: MainQuestion = MainQuestion(),
                   feedback: List<ExperienceFeedback> = listOf(),
                   buttonNext: String = "",
                   buttonSubmit: String = "",
                   messagePositive: String = "",
                   messageHelpful: String = "",
                   messageConstructive: String = "",
                   failureTitle: String = "",
                   failureMessage: String = ""
        ): ExperienceRatingInfo {
            return ExperienceRatingInfo(mainQuestion, feedback, buttonNext, buttonSubmit, messagePositive, messageHelpful, messageConstructive, failureTitle, failureMessage)
        }
    }
}
