/*
 * Mutable message pairing an overall experience score with an optional device string and optional
 * feedback options; create builds a fresh instance and assigns each field.
 */
package com.velmeria.myveeva.shared.data.model.experience

import com.velmeria.myveeva.shared.data.GsonSerializable

class ExperienceRatingResponseMessage: GsonSerializable{
    /**
     * Stays 0 unless create or a caller sets it.
     */
    var overallExperience : Int = 0
    var device : String? = null
    var feedbackOptions : List<FeedbackOption>? = null
    companion object {
        fun create(
            overallExperience: Int = 0,
            device: String? = null,
            feedbackOptions: List<FeedbackOption>? = null
        ): ExperienceRatingResponseMessage {
            val instance = ExperienceRatingResponseMessage()
            instance.overallExperience = overallExperience
            instance.device = device
            instance.feedbackOptions =  feedbackOptions
            return instance
        }

    }
}
