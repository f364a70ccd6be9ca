/*
 * Contract for turning an optional search query into a list of suggested address-book contacts.
 */
package app.contacts4

import app.chat.messages.AddressBookContact

interface ContactSuggestions {
  fun suggest(query: String?): List<AddressBookContact>
}
