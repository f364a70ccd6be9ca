package app.core.enums

/** Enum representing the types of categories that users can have inquiries for. */
enum class InquiryCategory {
    HCP,
    PATIENT,
    REIMBURSEMENT,
    PATIENT_HUB,
    MEDINFO,
    CONTACT_US,
    OTHER;

    /** Returns a stable ordering integer for this enum value (used for sorting). */
    fun getSortingOrder(): Int {
        // Matches declaration order, but stays fixed if the constants are reordered.
        return when (this) {
            HCP -> 0
            PATIENT -> 1
            REIMBURSEMENT -> 2
            PATIENT_HUB -> 3
            MEDINFO -> 4
            CONTACT_US -> 5
            // OTHER sorts last, after every named category.
            OTHER -> 6
        }
    }
}
