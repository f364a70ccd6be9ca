package ui.me

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.ui.MVDTextStyles

/**
 * Composes the menu options for rep users in the MeTab
 * It includes:
 * - List item for brands, showing the group name when one is given.
 * - List items taking to screens to send connection invites and manage notifications
 *
 * @param groupName group name to be displayed in the brands row.
 * @param showBrandsDropdown selects the label color of the brands row
 * @param onBrands click action for the brands row
 * @param onSendConnectionInvites click action for sending connection invites
 * @param onManageNotifications click action for managing notifications
 */
@Composable
fun RepOptions(
    groupName: String?,
    showBrandsDropdown: Boolean,
    onBrands: () -> Unit,
    onSendConnectionInvites: () -> Unit,
    onManageNotifications: () -> Unit
) {
    
    // Background behind the rows; it is visible only in the spacer gaps, since each row paints its
    // own row_background.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.options_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The brands row has no icon, so its label starts at the Row's padding, not aligned with
        // the iconned rows below.
        meTabOptionRowBrands(groupName, showBrandsDropdown, onBrands)

        // Every row draws a divider above itself, so a preceding row with showDivider true
        // produces a divider, spacer, then another divider between sections.
        MeTabOptionRow(
            icon = R.drawable.ic_invite,
            labelRes = R.string.send_connection_invites,
            subtextRes = R.string.send_connection_invites_description,
            showDivider = true,
            spacerHeight = 11.dp,
            onClick = onSendConnectionInvites
        )

        MeTabOptionRow(
            icon = R.drawable.ic_notifications,
            labelRes = R.string.manage_notifications,
            subtextRes = R.string.manage_notifications_description,
            showDivider = true,
            spacerHeight = 11.dp,
            onClick = onManageNotifications
        )
    }
}

/**
 * Brands row for reps; the label color is primary when showBrandsDropdown is true and accent
 * otherwise.
 */
@Composable
private fun meTabOptionRowBrands(
    groupName: String?,
    showBrandsDropdown: Boolean,
    onBrands: () -> Unit
) {
    MeTabOptionRow(
        labelRes = R.string.brands,
        label = groupName?.let {
            // Only computed when groupName is non-null; with null the row falls back to the plain
            // R.string.brands label. An empty string still takes this branch and is formatted in.
            stringResource(R.string.brands_with_group_name, groupName)
        },
        textColorRes = if (showBrandsDropdown) R.color.primary_text else R.color.accent,
        showDivider = true,
        spacerHeight = 11.dp,
        onClick = onBrands
    )
}

/**
 * Composes the menu options for HCP users in the MeTab.
 * It includes:
 * - An optional connections item, showing the connection count when there are connections.
 * - List items taking to screens to invite coworkers, view offices, manage notifications, add contacts,
 *   change privacy and settings and contact support
 *
 * @param connectionCount count of connections to be displayed in the connections row.
 * @param hasConnections has at least 1 connection
 * @param offices number of offices
 * @param myContactsCount string resource used as the label of the my contacts row
 * @param showConnectionsItem Boolean flag to indicate whether to show the connections item
 * @param onConnections click action for the connections row
 * @param onInviteCoworkers click action for inviting coworkers
 * @param onOffices click action for the offices row
 * @param onManageNotifications click action for managing notifications
 * @param onAddMyContacts click actions for My Contacts
 * @param onPrivacyAndSettings click actions for Privacy and Settings
 * @param onContactSupport click action for contacting support
 */
