/*
 * Builds the Me tab screen in Jetpack Compose, along with previews of it. MeTab stacks a user
 * card, then one of two option lists picked by the person's subtype, then a sign out row, a
 * divider and a version line. Every tap goes back out through the callbacks MeTab receives, so the
 * screen keeps no state of its own. MeTabUserCard shows the avatar, the name, an optional email
 * line and a profile button, whose icon and label depend on whether editing is enabled. The
 * preview functions pass fixed sample persons and no-op callbacks to both composables, in light
 * and night modes.
 */
package ui.me

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.personAvatar
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles

/** Me tab screen: user card, role-specific options, sign out row and app version. */
@Composable
internal fun MeTab(
    modifier: Modifier,
    person: Person,
    officeCount: Int,
    specificContact: Int?,
    isBusy: Boolean,
    wkpStatus: Boolean,
    version: String,
    readContactsState: Int,
    searchEnabled: Boolean,
    onProfile: () -> Unit,
    onBrands: () -> Unit,
    onInvite: () -> Unit,
    onConnections: () -> Unit,
    onOffices: () -> Unit,
    onManageNotifications: () -> Unit,
    onManageContacts: () -> Unit,
    onPrivacySettings: () -> Unit,
    onContactSupport: () -> Unit,
    onSignOut: () -> Unit
) {
    // The column fills the space the given modifier allows and paints the screen background across
    // that whole area, including any space left below the last row.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.screenBackground))
    ) {
        // All rows sit inside a single item, so the list composes and scrolls them as one block
        // rather than lazily, row by row.
        item {
            // Editing is enabled only for Person.HCP; for a Rep the card still calls onProfile but
            // shows the view label without the edit icon.
            MeTabUserCard(
                person = person,
                enableEdit = person is Person.HCP,
                onEditProfile = onProfile
            )
            // Only a Rep takes this branch; every other Person subtype, HCP included, falls
            // through to HcpOptions. The Rep list gets just the group name, wkpStatus and three
            // callbacks, so officeCount, isBusy, readContactsState and onConnections have no
            // effect for a Rep.
            if (person is Person.Rep) {
                RepOptions(
                    person.group.name,
                    wkpStatus,
                    onBrands,
                    onInvite,
                    onManageNotifications
                )
            } else {
                // The arguments are passed by position, so their order must match HcpOptions'
                // parameter list; onBrands is not passed on this branch.
                HcpOptions(
                    specificContact,
                    isBusy,
                    officeCount,
                    readContactsState,
                    searchEnabled,
                    onConnections,
                    onInvite,
                    onOffices,
                    onManageNotifications,
                    onManageContacts,
                    onPrivacySettings,
                    onContactSupport
                )
            }
            // Both branches share this sign out row, which is drawn with showChevron set to false.
            MeTabOptionRow(
                labelRes = R.string.signOut,
                showChevron = false,
                onClick = onSignOut
            )
            // A one-dp divider separates the option rows from the version line below.
            Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.screenBackground))
            ) {
                // The version string is shown exactly as given, inset 16dp from the start with 7dp
                // of padding above and below.
                Text(
                    text = version,
                    modifier = Modifier
                        .padding(vertical = 7.dp)
                        .padding(start = 16.dp),
                    color = colorResource(id = R.color.versionText),
                    fontSize = 14.sp,
                    style = MVDTextStyles.regular()
                )
            }
        }
    }
}

/** User card section top of the ui. @see [MeTab]*/
@Composable
internal fun MeTabUserCard(
    person: Person,
    enableEdit: Boolean,
    onEditProfile: () -> Unit
) {
    // The 16dp horizontal and 12dp vertical padding is applied after the background, so the card
    // colour also fills the padded margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.userCardBackground))
            .padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar is drawn at 56dp, and the row's Top alignment keeps it level with the name
        // rather than centred against the taller text column.
        personAvatar(
            person = person,
            size = 56.dp
        )
        // The text column sits 16dp from the avatar and grows downward when the optional email
        // line is present.
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = person.displayName,
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold(),
                color = colorResource(id = R.color.userCardText)
            )
            // The email line is omitted when email is null, so the card shrinks to name
            // plus button.
            person.email?.let { email ->
                Text(
                    text = email,
                    modifier = Modifier.padding(top = 2.dp),
                    fontSize = 13.sp,
                    style = MVDTextStyles.regular(),
                    color = colorResource(id = R.color.userCardText)
                )
            }
            // The button always calls onEditProfile, whatever enableEdit is; only its icon and
            // label change. Its background and content colours come from ResourceProvider as ARGB
            // ints wrapped in Color, while the rest of the screen reads colours through
            // colorResource.
            Button(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(32.dp),
                onClick = onEditProfile,
                border = BorderStroke(1.dp, colorResource(id = R.color.editButtonBorder)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(ResourceProvider.getColor(R.color.userCardBackground)),
                    contentColor = Color(ResourceProvider.getColor(R.color.editButtonContent))
                ),
                shape = RoundedCornerShape(25.dp)
            ) {
                // The edit icon is decorative, with a null content description, and appears only
                // when editing is enabled.
                if (enableEdit) {
                    Image(
                        painter = painterResource(id = R.drawable.editIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(14.dp)
                    )
                }
                // With enableEdit true the label is the editProfile string; otherwise it is
                // viewProfile.
                Text(
                    text = ResourceProvider.getString(if (enableEdit) R.string.editProfile else R.string.viewProfile),
                    color = colorResource(id = R.color.editButtonContent),
                    fontSize = 14.sp,
                    style = MVDTextStyles.medium()
                )
            }
        }
    }
}

