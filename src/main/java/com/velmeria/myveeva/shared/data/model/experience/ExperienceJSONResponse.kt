/*
 * Pairs an experience rating payload with a status string, mapped to the JSON keys data and
 * status, and offers a companion builder for sample responses.
 */
package com.velmeria.myveeva.shared.data.model.experience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmeria.myveeva.shared.data.GsonSerializable

class ExperienceJSONResponse : GsonSerializable {
    @SerializedName(value = "data")
    @Expose
    private var data: ExperienceRatingInfo? = null

    @SerializedName(value = "status")
    @Expose
    private var status: String? = null

    companion object {
        /**
         * With no arguments this gives status SUCCESS and the default
         * ExperienceRatingInfo.create() payload, while passing null for either argument leaves
         * that field null.
         */
        fun create(
            status: String? = "SUCCESS",
            data: ExperienceRatingInfo? = ExperienceRatingInfo.create()
        ): ExperienceJSONResponse {
            val experienceResponse = ExperienceJSONResponse()
            experienceResponse.setStatus(status)
            experienceResponse.setData(data)
            return experienceResponse
        }
    }

    fun getData(): ExperienceRatingInfo? {
        return data
    }

    fun getStatus(): String? {
        return status
    }

    fun setData(data: ExperienceRatingInfo?) {
        this.data = data
    }

    fun setStatus(status: String?) {
        this.status = status
    }
}
