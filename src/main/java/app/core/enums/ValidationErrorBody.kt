package app.core.enums

/**
 * Represents the body of a validation error response.
 *
 * @param code The error code describing the nature of the validation error.
 * @param detail The list of specific field validation errors.
 */
data class ValidationErrorBody(
    val code: String,
    val detail: List<ValidationFieldError> = emptyList()
)
