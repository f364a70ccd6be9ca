/*
 * Draws a chat message that shares a person's contact card: a rounded card with an avatar, a name,
 * an optional subtitle and, for a Person.Rep, a group name. MessageSharedContactContainer is the
 * public entry point. It lays out a row, places the bubble built by MessageSharedContact and, for
 * messages from others, adds a forward icon when onForward is given. MessageSharedContact wraps
 * the card in MessageBubble and passes the bubble's long-press callback down to
 * MessageInsetShareContact, which draws the card and routes taps and long presses. Tapping the
 * card and showing the chevron both require the same condition: a non-null onContactClick and
 * canSendInviteTo(currentUserId) returning true.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.personAvatar
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Each preview wraps the container in PreviewBox. With isFromMe = true the row uses
 * Arrangement.End, so these previews show the bubble pushed to the trailing side with no forward
 * slot.
 */
@Preview(name = "From me message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Me_Dark_HCP() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "p5678",
            sharedContact = Person.createHcp(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From me message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Me_Dark_Rep() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From me message", showBackground = true)
@Composable
private fun Me_Light_HCP() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "p5678",
            sharedContact = Person.createHcp(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From me message", showBackground = true)
@Composable
private fun Me_Light_Rep() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

/**
 * Builds the bubble and its card contents. Only onForward is given to the press-hold menu; the
 * other two arguments are passed as null.
 */
@Composable
private fun MessageSharedContact(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    sharedContact: Person,
    isContinuation: Boolean,
    onContactClick: ((Person) -> Unit)?,
    currentUserId: String,
    onMenuVisibilityChange: (Boolean) -> Unit = {},
    onForward: (() -> Unit)? = null,
) {
    val menuItems = pressHoldMenuItems(onForward, null, null)
    MessageBubble(
        modifier,
        isFromMe,
        isContinuation,
        pressHoldMenuItems = menuItems,
        onMenuVisibilityChange = onMenuVisibilityChange,
    ) { onLongPress ->
        // The contact is only tappable when a handler exists and an invite can be sent to it
        val enabled = onContactClick != null && sharedContact.canSendInviteTo(currentUserId)
        // The lambda is remembered, keyed on the handler and the contact, so it keeps the same
        // identity across recompositions. This matters because onClick is one of the pointerInput
        // keys in MessageInsetShareContact. A fresh lambda on every recomposition would restart
        // tap detection each time.
        val onClick: () -> Unit = remember(onContactClick, sharedContact) {
            { onContactClick?.invoke(sharedContact) }
        }
        // The onLongPress supplied by MessageBubble's content lambda is passed through, so a long
        // press on the card reaches the bubble and not just this inner Box.
        MessageInsetShareContact(enabled, onClick, onLongPress) {
            SharedContactRow(sharedContact, currentUserId, onContactClick)
        }
    }
}

/**
 * Lays out the avatar, a text column and an optional chevron. The column uses weight(1f, fill =
 * false), so a long name shrinks to leave room for the chevron, while a short name keeps its
 * natural width. The 45dp minimum height matches the avatar size, so with
 * verticalArrangement.Center a single line of text is centred beside the avatar.
 */
@Composable
private fun SharedContactRow(
    sharedContact: Person,
    currentUserId: String,
    onContactClick: ((Person) -> Unit)?,
) {
    Row {
        personAvatar(person = sharedContact, size = 45.dp)
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 45.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.Top)
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Center,
        ) {
            val color = R.color.messageText
            Text(
                text = sharedContact.displayLabel,
                color = colorResource(color),
                fontSize = 17.sp,
                style = MessagesTextStyles.semiBold(),
            )
            // The subtitle line is left out when the contact has none.
            val subtitle = sharedContact.subtitle
            subtitle?.let {
                Text(
                    text = it,
                    color = colorResource(color),
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular(),
                )
            }
            // The group line appears only for a Person.Rep whose group name is non-empty. A rep
            // whose group name is "" has length 0 and gets no third line. Other Person kinds never
            // reach this check.
            if (sharedContact is Person.Rep && sharedContact.group.name.length > 0) {
                Text(
                    text = sharedContact.group.name,
                    color = colorResource(color),
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular(),
                )
            }
        }
        // This condition must stay in step with `enabled` in MessageSharedContact. Otherwise the
        // chevron would suggest the card is tappable when taps are ignored, or hide it when they
        // work.
        if (sharedContact.canSendInviteTo(currentUserId) && onContactClick != null) {
            Image(
                painter = painterResource(R.drawable.chevronRight),
                contentDescription = null,
                modifier = Modifier.size(10.dp, 16.dp).align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(colorResource(R.color.messageText)),
            )
        }
    }
}

/**
 * Puts the bubble on the trailing side for the user's own messages (Arrangement.End). For other
 * people's messages it uses SpaceBetween, so the bubble sits at the start and the forward slot at
 * the end. The bubble gets weight(1f, fill = false), so it shrinks before it can push the forward
 * slot out of the row.
 */
@Composable
fun MessageSharedContactContainer(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    currentUserId: String,
    sharedContact: Person,
    isContinuation: Boolean,
    onContactClick: ((Person) -> Unit)? = null,
    onMenuVisibilityChange: (Boolean) -> Unit = {},
    onForward: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = if (isFromMe) Arrangement.End else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MessageSharedContact(
            Modifier.weight(1f, fill = false),
            isFromMe,
            sharedContact,
            isContinuation,
            onContactClick,
            currentUserId,
            onMenuVisibilityChange,
            onForward,
        )
        // For others' messages the padded Box is placed even when onForward is null. In that case
        // it adds only its 9dp start padding and no icon.
        if (!isFromMe) {
            Box(modifier = Modifier.padding(start = 9.dp)) {
                if (onForward != null) {
                    // requiredSize ignores the incoming constraints, so the icon stays 30dp square
                    // even when the row is tight. Tapping it calls onForward directly, separately
                    // from the press-hold menu.
                    Image(
                        painter = painterResource(R.drawable.contactAction),
                        contentDescription = null,
                        modifier = Modifier
                            .requiredSize(30.dp)
                            .clickable { onForward() },
                    )
                }
            }
        }
    }
}

