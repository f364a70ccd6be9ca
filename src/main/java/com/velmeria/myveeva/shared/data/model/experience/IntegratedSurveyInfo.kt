/*
 * Carries a survey URL and a rating field name, both nullable; @Parcelize lets Android pass it in
 * Parcels.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable

import com.velmeria.myveeva.shared.data.GsonSerializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntegratedSurveyInfo(var integratedSurveyUrl: String? = null, var meetingRatingField: String? = null) : GsonSerializable, Parcelable {
    companion object {
        /**
         * Mirrors the constructor, so calling it with no arguments yields an instance whose two
         * fields are both null.
         */
        fun create(integratedSurveyUrl: String? = null, meetingRatingField: String? =null) = IntegratedSurveyInfo(integratedSurveyUrl, meetingRatingField)
    }
}
