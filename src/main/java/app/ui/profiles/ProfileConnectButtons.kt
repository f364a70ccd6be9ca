/*
 * Renders a rounded connect button whose icon, label, colours and click action are chosen from a
 * ConnectionStatus, and for HCP persons adds an invite prompt or a deferred connect call.
 * ConnectButton fills text, action and icon in one when block and draws only if all three were
 * set. It shares the remembered inviteClmInitiated flag with ProfileInviteToConnect: with
 * confirmation required, a NOT_CONNECTED click only raises the flag, and a later composition acts
 * on it. Preview functions below render each state with no-op callbacks.
 */
package app.ui.profiles

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.clickableNoIndicator
import app.model2.ConnectionStatus
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

/**
 * Composable displays the connect button for the current connection state and,
 * for HCPs, the invite to connect prompt.
 */
@Composable
fun ConnectButton(
    currentConnectionState: ConnectionStatus,
    showConfirmationForAddConnect: Boolean,
    person: Person,
    onConnect: (String?) -> Unit,
    onDisconnect: () -> Unit,
    onAcceptConnection: () -> Unit
) {

    // Starts as white; only INVITE_RECEIVED and CONNECTED replace it, so the other drawn states
    // get a white fill with a blue border.
    var backgroundColor = colorResource(id = R.color.connectWhite)
    // Remembered so a flag raised by a click survives recomposition; the MutableState itself is
    // passed to ProfileInviteToConnect, so both sides see the same value.
    val inviteClmInitiated = remember { mutableStateOf(false) }
    // These stay null for any status the when block does not match, and the guard below then draws
    // nothing.
    var text: String? = null
    var action: (() -> Unit)? = null
    var resource: Painter? = null

    when (currentConnectionState) {
        // Not Connected:
        ConnectionStatus.NOT_CONNECTED -> {
            resource = painterResource(id = R.drawable.chat)
            text = stringResource(id = R.string.connect)
            // With confirmation on, the click only sets the flag and the connect happens later in
            // the HCP branch. Without it, onConnect(null) runs at once.
            action = if (showConfirmationForAddConnect) {
                { inviteClmInitiated.value = true }
            } else {
                { onConnect(null) }
            }
        }
        // Invite sent:
        ConnectionStatus.INVITE_SENT -> {
            resource = painterResource(id = R.drawable.chat)
            text = stringResource(id = R.string.pending)
            // An empty lambda rather than null, so the pending button is still drawn but a click
            // does nothing.
            action = {}
        }
        // Inbound Invite to Connect:
        ConnectionStatus.INVITE_RECEIVED -> {
            backgroundColor = colorResource(id = R.color.inviteReceivedBackground)
            resource = painterResource(id = R.drawable.accept)
            text = stringResource(id = R.string.connect)
            action = { onAcceptConnection() }
        }
        // Connected:
        ConnectionStatus.CONNECTED -> {
            backgroundColor = colorResource(id = R.color.primaryBlue)
            resource = painterResource(id = R.drawable.connected)
            text = stringResource(id = R.string.connected)
            action = { onDisconnect() }
        }
        else -> {

        }
    }

    // Only the four matched states set all three values. For example, UNKNOWN falls to the else
    // branch, all stay null, and neither the button nor the HCP prompt is composed.
    if (action != null && text != null && resource != null) {
        // Filled states (INVITE_RECEIVED, CONNECTED) skip the border; the outline states get a 1dp
        // blue border. The border and background both use 16dp rounded corners, so their edges
        // line up.
        Box(
            modifier = Modifier
                .then(if (currentConnectionState == ConnectionStatus.INVITE_RECEIVED
                    || currentConnectionState == ConnectionStatus.CONNECTED) Modifier
                else Modifier.border(
                    width = 1.dp,
                    color = colorResource(id = R.color.primaryBlue),
                    shape = RoundedCornerShape(16.dp)
                ))
                .clickableNoIndicator(
                    onClick = action
                )
                .background(
                    backgroundColor,
                    shape = RoundedCornerShape(16.dp)
                ),
            contentAlignment = Alignment.Center
        ) {

            Row(
                modifier = Modifier.run {
                    padding(horizontal = 18.dp, vertical = 5.dp)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    resource,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 5.dp)
                )

                // The label colour is the reverse of the fill: white on the blue-filled states,
                // blue on the white outline states.
                Text(
                    text,
                    color = if (currentConnectionState == ConnectionStatus.INVITE_RECEIVED
                        || currentConnectionState == ConnectionStatus.CONNECTED) colorResource(id = R.color.connectWhite)
                    else colorResource(id = R.color.primaryBlue),
                    fontSize = 14.sp,
                    style = MVDTextStyles.medium()
                )
            }

        }

        // HCPs without a channel get the invite to connect prompt
        if (person is Person.HCP && person.channelId == null) {
            // The prompt receives the shared flag, so it can read and change the confirmation
            // state.
            ProfileInviteToConnect(inviteClmInitiated, person, onConnect)
        } else if (person is Person.HCP && inviteClmInitiated.value) {
            // Connect HCP once the connection was confirmed
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) launches each time this branch enters composition. Clearing
                // the flag first drops the branch on the next pass, so onConnect(null) runs once
                // per confirmed click.
                inviteClmInitiated.value = false
                onConnect(null)
            }
        }

    }
}

