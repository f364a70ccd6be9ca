/*
 * Reasons a single field failed validation, matched by exact name.
 */
package app.core.enums

enum class ValidationReason {
    CONFLICT,
    REQUIRED,
    INVALID,
    NO_SUCH_ENTITY,
    SELF,
    CROSS_COMPANY,
    DUPLICATE,
    BLOCKED_DOMAIN
}
