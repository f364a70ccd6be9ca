package app.chat

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.ui.components.EmptyStateGraphic
import app.model2.InboxTab
import origin.ExperienceType
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The test tag of a chat list item.
 */
internal const val CORRELATION_ID_CHATS_LIST_ITEM = "inbox_coid_chats_list_item"

/**
 * This composable creates a chat list view.
 *
 * @param chats a list of chats to display
 * @param user the current logged-in user
 * @param product the experience type for which this composable is displayed
 * @param onChatClick the callback for when a chat in the list is clicked
 * @param content a slot composable for when there are no chats
 */
@Composable
private fun ChatList(
    chats: List<Channel2>?,
    user: Person,
    product: ExperienceType,
    onChatClick: ((Channel2) -> Unit) = {},
    content: (@Composable () -> Unit) = {}
) {
    // A null list and an empty list are treated alike: both show the content slot instead of an
    // empty LazyColumn, so callers may pass null while data is still missing.
    if (chats.isNullOrEmpty()) {
        content()
    } else {
        // The column and each row use the same chatListBackground color, so gaps between rows show
        // no different color; spacing is zero, so rows sit flush against each other.
        LazyColumn(
            modifier = Modifier.background(color = colorResource(id = R.color.chatListBackground)),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The list is known to be non-null and non-empty here, since the branch above handles
            // both other cases, which lets addChatItems take a non-null List.
            addChatItems(chats, onChatClick, user, product)
        }
    }
}

/**
 * This composable creates the content of the chats screen.
 *
 * @param chats a list of chats to display
 * @param user the current logged-in user
 * @param product the experience type for which this composable is displayed
 * @param onChatClick the callback for when a chat in the list is clicked
 * @param onClick the click callback of the empty state shown when there are no chats
 */
@Composable
fun Chats(
    chats: List<Channel2>?,
    user: Person,
    product: ExperienceType,
    onChatClick: (Channel2) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The trailing lambda fills ChatList's content slot, so the empty-state graphic for the chat
    // tab appears only when chats is null or empty, and onClick is wired only to that graphic.
    ChatList(chats, user, product, onChatClick) {
        // The empty-state graphic gets the current user, so it can differ between roles; onClick
        // is the only way the caller reacts to taps when there is nothing to list.
        EmptyStateGraphic(InboxTab.CHAT, user, onClick)
    }
}

/**
 * Adds a list of chats to a [LazyListScope].
 *
 * @param chats the list of chats to add
 * @param onChatClick the callback for when a chat in the list is clicked
 * @param user the current logged-in user
 * @param product the experience type for which this list is displayed
 */
private fun LazyListScope.addChatItems(
    chats: List<Channel2>,
    onChatClick: ((Channel2) -> Unit),
    user: Person,
    product: ExperienceType
) {
    // Each row is keyed by the chat's id, so ids must be unique within the list or LazyColumn
    // throws; the key also keeps a row's state attached to its chat when the list is reordered or
    // updated.
    val rows = ContactRowContent(chats, onChatClick, user, product)
    items(
        count = chats.size,
        key = { chats[it].id }
    ) { index ->
        Box(
            modifier = Modifier
                .semantics {
                    // Every row carries the same test tag, so UI tests find rows as a group by
                    // this tag and must tell them apart by index or content, not by tag alone.
                    testTag = CORRELATION_ID_CHATS_LIST_ITEM
                }
                .background(color = colorResource(id = R.color.chatListBackground))
        ) {
            with(rows) { composeRow(index) }
        }
    }
}

/**
 * Previews [ChatList] in light theme as Rep.
 *
 */
@Preview(showBackground = true)
@Composable
private fun ChatListLightAsRep() {
    // PreviewSurface wraps the list so the preview renders inside the shared preview theme and
    // surface.
    PreviewTheme {
        // With no onChatClick given, the default empty lambda is used, so rows in this preview do
        // nothing when tapped.
        ChatList(
            chats = sampleChats(),
            user = Person.createRep(),
            product = ExperienceType.Engage
        )
    }
}

