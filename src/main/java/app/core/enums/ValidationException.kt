package app.core.enums

/**
 * Thrown when a request is rejected as invalid due to validation errors.
 *
 * @param code The error code (defaults to "VALIDATION").
 * @param cause The underlying exception that caused this validation failure.
 * @param detail List of specific field validation errors that caused the rejection.
 */
class ValidationException constructor(
    val code : String = "VALIDATION",
    cause: Throwable? = null,
    val detail: List<ValidationFieldError> = emptyList()
) : Throwable(cause)
