package app.chat.messages

data class AddressBookContact(
        private val displayName: String,
        private val email: String,
        private val emailType: String?) {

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
     * The key joins name and email with a fixed separator, so two contacts with the same name and
     * email share a key.
     */
    fun toKey(): String = "$displayName#-#$email"
}
