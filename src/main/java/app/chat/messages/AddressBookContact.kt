/*
 * Holds one contact's display name, email address and optional email type behind plain getters.
 */
package app.chat.messages

data class AddressBookContact(
        val displayName: String,
        val email: String,
        val emailType: String?) {

    fun getName(): String {
        return displayName
    }

    fun getAddress(): String {
        return email
    }

    fun getType(): String? {
        return emailType
    }

    /**
     * Two contacts with equal name and email get the same key, whatever their email type.
     */
    fun toKey(): String = "$displayName#-#$email"
}