/**
 * Renders the HCP branch in light mode with ten offices, no specific contact and the busy flag
 * set, so HcpOptions and the edit-enabled card are both shown.
 */
@Preview(showBackground = true)
@Composable
internal fun HcpMeTabPreview() {
    PreviewTheme {
        MeTab(
            modifier = Modifier,
            person = Person.createHcp(),
            officeCount = 10,
            specificContact = null,
            isBusy = true,
            wkpStatus = true,
            version = "",
            readContactsState = R.string.allow_contact_access,
            searchEnabled = false,
            onProfile = {},
            onBrands = {},
            onInvite = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onManageContacts = {},
            onPrivacySettings = {},
            onContactSupport = {},
            onSignOut = {}
        )
    }
}

/**
 * This preview builds a Rep person, so it renders RepOptions in night mode and a card with the
 * view label and no edit icon.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun HcpMeTabPreviewEditingNotAllowed() {
    PreviewTheme {
        MeTab(
            modifier = Modifier,
            person = Person.createRep(),
            officeCount = 10,
            specificContact = null,
            isBusy = false,
            wkpStatus = true,
            version = "",
            readContactsState = R.string.allow_contact_access,
            searchEnabled = false,
            onProfile = {},
            onBrands = {},
            onInvite = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onManageContacts = {},
            onPrivacySettings = {},
            onContactSupport = {},
            onSignOut = {}
        )
    }
}

/**
 * Shows the card on its own for a Rep with editing off: view label, no icon and an empty click
 * handler.
 */
@Preview(showBackground = true)
@Composable
internal fun HcpProfileCardPreviewNoEditing() {
    PreviewTheme {
        MeTabUserCard(Person.createRep(), false) {

        }
    }
}

/**
 * Shows the card on its own for an HCP with editing on, which brings in the edit icon and the
 * editProfile label.
 */
@Preview(showBackground = true)
@Composable
internal fun HcpProfileCardPreviewWithEditing() {
    PreviewTheme {
        MeTabUserCard(Person.createHcp(), true) {

        }
    }
}

/**
 * Renders the Rep branch in light mode. officeCount is zero and isBusy is true, but neither value
 * reaches RepOptions.
 */
@Preview(showBackground = true)
@Composable
internal fun RepMeTabPreviewHasBrands() {
    PreviewTheme {
        MeTab(
            modifier = Modifier,
            person = Person.createRep(),
            officeCount = 0,
            specificContact = null,
            isBusy = true,
            wkpStatus = true,
            version = "",
            readContactsState = R.string.allow_contact_access,
            searchEnabled = false,
            onProfile = {},
            onBrands = {},
            onInvite = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onManageContacts = {},
            onPrivacySettings = {},
            onContactSupport = {},
            onSignOut = {}
        )
    }
}

/**
 * Uses the same Rep setup in night mode with isBusy false. Because isBusy reaches only HcpOptions,
 * the options drawn here match the light preview apart from the theme.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun RepMeTabPreviewNoBrands() {
    PreviewTheme {
        MeTab(
            modifier = Modifier,
            person = Person.createRep(),
            officeCount = 0,
            specificContact = null,
            isBusy = false,
            wkpStatus = true,
            version = "",
            readContactsState = R.string.allow_contact_access,
            searchEnabled = false,
            onProfile = {},
            onBrands = {},
            onInvite = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onManageContacts = {},
            onPrivacySettings = {},
            onContactSupport = {},
            onSignOut = {}
        )
    }
}

/**
 * Shows the Rep card on its own in night mode with editing off, so the view label appears without
 * an icon.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun RepProfileCardPreviewNoEditing() {
    PreviewTheme {
        MeTabUserCard(Person.createRep(), false) {

        }
    }
}

/**
 * Calling the card directly lets a Rep appear with the edit icon and edit label, in night mode.
 * MeTab never produces this state, because it enables editing only for HCP persons.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun RepProfileCardPreviewWithEditing() {
    PreviewTheme {
        MeTabUserCard(Person.createRep(), true) {

        }
    }
}
