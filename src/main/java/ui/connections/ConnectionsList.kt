/*
 * Shows a list of people as a lazy column, or placeholder content when the list is null or empty.
 * Connections wraps ConnectionList and supplies the connections-tab empty-state graphic as that
 * placeholder. Each row passes its person to PersonItemContent as a one-item list, so the drawing
 * of a person row happens there. The preview runs sample people through the same path.
 */
package ui.connections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

import app.model2.InboxTab
import app.ui.components.EmptyStateGraphic
import origin.ExperienceType

@Composable
fun Connections(
    currentUserId: String,
    connections: List<Person>?,
    user: Person?,
    product: ExperienceType,
    onPersonClick: (Person) -> Unit = {},
    onEmptyStateClick: () -> Unit = {},
) {
    ConnectionList(
        currentUserId,
        connections,
        product,
        onPersonClick,
    ) {
        // The graphic is tied to the connections inbox tab and receives the user, which may be
        // null.
        EmptyStateGraphic(InboxTab.CONNECTIONS, user, onEmptyStateClick)
    }
}

@Composable
fun ConnectionList(
    currentUserId: String,
    connections: List<Person>?,
    product: ExperienceType,
    onPersonClick: (Person) -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
) {
    // A null list and an empty list both take the else branch. Inside this branch, connections is
    // smart-cast to a non-null list.
    if (!connections.isNullOrEmpty()) {
        LazyColumn(
            modifier = Modifier.background(colorResource(R.color.list_background)),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            if (connections.isNotEmpty()) {
                // No key is given, so rows are keyed by position. Duplicate people, such as the
                // first and third preview entries, each still get their own row.
                items(connections) { person ->
                    ConnectionListItem(
                        person,
                        currentUserId,
                        product,
                        onClick = { onPersonClick(person) },
                    )
                }
            }
        }
    } else {
        // Nothing to list: show the caller's placeholder instead
        emptyContent()
    }
}

@Preview
@Composable
fun ConnectionListPreview() {
    PreviewTheme {
        ConnectionList(
            currentUserId = "",
            connections = previewConnections(),
            product = ExperienceType.Engage,
        )
    }
}

/** Sample people shown by the preview. */
fun previewConnections(): List<Person> {
    // The first and third entries are built with identical arguments.
    return listOf(
        Person.createHcp(notMe = true, firstName = "Name", lastName = "One"),
        Person.createRep(notMe = true, firstName = "Name", lastName = "Two"),
        Person.createHcp(notMe = true, firstName = "Name", lastName = "One"),
    )
}

/** One connections row: the shared person row, tapping it calls onClick. */
@Composable
fun LazyItemScope.ConnectionListItem(
    person: Person,
    currentUserId: String,
    product: ExperienceType,
    onClick: () -> Unit,
) {
    // The single person sits at index 0 of the one-item list. The item scope is passed on as this.
    PersonItemContent(listOf(person), currentUserId, { onClick() }, product).renderPerson(this, 0)
}
