package com.velmeria.engage.framework.core.data.model

/**
 * Data structure that represents an [Office] and its number of contacts
 *
 * @property office The office
 * @property contactCount The number of Contacts associated to the office
 */
data class ContactOffice(
    val office: Office,
    val contactCount: Int
) {
    /**
     * Factory that fills in sample values for any argument not given.
     */
    companion object {
        /**
         * Creates a [ContactOffice], using sample values for anything not given
         */
        fun create(
            office: Office = Office.create(),
            contactCount: Int = 7
        ): ContactOffice {
            // contactCount is stored unchecked, so zero or negative counts pass through as given.
            return ContactOffice(
                office = office,
                contactCount = contactCount
            )
        }
    }
}
