/*
 * Pairs a status string with an IntegratedSurveyInfo payload under the JSON keys "status" and
 * "data"; @Expose keeps both fields in Gson output even when Gson skips unannotated fields.
 */
package com.velmeria.myveeva.shared.data.model.experience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmeria.myveeva.shared.data.GsonSerializable

class IntegratedSurveyJSONResponse : GsonSerializable{

    @Expose
    @SerializedName(value = "status")
    var status: String? = null

    @Expose
    @SerializedName(value = "data")
    var data: IntegratedSurveyInfo? = null


    companion object {
        /**
         * The defaults give status "SUCCESS" and an info object with null fields; an explicit null
         * argument stays null instead of taking the default.
         */
        fun create(status: String? = "SUCCESS", data: IntegratedSurveyInfo? = IntegratedSurveyInfo.create()): IntegratedSurveyJSONResponse {
            val response = IntegratedSurveyJSONResponse()
            response.status = status
            response.data = data

            return response
        }
    }
}