@Composable
fun HcpOptions(
    connectionCount: Int?,
    hasConnections: Boolean,
    offices: Int,
    myContactsCount: Int,
    showConnectionsItem: Boolean,
    onConnections: () -> Unit,
    onInviteCoworkers: () -> Unit,
    onOffices: () -> Unit,
    onManageNotifications: () -> Unit,
    onAddMyContacts: () -> Unit,
    onPrivacyAndSettings: () -> Unit,
    onContactSupport: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.options_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column opens with its own divider, and the first row adds another on top, so the top
        // of the HCP list shows two 1.dp lines separated by the 8.dp spacer.
        Divider(color = colorResource(R.color.divider), thickness = 1.dp)

        // Gap between the leading divider and the first row; with showConnectionsItem false this
        // gap sits above the invite coworkers row instead.
        Spacer(modifier = Modifier.height(8.dp))

        if (showConnectionsItem) {
            // The count label needs both hasConnections and a non-null count; with hasConnections
            // true and a null count the plain label shows in the primary color, and with
            // hasConnections false the plain label shows in the accent color even if a count is
            // given.
            MeTabOptionRow(
                icon = R.drawable.ic_connections,
                labelRes = R.string.connections,
                label = if (hasConnections && connectionCount != null)
                    stringResource(R.string.connections_count, connectionCount)
                else
                    null,
                subtextRes = null,
                showChevron = true,
                textColorRes = if (hasConnections) null else R.color.accent,
                showDivider = false,
                spacerHeight = null,
                onClick = onConnections
            )
        }

        MeTabOptionRow(
            icon = R.drawable.ic_invite,
            labelRes = R.string.invite_coworkers,
            onClick = onInviteCoworkers
        )

        // Offices count is formatted even when it is 0, so the row always shows a number, unlike
        // the connections row.
        MeTabOptionRow(
            icon = R.drawable.ic_offices,
            labelRes = R.string.offices,
            label = stringResource(R.string.offices_count, offices),
            showChevron = true,
            showDivider = true,
            spacerHeight = 10.dp,
            onClick = onOffices
        )

        MeTabOptionRow(
            labelRes = R.string.manage_notifications,
            onClick = onManageNotifications
        )

        // myContactsCount is used as a string resource id, not a number, so callers must pass an
        // R.string value as the previews do; passing a plain count would fail the resource lookup.
        MeTabOptionRow(
            labelRes = myContactsCount,
            onClick = onAddMyContacts
        )

        MeTabOptionRow(
            labelRes = R.string.privacy_and_settings,
            subtextRes = R.string.privacy_and_settings_description,
            showChevron = true,
            showDivider = true,
            spacerHeight = 6.dp,
            onClick = onPrivacyAndSettings
        )

        // Only row without a chevron; showChevron defaults to true, so it must be turned off
        // explicitly.
        MeTabOptionRow(
            modifier = Modifier,
            labelRes = R.string.contact_support,
            showChevron = false,
            onClick = onContactSupport
        )
    }
}

/**
 * Composes an option row in the MeTab.
 * Include a divider above the row.
 * Include a divider below the row if [showDivider] is true.
 * Add space below the row if [spacerHeight] is not null.
 *
 * @param modifier modifier for the row [Modifier], applied to the row container.
 * @param icon the row's optional leading icon from drawable resources.
 * @param labelRes the row's label from resources
 * @param label Optional label override that supersedes [labelRes] for computed text
 * @param subtextRes the row's optional subtext from resources
 * @param showChevron display the chevron on the right side of the menu item, default true
 * @param textColorRes optional color resource of the label
 * @param showDivider include a divider beneath the row
 * @param spacerHeight the height of an optional [Spacer] beneath the row
 * @param onClick click action for the row
 */
