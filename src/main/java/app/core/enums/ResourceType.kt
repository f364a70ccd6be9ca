package app.core.enums

/** Enum representing all possible resource types. */
enum class ResourceType {
    /**
     * Lookup by name is case-sensitive, so constants must match the incoming strings.
     */
    PHONE,
    WEB,
    EMAIL,
    ADVERSE_EVENT,
    DOCUMENT,
    FORM,
    PRODUCT_INFORMATION,
    INFORMATION,
    WARNING,
    BROCHURE,
}
