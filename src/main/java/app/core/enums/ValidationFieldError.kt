package app.core.enums

/** A single field-level validation failure. */
data class ValidationFieldError(val field: String, val reason: ValidationReason)