@Composable
fun MeTabOptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    labelRes: Int,
    label: String? = null,
    subtextRes: Int? = null,
    showChevron: Boolean = true,
    textColorRes: Int? = null,
    showDivider: Boolean = false,
    spacerHeight: Dp? = null,
    onClick: () -> Unit
) {

    // divider on top of every row
    Divider(color = colorResource(R.color.divider), thickness = 1.dp)

    // The caller's modifier is applied to this container only; anything passed in (padding,
    // size) takes effect once here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.row_background))
            .defaultMinSize(minHeight = 56.dp)
            .clickable{ onClick() }
    ) {
        // Uses a fresh Modifier rather than the caller's, so caller padding and size stay on the
        // container and the Row keeps only the 10.dp padding below.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 10.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Aligned to the top of the Row so the icon stays level with the label when subtext
            // makes the row taller, instead of centering against both lines.
            val leadIconModifier = Modifier
                .align(Alignment.Top)
                .padding(
                    start = 10.dp
                )

            // leading icon
            icon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = leadIconModifier
                )
            }

            // main label & subtext container
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // label
                Text(
                    // pass the label text if provided, otherwise fetch using resource
                    text = label ?: stringResource(id = labelRes),
                    color = colorResource(textColorRes ?: R.color.primary_text),
                    fontSize = 17.sp,
                    style = MVDTextStyles.regular()
                )

                // optional subtext
                subtextRes?.let {
                    Text(
                        text = stringResource(id = it),
                        modifier = Modifier
                            .padding(
                                top = 4.dp,
                                end = 40.dp
                            ),
                        color = colorResource(R.color.secondary_text),
                        fontSize = 13.sp,
                        style = MVDTextStyles.regular()
                    )
                }
            }
        }

        // optional chevron
        if (showChevron) {
            // The chevron sits in the Box, not in the Row, so it overlays the row's right edge;
            // the subtext's 40.dp end padding keeps long subtext from running under it, but the
            // label has no such padding.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    // Optional closing divider; together with the divider every row draws on top, consecutive rows
    // with this set show a section break once the spacer below is added.
    if (showDivider) {
        Divider(color = colorResource(R.color.divider), thickness = 1.dp)
    }

    // Spacing after the closing divider; null adds nothing, so rows without it sit directly on the
    // next row's top divider.
    spacerHeight?.let {
        Spacer(modifier = Modifier.height(it))
    }
}

//region Previews
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun MeTabOptionRowPreview() {
    PreviewTheme {
        MeTabOptionRow(
            icon = R.drawable.ic_connections,
            labelRes = R.string.connections,
            subtextRes = null,
            showChevron = true,
            textColorRes = null,
            showDivider = false,
            spacerHeight = 24.dp,
            onClick = {}
        )
    }
}

/**
 * The preview names map groupName to "GroupName" and showBrandsDropdown to "Brands"; the four Rep
 * previews cover every combination of the two.
 */
@Preview(showBackground = true)
@Composable
fun RepOptionRowPreviewWithBrandsAndGroupName() {
    PreviewTheme {
        RepOptions(
            groupName = "Sample Group",
            showBrandsDropdown = true,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun RepOptionRowPreviewNoBrandsNoGroupName() {
    PreviewTheme {
        RepOptions(
            groupName = null,
            showBrandsDropdown = false,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun RepOptionRowPreviewNoBrandsAndGroupName() {
    PreviewTheme {
        RepOptions(
            groupName = "Sample Group",
            showBrandsDropdown = false,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RepOptionRowPreviewWithBrandsNoGroupName() {
    PreviewTheme {
        RepOptions(
            groupName = null,
            showBrandsDropdown = true,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HcpOptionRowPreviewWithCounts() {
    PreviewTheme {
        HcpOptions(
            connectionCount = 3,
            hasConnections = true,
            showConnectionsItem = true,
            offices = 1,
            myContactsCount = R.string.add_my_contacts,
            onConnections = {},
            onInviteCoworkers = {},
            onOffices = {},
            onManageNotifications = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HcpOptionRowPreviewNoCounts() {
    PreviewTheme {
        HcpOptions(
            connectionCount = null,
            hasConnections = false,
            offices = 0,
            showConnectionsItem = true,
            myContactsCount = R.string.add_my_contacts,
            onConnections = {},
            onInviteCoworkers = {},
            onOffices = {},
            onManageNotifications = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {}
        )
    }
}
//endregion Previews
