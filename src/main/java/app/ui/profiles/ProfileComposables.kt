/*
 * Renders a person's profile screen in Compose as one vertically scrolling column. At the top is a
 * header on a brush backdrop with the avatar, an overlaid connection control and spinner, the
 * name, an optional title and organisation line, save and share items, and at most one contact
 * bar. Caller-supplied content follows the header. Profile keeps no state of its own: every flag
 * comes in as a parameter and every tap is forwarded to a caller lambda, so the owning screen
 * decides what is shown. The preview functions call Profile under PreviewTheme with fixed flags to
 * show one header state each. PublicDbcActionBar draws a separate row with a back link and an
 * optional remotely loaded avatar, with its own preview.
 */
package app.ui.profiles

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import com.velmeria.myveeva.shared.R

import app.chat.search.ClickableText
import app.chat.search.personAvatar

import app.model2.ConnectionStatus

import app.ui.MVDTextStyles

/**
 * Signed-out preview: isSignedIn = false sends Profile down the signed-out contact bar branch, and
 * UNKNOWN suppresses the connect button entirely. The gradient runs left to right from the group's
 * primary colour at 0f to its secondary colour at 1f.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "Dark, Rep Contact Bar, sign up banner")
fun RepProfileNotSignedIn() {
    // The rep is built before PreviewTheme so its own canChat, canPing, title and group values can
    // feed the parameters below, while the remaining flags are fixed.
    val rep = Person.createRep(channelType = Channel2.ChannelMode.CHAT)
    PreviewTheme {
        Profile(
            isEngageConnect = true,
            isSignedIn = false,
            person = rep,
            title = rep.title,
            backgroundColorBrush = Brush.horizontalGradient(
                0f to Color(rep.group.primaryColorArgb),
                1f to Color(rep.group.secondaryColorArgb),
            ),
            systemOrgName = rep.group.name,
            currentConnectionState = ConnectionStatus.UNKNOWN,
            canChat = rep.canChat,
            canPing = rep.canPing,
            canScheduleMeeting = false,
            canEmail = true,
            canCall = true,
            canSave = true,
            isConnectingLoading = false,
            canShare = true,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * NOT_CONNECTED with every action flag false. The connect button is drawn, but neither the
 * save/share row nor a contact bar appears, because the signed-in bar needs at least one action
 * flag. A null brush makes the header fall back to person.getAvatarBrush().
 */
