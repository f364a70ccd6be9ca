package app.core.enums

/** Enum representing the types of channels a user can use to engage with a brand. */
enum class ContactChannel {
    /**
     * Order of declaration defines ordinal; reordering changes any ordinal-based use.
     */
    EMAIL,
    PHONE,
    LINK
}
