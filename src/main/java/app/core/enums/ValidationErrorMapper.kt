/*
 * Turns an HTTP 400 error whose JSON body has code VALIDATION into a ValidationException carrying
 * one typed field error per detail entry. mapApiError reads the status and body,
 * parseValidationBody checks the code and walks the detail array, and parseFieldDetail maps each
 * entry's reason string to a ValidationReason. Any other error comes back unchanged.
 */
package app.core.enums

import app.datetime.getResponseJson
import app.datetime.statusCode
import app.json.optStringOrNull
import org.json.JSONObject

/** Maps validation-specific API error payloads to domain-specific typed exceptions. */
object ValidationErrorMapper {
    /** Attempts to parse a ValidationErrorBody from an API response JSON. */
    fun parseValidationBody(response: JSONObject): ValidationErrorBody? {
        val code = response.optStringOrNull("code")
        if (code != "VALIDATION") return null

        // getJSONArray throws JSONException when detail is absent or not an array, so a VALIDATION
        // body without it throws instead of returning null.
        val detailArray = response.getJSONArray("detail")
        val fields = (0 until detailArray.length()).map { i ->
            val item = detailArray.getJSONObject(i)
            parseFieldDetail(item)
        }

        return ValidationErrorBody(code = code, detail = fields)
    }

    fun parseFieldDetail(detail: JSONObject): ValidationFieldError {
        val field = detail.getString("field")
        val reasonCode = detail.optStringOrNull("reason")
        val reason =
            if (reasonCode == null) {
                ValidationReason.INVALID
            } else {
                // valueOf matches only exact, case-sensitive constant names; any other reason
                // string becomes INVALID instead of failing the whole parse.
                try {
                    ValidationReason.valueOf(reasonCode)
                } catch (e: IllegalArgumentException) {
                    ValidationReason.INVALID
                }
            }

        return ValidationFieldError(field = field, reason = reason)
    }

    /** Maps a generic API error to a domain-specific error if possible. */
    fun mapApiError(apiError: Throwable): Throwable {
        val statusCode = apiError.statusCode
        val responseJson = apiError.getResponseJson()

        // Only a 400 with a readable body is examined; a 409 with the same VALIDATION body is
        // returned as is.
        if (statusCode == 400 && responseJson != null) {
            val validationBody = parseValidationBody(responseJson)
            if (validationBody != null) {
                return app.core.enums.ValidationException(
                    code = validationBody.code,
                    cause = apiError,
                    detail = validationBody.detail
                )
            }
        }

        return apiError
    }
}
