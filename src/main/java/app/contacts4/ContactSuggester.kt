/*
 * Builds contact suggestions for a query from the device's email contacts. suggest loads every
 * contact and removes duplicates by toKey. It then keeps the contacts for which each query word
 * matches the name or the email, strips labels from contacts whose name is unique, and sorts the
 * rest by toKey.
 */
package app.contacts4

import app.chat.messages.AddressBookContact

class ContactSuggester(
  private val addressBookContactGrabber: AddressBookContacts
): ContactSuggestions {

  class ContactComparator: Comparator<AddressBookContact> {
    override fun compare(contact: AddressBookContact, contact1: AddressBookContact) =
      compareValues(contact.toKey(), contact1.toKey())
  }

  override fun suggest(query: String?): List<AddressBookContact> {
    // distinctBy keeps the first contact for each toKey value, in provider order.
    val contacts = addressBookContactGrabber.getEmailContacts().distinctBy { it.toKey() }

    return contacts
      .filterByQuery(query)
      .dropRedundantLabels()
      .sortByName()
  }

  fun List<AddressBookContact>.dropRedundantLabels() =
    map {
      val contact = it

      // The count includes the contact itself, so a value of 1 means the name is unique. Two "Ann
      // Lee" entries both keep their labels, while a lone "Bo" loses its label.
      val otherContactsWithSameName = this.filter { other ->
        other.getName() == contact.getName()
      }.count()

      // Keep the label if another contact with the same name exists,
      // otherwise remove it.
      AddressBookContact(contact.getName(), contact.getAddress(), null)
        .takeIf { otherContactsWithSameName <= 1 }
        ?: contact
    }

  fun matchesEmail(email: String, word: String, query: String): Boolean {
    val emailWithoutTld = email.substringBeforeLast(".")
    val tld = email.substringAfterLast(".")
    val quotedWord = Regex.escape(word)
    val matchesAfter = Regex("(^$quotedWord)|([@.-]$quotedWord)", RegexOption.IGNORE_CASE)
      .containsMatchIn(emailWithoutTld)
    val quotedQuery = Regex.escape(query)
    val apparentWord = Regex("(^$quotedQuery)|([@.-]$quotedQuery)", RegexOption.IGNORE_CASE)
    val matchesApparentWord =
      apparentWord.containsMatchIn(email) &&
      !tld.contains(query)

    return matchesAfter || matchesApparentWord
  }

  fun matchesName(name: String, word: String): Boolean {
    // \b anchors the word at a word boundary, so "an" matches "Ann Lee" and "Lee Ann" but not
    // "Joanne".
    return Regex("\\b${Regex.escape(word)}", RegexOption.IGNORE_CASE).containsMatchIn(name)
  }

  fun List<AddressBookContact>.filterByQuery(query: String?) =
    when (query) {
      null, "" -> this
      else -> {
        // The query is split on whitespace, @, dots and hyphens, so "ann lee@x" gives ann, lee and
        // x. A leading or trailing separator leaves an empty word in the list.
        val words = query.split(Regex("[\\s@.-]+"))
        // Every word must match either the name or the email. The full query is passed along so
        // that matchesEmail can run its whole-query check.
        this.filter { contact ->
          words.all { word ->
            val nameMatch = matchesName(contact.getName(), word)
            val emailMatch = matchesEmail(contact.getAddress(), word, query)
            val isMatch = nameMatch || emailMatch
            isMatch
          }
        }
      }
    }

  fun List<AddressBookContact>.sortByName(): List<AddressBookContact> =
    this.sortedWith(ContactComparator())

}
