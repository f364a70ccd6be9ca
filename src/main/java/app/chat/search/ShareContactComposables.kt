/*
 * Builds the rows of a share-contact picker inside a LazyColumn. Each contact becomes a selectable
 * row whose background depends on whether its id matches the selected contact, and a click reports
 * that contact through selectContact. An empty list with showEmptyItem false shows one centered
 * no-results message instead, while a null list adds no items. The previews below render these
 * cases with sample people.
 */
package app.chat.search

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * The avatar highlight and the group-name subtitle appear only when the person is a Rep and
 * selected is true. Otherwise the subtitle argument is null.
 */
@Composable
private fun ShareContactPersonListItem(person: Person, modifier: Modifier, selected: Boolean) =
  ContactListItem(modifier, { personAvatar(person = person, size = 45.dp, overlayImageForGroup = true, isHighlighted = person is Person.Rep && selected) }, person.displayLabel, person.title, if (person is Person.Rep && selected) person.group.name else null)

/**
 * Every row gets the same selected flag, showEmptyItem || showSelection, not its own match. So
 * with either flag set, every Rep row shows the highlight and group name, whichever contact is
 * selected.
 */
fun LazyListScope.shareContactItems(
  contacts: List<Person>?,
  selectedContact: Person?,
  showEmptyItem: Boolean,
  showSelection: Boolean = false,
  queryIsEmpty: Boolean = true,
  selectContact: (Person?)->Unit
) {
  // Selection is matched by id, so another Person instance with the same id also counts as
  // selected. A null selectedContact matches no row.
  val selectedContactId=selectedContact?.id
  // The key mixes in the first contact's hash code, so a new first contact changes every key and
  // resets each row's remembered state. Two contacts with the same id still produce the same key,
  // which LazyColumn rejects.
  contacts?.takeIf { it.isNotEmpty() }
    ?.let { listCards->
      val seedInt=listCards[0].hashCode()
      // Item key: the contact id followed by the first contact's hash code
      items(listCards, key = { contact -> contact.id + seedInt }) { contact ->
        // Highlight the selected contact row.
        val contactIsSelected = selectedContactId == contact.id
        val contactColor = if (contactIsSelected) {
          colorResource(R.color.selectedContactBackground)
        } else {
          colorResource(R.color.contactBackground)
        }
        // This is remembered in the keyed item's scope, so it survives recomposition only while
        // the item's key stays the same.
        val interactionSource = remember { MutableInteractionSource() }
        // The click lambda is rebuilt only when the callback or the contact changes.
        val onContactClick = remember(selectContact, contact) { { selectContact(contact) } }
        // indication = null turns off the press ripple, so the background colour is the only
        // selection cue.
        ShareContactPersonListItem(contact, Modifier.background(contactColor).selectable(selected = contactIsSelected, interactionSource= interactionSource, indication = null, onClick = onContactClick).selectableGroup(), showEmptyItem || showSelection)
      }
    }
    ?: run {
      // Both an empty list and a null list reach here, but only an empty one shows the message.
      // With showEmptyItem true, nothing is added.
      if (contacts != null && !showEmptyItem) {
        item {
          Row(modifier= Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment= Alignment.Top) {
            // An empty query gets noResultsEmptyQuery, and a non-empty query gets
            // noResultsPopulatedQuery.
            Text(style= MessagesTextStyles.regular(), text= ResourceProvider.getStringResource(if (queryIsEmpty) R.string.noResultsEmptyQuery else R.string.noResultsPopulatedQuery), color = colorResource(R.color.emptyResultsText), fontSize = 17.sp)
          }
        }
      }
    }
}

// Sample people for the previews below
private val previewContact = Person.createRep()
/**
 * Two Reps and one HCP, so the filter-based previews show two Rep rows or one HCP row.
 */
private val contacts = listOf(previewContact, Person.createHcp(notMe = true), Person.createRep(firstName = "Sam", id = "rep2"))

@Preview(showBackground = true, name = "Multiple Share Contacts")
@Composable
fun MultipleShareContactListItems() {
  PreviewTheme {
    // The first row is tinted as selected, but with both flags false no avatar is highlighted.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts, previewContact, false, false, false) {} }
  }
}

@Preview(showBackground = true, name = "Multiple Share Contacts", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MultipleShareContactListItemsNightMode() {
  PreviewTheme {
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts, previewContact, false, false, false) {} }
  }
}

@Preview(showBackground = true, name = "Long share contact name")
@Composable
fun PreviewLongShareContactListItem() {
  PreviewTheme {
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(listOf(previewContact), null, false, false, queryIsEmpty = true, selectContact = {}) }
  }
}

@Preview(showBackground = true, name = "Short share contact name")
@Composable
fun PreviewShortShareContactListItem() {
  PreviewTheme {
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts.take(1), null, false, false, queryIsEmpty = true, selectContact = {}) }
  }
}

@Preview(showBackground = true, name = "Rep Share Contact Cards in EC")
@Composable
fun RepCardsWithCompanyEC() {
  PreviewTheme {
    // With showSelection true, both Rep rows get the highlighted avatar and the group-name
    // subtitle.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts.filter { it is Person.Rep }, null, false, showSelection = true) {} }
  }
}

@Preview(showBackground = true, name = "Rep Share Contact Cards in Engage")
@Composable
fun RepCardsWithCompanyEngage() {
  PreviewTheme {
    // Here showEmptyItem alone turns on the same Rep highlight.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts.filter { it is Person.Rep }, null, true) {} }
  }
}

@Preview(showBackground = true, name = "HCP Share Contact Cards in EC")
@Composable
fun HCPCardsEC() {
  PreviewTheme {
    // The HCP row only receives the flag, since the highlight and subtitle apply only to Reps.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts.filterNot { it is Person.Rep }, null, false, showSelection = true) {} }
  }
}

@Preview(showBackground = true, name = "HCP Share Contact Cards in Engage")
@Composable
fun HCPCardsEngage() {
  PreviewTheme {
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(contacts.filterNot { it is Person.Rep }, null, true) {} }
  }
}

@Preview(showBackground = true, name = "Multiple contacts with second one selected")
@Composable
fun PreviewMultipleSecondSelected() {
  PreviewTheme {
    val list = contacts.take(2)
    // getOrNull(1) selects the second row, so only that row gets the selected background.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(list, list.getOrNull(1), false) {} }
  }
}

@Preview(showBackground = true, name = "Selected contact")
@Composable
fun PreviewSelected() {
  PreviewTheme {
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(listOf(previewContact), previewContact, false) {} }
  }
}

@Preview(showBackground = true, name = "No Results When Search Is Not Populated")
@Composable
fun PreviewNoResultsOnEmptyQuery() {
  PreviewTheme {
    // Empty list, showEmptyItem false and an empty query, so noResultsEmptyQuery is shown.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(emptyList(), null, false, queryIsEmpty=true) {} }
  }
}

@Preview(showBackground = true, name = "No Results When Search Is Populated")
@Composable
fun PreviewNoResultsOnPopulatedQuery() {
  PreviewTheme {
    // Same setup with a non-empty query, so noResultsPopulatedQuery is shown.
    LazyColumn(Modifier.fillMaxSize()) { shareContactItems(emptyList(), null, false, queryIsEmpty=false) {} }
  }
}
