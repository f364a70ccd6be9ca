/*
 * Holds four optional identifiers (account, user, meeting and country) as mutable fields, and
 * create builds one from named arguments, leaving any omitted value null.
 */
package com.velmeria.engage.model

import com.velmeria.myveeva.shared.data.GsonSerializable

class IntegratedSurveyParameters(
    var accountId: String? = null,
    var userId: String? = null,
    var meetingId: String? = null,
    var country: String? = null
): GsonSerializable {

    companion object {
        /**
         * Gives the same result as calling the primary constructor with these arguments.
         */
        fun create(accountId: String? = null,
                   userId: String? = null, meetingId: String? = null, country: String? = null): IntegratedSurveyParameters {
            val parameters = IntegratedSurveyParameters()
            parameters.accountId = accountId
            parameters.userId = userId
            parameters.meetingId = meetingId
            parameters.country = country
            return parameters
        }
    }
}