/**
 * Draws the card surface and handles its gestures. In the modifier chain, the outer 3dp vertical
 * padding lies outside the shadow. Shadow and background share the same 15dp rounded shape.
 * Because pointerInput comes before the inner 8dp padding, the touch area covers the whole card,
 * padding included.
 */
@Composable
fun MessageInsetShareContact(
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
    onLongPress: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(15.dp))
            .background(colorResource(R.color.sharedContactBackground), RoundedCornerShape(15.dp))
            .pointerInput(enabled, onClick, onLongPress) {
                // The pointerInput keys (enabled, onClick, onLongPress) restart detection when any
                // of them changes. Without those keys the detector would keep calling the values
                // captured on first composition. A long press always calls onLongPress, whatever
                // `enabled` is. A tap does nothing unless enabled is true and onClick is non-null.
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = {
                        if (enabled && onClick != null) {
                            onClick()
                        }
                    },
                )
            }
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        content()
    }
}

/**
 * A one-letter first name exercises layout when the name is much narrower than the avatar and the
 * forward slot.
 */
@Preview(name = "One Letter Display Name To Confirm Spacing And Formatting", showBackground = true)
@Composable
private fun Other_Person_Sends_Short_Name() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createHcp(firstName = "A"),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "Rep with group and title, light mode always", showBackground = true)
@Composable
private fun LightModeRepWithGroupAndTitle() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "Rep with no group", showBackground = true)
@Composable
private fun Rep_With_No_Group() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

/**
 * With onContactClick = null, `enabled` is false and the chevron condition fails. The card shows
 * no chevron and ignores taps, while long presses still reach the bubble.
 */
@Preview(name = "Crm share contact with no right chevron", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Crm_Share_Contact() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createHcp(notMe = true),
            isContinuation = false,
            onContactClick = null,
        )
    }
}

/**
 * isFromMe = false with no onForward, so the forward slot is laid out but holds only its start
 * padding.
 */
@Preview(name = "From you message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun You_Dark_HCP() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createHcp(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From you message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun You_Dark_Rep() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From you message", showBackground = true)
@Composable
private fun You_Light_HCP() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createHcp(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}

@Preview(name = "From you message", showBackground = true)
@Composable
private fun You_Light_Rep() {
    PreviewBox {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "p1234",
            sharedContact = Person.createRep(),
            isContinuation = false,
            onContactClick = {},
        )
    }
}
