package app.core.enums

enum class JobFunction {
    SALES,
    EDUCATORS,
    REIMBURSEMENT,
    MEDICAL,
    KEY_ACCOUNT_MANAGER,
    OPS_ADMIN,
    SERVICE,
    MARKETING,
    OTHER;

    /**
     * Provides the sorting order for roles
     */
    val sortingOrder: Int
        get() = when (this) {
            // Lower numbers sort first; KEY_ACCOUNT_MANAGER, OPS_ADMIN, SERVICE and MARKETING all
            // share 5, after OTHER, so their relative order depends on the sort used.
            SALES -> 0
            REIMBURSEMENT -> 1
            MEDICAL -> 2
            EDUCATORS -> 3
            OTHER -> 4
            // Any other role sorts last
            else -> 5
        }
}
