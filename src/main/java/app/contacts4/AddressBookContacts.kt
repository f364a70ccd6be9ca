/*
 * Reads email rows from the Android contacts provider and turns each into an AddressBookContact
 * holding a display name, an address and a label. getEmailContacts walks the cursor once and calls
 * the three read helpers on each row. It drops any row that lacks a name or an address. Each
 * helper looks its column up by name and returns null when that column is absent, so no read ever
 * uses a -1 index.
 */
package app.contacts4

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.DisplayNameSources
import dagger.hilt.android.qualifiers.ApplicationContext
import app.datetime.KeepAnnotation
import javax.inject.Inject
import javax.inject.Singleton
import app.chat.messages.AddressBookContact

@KeepAnnotation
@Singleton
class AddressBookContacts @Inject constructor(
  @ApplicationContext private val context: Context,
) {

  fun getEmailContacts(): List<AddressBookContact> {
    val addrsOut: MutableList<AddressBookContact> = mutableListOf()
    // Null projection, selection and sort order request every column of every email row, in the
    // provider's own order.
    val cursor = context.contentResolver.query(
      ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null
    )
    if (cursor != null) {
      if (cursor.count > 0) {
        while (cursor.moveToNext()) {
          val displayName: String? = readDisplayName(cursor)
          val address: String? = readEmailAddress(cursor)
          val label: String? = readEmailLabel(cursor)

          // A row is skipped rather than stored with blanks, so the result only holds contacts
          // with both a non-empty name and a non-empty address.
          if (displayName.isNullOrEmpty() || address.isNullOrEmpty()) {
            continue
          }

          addrsOut.add(AddressBookContact(displayName, address, label))
        }
      }
      cursor.close()
    }
    return addrsOut
  }

  fun readDisplayName(cursor: Cursor): String? {
    val nameSourceIndex = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME_SOURCE)
    val nameSource = if (nameSourceIndex < 0) null else cursor.getString(nameSourceIndex)
    val nameIndex = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
    return when {
      nameIndex < 0 -> null
      // A name is kept only when its source is a structured name. If the display name came from
      // some other source, such as the email itself, this returns null and getEmailContacts skips
      // the row.
      nameSource == DisplayNameSources.STRUCTURED_NAME.toString() -> cursor.getString(nameIndex)
      else -> null
    }
  }

  fun readEmailAddress(cursor: Cursor): String? {
    val adrIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
    return if (adrIndex < 0) null else cursor.getString(adrIndex)
  }

  fun readEmailLabel(cursor: Cursor): String? {
    val typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE)
    // The return inside this if leaves the whole function with null when the type column is
    // missing.
    val type = if (typeIndex < 0) return null else cursor.getInt(typeIndex)

    // Custom types carry user-entered text in LABEL, so that text is read directly. Built-in types
    // are turned into the platform's localized type name through Email.getTypeLabel.
    return if (type == ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM) {
      val labelIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL)
      if (labelIndex < 0) null else cursor.getString(labelIndex)
    } else {
      ContactsContract.CommonDataKinds.Email.getTypeLabel(
        context.resources,
        cursor.getInt(typeIndex),
        null
      ).toString()
    }
  }
}
