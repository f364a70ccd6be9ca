/*
 * Holds a list of contact matches and a flag for showing the add-contacts option.
 */
package app.chat.messages

data class AddressBook(val matches: List<AddressBookContact>, val showAddContacts: Boolean) {

    fun getMatchList(): List<AddressBookContact> {
        return matches
    }

    fun shouldShowAddContacts(): Boolean {
        return showAddContacts
    }
}