/**
 * Each preview passes no-op lambdas in positional order; the lambda names do not match the
 * parameters they fill, such as the fourth argument landing in onDisconnect.
 */
@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
fun ConnectButton() {
    val person = Person.createRep()
    // Takes a String? and ignores it, which matches the type of onConnect.
    val invite = remember { { text: String? -> } }

    val similarDoctorMessagesNavigation = remember { {} }
    val connectToHCP = remember { {} }

    // NOT_CONNECTED with confirmation off, so a click would call invite(null) directly.
    ConnectButton(
        ConnectionStatus.NOT_CONNECTED,
        false,
        person,
        invite,
        similarDoctorMessagesNavigation,
        connectToHCP
    )
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true,
    uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ConnectedButton() {
    val person = Person.createRep()

    val showConfirmationForDisconnect = remember { { text: String? -> } }
    val similarDoctorMessagesNavigation = remember { {} }
    val disconnectHCP = remember { {} }

    // CONNECTED draws a blue-filled button, and a click calls the lambda passed in the
    // onDisconnect slot.
    ConnectButton(
        ConnectionStatus.CONNECTED,
        false,
        person,
        showConfirmationForDisconnect,
        similarDoctorMessagesNavigation,
        disconnectHCP
    )
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true,
    uiMode = UI_MODE_NIGHT_YES)
@Composable
fun InviteButton() {
    val person = Person.createRep()

    val cancelInvite = remember { { text: String? -> } }
    val similarDoctorMessagesNavigation = remember { {} }
    val disconnectHCP = remember { {} }

    // INVITE_SENT shows the outlined pending label, and clicks do nothing whatever lambdas are
    // passed.
    ConnectButton(
        ConnectionStatus.INVITE_SENT,
        false,
        person,
        cancelInvite,
        similarDoctorMessagesNavigation,
        disconnectHCP
    )
}

@Preview(name = "Sanity, Nothing should show up when state is unknown", showBackground = true)
@Composable
fun ThisShouldBeBlankForSanity() {
    val person = Person.createRep()

    val showConfirmationForConnect = remember { { text: String? -> } }
    val similarDoctorMessagesNavigation = remember { {} }
    val cancelConnect = remember { {} }

    // UNKNOWN reaches the empty else branch, so this preview stays blank.
    ConnectButton(
        ConnectionStatus.UNKNOWN,
        false,
        person,
        showConfirmationForConnect,
        similarDoctorMessagesNavigation,
        cancelConnect
    )
}

@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
fun AcceptButton() {
    val person = Person.createRep()
    val showConfirmationForConnect = remember { { text: String? -> } }
    val similarDoctorMessagesNavigation = remember { {} }

    val cancelConnect = remember { {} }

    // INVITE_RECEIVED draws a filled button with the accept icon, and a click calls cancelConnect
    // in the onAcceptConnection slot.
    ConnectButton(
        ConnectionStatus.INVITE_RECEIVED,
        false,
        person,
        showConfirmationForConnect,
        similarDoctorMessagesNavigation,
        cancelConnect
    )
}