/**
 * Previews [ChatList] in dark theme as HCP.
 *
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ChatListDarkAsHCP() {
    // Same data as the light preview, but with an HCP user and night mode, so the two previews
    // show role and theme differences side by side.
    PreviewTheme {
        // Only the user and uiMode change from the light preview; chats and experienceType stay
        // the same so the comparison isolates those two factors.
        ChatList(
            chats = sampleChats(),
            user = Person.createHcp(),
            product = ExperienceType.Engage
        )
    }
}

/**
 * Previews a shared contact.
 *
 */
@Preview(showBackground = true)
@Composable
private fun SharedContactPreview() {
    // Shows the shared-contact sample chats as rows.
    PreviewTheme {
        ChatList(
            chats = sampleShares(),
            user = Person.createRep(),
            product = ExperienceType.Engage
        )
    }
}

/**
 * Sample data to use for previews only.
 *
 */
fun sampleChats(): List<Channel2> = listOf(
    Channel2.create(
        members = listOf(
            Person.createHcp(
                firstName = "A",
            ),
            Person.createRep(
                lastName = "V",
            )
        ),
        unreadCount = 4
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(
                firstName = "B",
            ),
            Person.createRep(
                firstName = "Thisnameisreallylong And ItIsDefinitely GoingTo",
                lastName = "Wrap",
            )
        ),
        unreadCount = 7
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(
                firstName = "C",
            ),
            Person.createRep(
                lastName = "X",
                photoUrl = "https://avatars.example/avatar.png",
            )
        )
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(
                firstName = "C",
            ),
            Person.createRep(
                firstName = "Bob",
                lastName = "Smith",
            )
        )
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(
                firstName = "D",
                photoUrl = "https://avatars.example/avatar.png",
            ),
            Person.createRep(
                lastName = "Y",
            )
        ),
        unreadCount = 11,
        latestMessage = Message2.create(
            created = ZonedDateTime.of(
                2021,
                7,
                4,
                3,
                4,
                7,
                8,
                ZoneId.systemDefault()
            ),
            body = "Message should be ellipsed because it's too long and " +
                "would extend to multiple lines"
        )
    )
)

/**
 * Sample data for shared contact in preview.
 *
 */
fun sampleShares(): List<Channel2> = listOf(
    Channel2.create(
        members = listOf(
            Person.createHcp(),
            Person.createRep(
                lastName = "W",
            )
        ),
        latestMessage = Message2.create(
            sender = Person.createHcp(
                firstName = "D",
            ),
            type = "SHARE_REP",
            created = ZonedDateTime.of(
                2021,
                6,
                4,
                3,
                4,
                7,
                8,
                ZoneId.systemDefault()
            ),
            sharedContact = Person.createRep(
                id = "Rep ID"
            )
        ),
        unreadCount = 11
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(),
            Person.createRep(
                lastName = "X",
            )
        ),
        latestMessage = Message2.create(
            created = ZonedDateTime.of(
                2021,
                6,
                4,
                3,
                4,
                7,
                8,
                ZoneId.systemDefault()
            ),
            type = "SHARE_REP",
            sharedContact = Person.createRep(
                id = "Rep ID"
            )
        ),
        unreadCount = 11
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(),
            Person.createRep(
                lastName = "Y",
            )
        ),
        latestMessage = Message2.create(
            sender = Person.createHcp(
                firstName = "H",
            ),
            type = "SHARE_HCP",
            created = ZonedDateTime.of(
                2021,
                6, 4, 3, 4, 7, 8,
                ZoneId.systemDefault()
            ),
            sharedContact = Person.createHcp(
                id = "HCP ID"
            )
        ),
        unreadCount = 11
    ),
    Channel2.create(
        members = listOf(
            Person.createHcp(),
            Person.createRep(
                lastName = "Z",
            )
        ),
        latestMessage = Message2.create(
            created = ZonedDateTime.of(
                2021,
                6,
                4,
                3,
                4,
                7,
                8,
                ZoneId.systemDefault()
            ),
            type = "SHARE_HCP",
            sharedContact = Person.createHcp(
                id = "HCP ID"
            )
        ),
        unreadCount = 11
    )
)
