package app.chat.messages

/**
 * What the recipient search shows from the device address book: the contacts matching the query,
 * and whether to offer adding address book contacts (permission not granted yet).
 */
data class AddressBookState(
    val matches: List<AddressBookContact>,
    val showAddContacts: Boolean,
)