@Composable
@Preview(showBackground = true, name = "Light basic white button, orange border & text")
fun DisconnectedProfile() {
    PreviewTheme {
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = Person.createRep(),
            title = null,
            backgroundColorBrush = null,
            systemOrgName = null,
            currentConnectionState = ConnectionStatus.NOT_CONNECTED,
            canChat = false,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = false,
            canCall = false,
            canSave = false,
            isConnectingLoading = false,
            canShare = false,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * INVITE_SENT with hasPendingInvite = false. Both values go unchanged to ConnectButton, which
 * decides how this state is drawn.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "Dark basic, invite sent white button, orange border & text")
fun InviteSentProfile() {
    PreviewTheme {
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = Person.createRep(),
            title = null,
            backgroundColorBrush = null,
            systemOrgName = null,
            currentConnectionState = ConnectionStatus.INVITE_SENT,
            canChat = false,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = false,
            canCall = false,
            canSave = false,
            isConnectingLoading = false,
            canShare = false,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * CONNECTED but with every action flag false, so the signed-in bar's condition passes on its first
 * half and fails on its second, and no contact bar is shown.
 */
@Composable
@Preview(showBackground = true, name = "Light, connected orange button, white text")
fun ConnectedProfile() {
    PreviewTheme {
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = Person.createRep(),
            title = null,
            backgroundColorBrush = null,
            systemOrgName = null,
            currentConnectionState = ConnectionStatus.CONNECTED,
            canChat = false,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = false,
            canCall = false,
            canSave = false,
            isConnectingLoading = false,
            canShare = false,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * CONNECTED with canChat and canCall true, so the signed-in contact bar appears with just chat and
 * call.
 */
@Composable
@Preview(showBackground = true, name = "Light, connected button, HCP Contact Bar")
fun ConnectedCanChatProfile() {
    PreviewTheme {
        // Built inside the theme block because the same instance supplies both the person and the
        // brush; passing getAvatarBrush() explicitly gives the same backdrop the null fallback
        // would.
        val entityData = Person.createRep()
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = entityData,
            title = null,
            backgroundColorBrush = entityData.getAvatarBrush(),
            systemOrgName = null,
            currentConnectionState = ConnectionStatus.CONNECTED,
            canChat = true,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = false,
            canCall = true,
            canSave = false,
            isConnectingLoading = false,
            canShare = false,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * Non-null title and org name add both secondary text lines. canShare alone yields a save/share
 * row with only the share item, and canScheduleMeeting reaches the contact bar as showVideo.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "Dark, connected button, Rep Contact Bar")
fun ConnectedRepProfile() {
    val rep = Person.createRep()
    PreviewTheme {
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = rep,
            title = "Office Staff",
            backgroundColorBrush = rep.getAvatarBrush(),
            systemOrgName = "Verteo Group Name",
            currentConnectionState = ConnectionStatus.CONNECTED,
            canChat = true,
            canPing = false,
            canScheduleMeeting = true,
            canEmail = false,
            canCall = true,
            canSave = false,
            isConnectingLoading = false,
            canShare = true,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * Same arguments as ConnectedRepProfile except isEngageConnect = true.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "Dark, connected button, Rep Contact Bar")
fun ConnectedRepProfileEngageConnect() {
    val rep = Person.createRep()
    PreviewTheme {
        Profile(
            isEngageConnect = true,
            isSignedIn = true,
            person = rep,
            title = "Office Staff",
            backgroundColorBrush = rep.getAvatarBrush(),
            systemOrgName = "Verteo Group Name",
            currentConnectionState = ConnectionStatus.CONNECTED,
            canChat = true,
            canPing = false,
            canScheduleMeeting = true,
            canEmail = false,
            canCall = true,
            canSave = false,
            isConnectingLoading = false,
            canShare = true,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * NOT_CONNECTED fails the connected test, so the signed-in bar with chat, email and call appears
 * here only if Person.createRep() yields a Person.Rep.
 */
@Composable
@Preview(showBackground = true, name = "Dark, connect button, Rep Contact Bar")
fun NotConnectedRepProfile() {
    val rep = Person.createRep()
    PreviewTheme {
        Profile(
            isEngageConnect = true,
            isSignedIn = true,
            person = rep,
            title = "Office Staff",
            backgroundColorBrush = rep.getAvatarBrush(),
            systemOrgName = "Verteo Group Name",
            currentConnectionState = ConnectionStatus.NOT_CONNECTED,
            canChat = true,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = true,
            canCall = true,
            canSave = false,
            isConnectingLoading = false,
            canShare = true,
            hasPendingInvite = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * INVITE_SENT combined with hasPendingInvite = true, the pair ConnectButton receives to show the
 * accept-invite state.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "Dark, accept pending invite, green button, white text")
fun AcceptInviteProfile() {
    PreviewTheme {
        Profile(
            isEngageConnect = false,
            isSignedIn = true,
            person = Person.createRep(),
            title = null,
            backgroundColorBrush = null,
            systemOrgName = null,
            currentConnectionState = ConnectionStatus.INVITE_SENT,
            canChat = false,
            canPing = false,
            canScheduleMeeting = false,
            canEmail = false,
            canCall = false,
            canSave = false,
            isConnectingLoading = false,
            canShare = false,
            hasPendingInvite = true,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            onShare = {},
            onSignUp = {},
            content = {},
        )
    }
}

/**
 * Builds the whole profile screen from its parameters, holding no state. Header pieces are emitted
 * top to bottom in a fixed order, and content() is placed after the header inside the same scroll.
 * Every user action is forwarded to the matching lambda; onConnect gets a non-null String adapted
 * from ConnectButton's callback.
 */
@Composable
fun Profile(
    isEngageConnect: Boolean,
    isSignedIn: Boolean,
    person: Person,
    title: String?,
    backgroundColorBrush: Brush?,
    systemOrgName: String?,
    currentConnectionState: ConnectionStatus,
    canChat: Boolean,
    canPing: Boolean,
    canScheduleMeeting: Boolean,
    canEmail: Boolean,
    canCall: Boolean,
    canSave: Boolean,
    isConnectingLoading: Boolean,
    canShare: Boolean,
    hasPendingInvite: Boolean,
    onConnect: (String) -> Unit,
    onDisconnect: () -> Unit,
    onAcceptConnection: () -> Unit,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onScheduleMeeting: () -> Unit,
    onEmail: () -> Unit,
    onCall: () -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onSignUp: () -> Unit,
    content: @Composable () -> Unit,
) {

    // Passed to personAvatar as its size; the connect button and spinner are laid over the bottom
    // of this area.
    val avatarSize = 180.dp

    // Outer column fills the screen and scrolls, so the header and content() scroll as one unit.
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.background_primary))
            .verticalScroll(rememberScrollState())
    ) {
        // The backdrop uses the caller's brush when given and otherwise the person's avatar brush,
        // so the header always has a background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColorBrush ?: person.getAvatarBrush())
        ) {
            // Centres every header child horizontally, with 37dp above the avatar and 12dp below
            // the last child.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 37.dp,
                        bottom = 12.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Children of this Box are stacked and aligned BottomCenter. The avatar's 8dp
                // bottom padding lifts it so the button and spinner sit across its lower edge, and
                // later children draw on top of earlier ones.
                Box(contentAlignment = Alignment.BottomCenter) {
                    personAvatar(
                        modifier = Modifier.padding(bottom = 8.dp),
                        person = person,
                        size = avatarSize,
                    )

                    // Every state except UNKNOWN shows the button. UNKNOWN is what the signed-out
                    // preview uses to hide it.
                    if (currentConnectionState != ConnectionStatus.UNKNOWN) {
                        // ConnectButton's connect callback carries a nullable String, and
                        // orEmpty() turns null into "" so onConnect, which takes a non-null
                        // String, can be called with it.
                        ConnectButton(
                            currentConnectionState,
                            hasPendingInvite,
                            person,
                            { onConnect(it.orEmpty()) },
                            onDisconnect,
                            onAcceptConnection,
                        )
                    }
                    // Drawn after the button, so the spinner overlays it. Loading does not remove
                    // the button; both stay visible together.
                    if (isConnectingLoading) {
                        CircularProgressIndicator(
                            color = colorResource(R.color.basic_white),
                            strokeWidth = 2.dp
                        )
                    }
                }

                // The display name is always shown. Its 16dp side padding and centred alignment
                // keep wrapped long names off the edges.
                Text(
                    text = person.displayName,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.text_primary),
                    fontSize = 22.sp,
                    style = MVDTextStyles.semiBold(),
                    textAlign = TextAlign.Center,
                )
                // A null title skips this line. An empty string would still emit an empty Text.
                title?.let {
                    Text(
                        text = it,
                        color = colorResource(R.color.text_primary),
                        fontSize = 14.sp,
                        style = MVDTextStyles.semiBold(),
                        textAlign = TextAlign.Center,
                    )
                }
                // Same null rule as the title, but in the regular style instead of semi-bold to
                // set the organisation line apart.
                systemOrgName?.let {
                    Text(
                        text = it,
                        color = colorResource(R.color.text_primary),
                        fontSize = 14.sp,
                        style = MVDTextStyles.regular(),
                        textAlign = TextAlign.Center,
                    )
                }

                // onSave adds the person to the device's contacts; onShare opens the share sheet of the
                // person's digital business card (QR code, link).
                if (canSave || canShare) {
                    // The enclosing check means this row, with its 10.5dp top gap, is emitted only
                    // when at least one item will be in it.
                    Row(modifier = Modifier.padding(top = 10.5.dp)) {
                        // Save is placed before share whenever both flags are set.
                        if (canSave) ContactBarItem(R.drawable.save_contact, R.string.save_contact, onSave)
                        if (canShare) ContactBarItem(R.drawable.share, R.string.share_profile, onShare)
                    }
                }

                // Signed out, the signed-out bar is always shown, whatever the connection state or
                // flags. Signed in, a bar appears only if both halves of the next condition hold.
                // For example, a connected person with only canCall gets a bar, while a connected
                // person with no flags, or a not-connected non-rep with canChat, gets none. Both
                // bars take onScheduleMeeting as their onVideo handler.
                if (!isSignedIn) {
                    ContactBarSignedOut(
                        showChat = canChat,
                        showPing = canPing,
                        showCall = canCall,
                        showEmail = canEmail,
                        onChat = onChat,
                        onPing = onPing,
                        onCall = onCall,
                        onEmail = onEmail,
                        onVideo = onScheduleMeeting,
                    )
                } else if ((person is Person.Rep || currentConnectionState == ConnectionStatus.CONNECTED) &&
                    (canChat || canPing || canScheduleMeeting || canCall || canEmail)
                ) {
                    // Signed-in contact bar only for reps or connected contacts with at least one action
                    ContactBarSignedIn(
                        showVideo = canScheduleMeeting,
                        showChat = canChat,
                        showPing = canPing,
                        showCall = canCall,
                        showEmail = canEmail,
                        compact = false,
                        onChat = onChat,
                        onPing = onPing,
                        onCall = onCall,
                        onEmail = onEmail,
                        onVideo = onScheduleMeeting,
                    )
                }
            }
        }

        // Caller content comes after the header in the scrolling column, so its height adds to the
        // scroll range.
        content()
    }
}

/**
 * Preview of the action bar on the same group-colour gradient as the profile header, with a sample
 * avatar URL.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "action bar header for public dbc")
fun PublicDbcActionBarPreview() {
    // Used only for its group colours, which build the caller-side background modifier.
    val entity = Person.createRep()
    PreviewTheme {
        // The background is applied here by the caller; PublicDbcActionBar only appends padding,
        // so the gradient also covers the padded area.
        val modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    0f to Color(entity.group.primaryColorArgb),
                    1f to Color(entity.group.secondaryColorArgb),
                )
            )

        PublicDbcActionBar(
            modifier = modifier,
            avatarUrl = "https://images.example/avatar.png",
            onClose = {}
        )
    }
}

/**
 * Draws a one-row bar: a "back" text link that calls onClose, plus an avatar image when avatarUrl
 * is non-null. Layout chrome such as width and background comes from the caller's modifier.
 */
@Composable
fun PublicDbcActionBar(
    modifier: Modifier,
    avatarUrl: String?,
    onClose: () -> Unit,
) {
    // SpaceBetween pushes the back link to the start and the avatar to the end. With a null URL
    // there is a single child, and it sits at the start.
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tap calls onClose and a long press does nothing. The text colour is set both in the
        // span style and in the color parameter.
        ClickableText(
            text = AnnotatedString(
                text = stringResource(id = R.string.back),
                spanStyle = SpanStyle(
                    color = colorResource(R.color.text_primary),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                )
            ),
            color = colorResource(R.color.text_primary),
            onClick = {
                onClose.invoke()
            },
            onLongPress = {},
        )
        // A null URL emits no image and no placeholder, leaving only the back link.
        avatarUrl?.let { nonNullUrl ->
            Box {
                // Coil loads the image asynchronously through a request built with the current
                // Context. height(40.dp) comes before padding, so the image content gets 32dp of
                // height after the 8dp top inset. A null contentDescription leaves the image
                // unlabelled for accessibility services.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).data(data = nonNullUrl).build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .padding(
                            top = 8.dp,
                            end = 8.dp,
                        )
                )
            }
        }
    }
}
