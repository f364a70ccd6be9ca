/*
 * Builds an office page in Jetpack Compose: a gradient header with image, name, distance and an
 * action control, followed by sections for description, office hours, phone numbers and members.
 * OfficePage puts OfficeHeader and, when an office is present, OfficeDetails into one LazyColumn
 * item. It renames its own flags and callbacks for the other two: canUpdateOffice becomes
 * canFollow, isUpdating becomes canUnfollow, onEditHoursClicked becomes onBackClick, and
 * isCurrentUserId becomes practiceName. Office hours reach OfficeDetails only after
 * OfficeHoursDisplayDay.fromHours converts office.hours. The preview functions render OfficePage
 * with sample data under PreviewTheme across combinations of experience type, membership and
 * action flags.
 */
package app.office.ui

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

import app.ui.cards.PersonCardContentBody
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import app.display.OfficeHoursDisplayDay
import app.display.PersonContactInfo
import app.ui.components.GenericListHeader
import app.ui.components.OfficePhoneListItem
import origin.ExperienceType

// =============================================================
// 1. Office Header
// =============================================================

@Composable
fun OfficeHeader(
    office: Office?,
    distance: String?,
    experienceType: ExperienceType,
    canFollow: Boolean?,
    canUnfollow: Boolean?,
    canJoin: Boolean?,
    onFollowClick: () -> Unit = {},
    onEngageClick: () -> Unit = {}
) {
    // The gradient spans the full width, and the 28dp bottom padding keeps the last text line off
    // the header's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(id = R.color.headerGradientStart),
                        colorResource(id = R.color.headerGradientEnd)
                    )
                )
            )
            .padding(bottom = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Office image with the follow/join action overlaid at its bottom
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // The Box aligns its children to BottomCenter and is as tall as the image plus this
            // 18dp padding. A 32dp button therefore hangs 18dp below the image and overlaps its
            // bottom 14dp.
            Image(
                painter = painterResource(id = R.drawable.aps_img_office),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 18.dp)
            )

            // Actions appear only for HCP experience types. The flags are nullable, and comparing
            // with == true treats null like false. The first true flag in the order canFollow,
            // canUnfollow, canJoin picks the control, so if all three are true only "Following" is
            // shown. If none is true, nothing is drawn over the image.
            if (experienceType.isHCPUser()) {
                if (canFollow == true) {
                    // Tapping this calls onFollowClick, which OfficePage wires to its
                    // onLeaveClicked.
                    Button(
                        onClick = onFollowClick,
                        modifier = Modifier.height(32.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, colorResource(id = R.color.buttonAccent)),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.headerContent))
                    ) {
                        Text(text = "Following")
                    }
                } else if (canUnfollow == true) {
                    // Show loading indicator
                    CircularProgressIndicator(
                        color = colorResource(id = R.color.headerContent),
                        strokeWidth = 2.dp
                    )
                } else if (canJoin == true) {
                    // Tapping this calls onEngageClick, which OfficePage wires to onJoinClicked.
                    // Inside Button, LocalContentColor.current resolves to the content color
                    // derived from the button colors.
                    Button(
                        onClick = onEngageClick,
                        modifier = Modifier.height(32.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.buttonAccent))
                    ) {
                        Text(text = "Engage", color = LocalContentColor.current)
                    }
                }
            }
        }

        // Name
        val name = office?.name ?: ""
        // A null office yields an empty name, so the Text still takes its 9dp top padding and
        // height.
        Text(
            text = name,
            fontSize = 22.sp,
            style = MVDTextStyles.semiBold(),
            color = colorResource(id = R.color.headerContent),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 9.dp)
                .padding(horizontal = 16.dp)
        )

        // Distance, shown only when the office has a postal code
        val address = office?.postalCode
        // The test is on the postal code, not on distance, so a null distance with a postal code
        // present renders an empty Text.
        if (!address.isNullOrEmpty()) {
            Text(
                text = distance ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 17.sp,
                color = colorResource(id = R.color.headerContent),
                textAlign = TextAlign.Center
            )
        }

    }
}

// =============================================================
// 2. Main Details Composable
// =============================================================

@Composable
fun OfficeDetails(
    office: Office?,
    attendees: List<Person.HCP>?,
    officeHours: List<OfficeHoursDisplayDay>?,
    experienceType: ExperienceType,
    onPhoneClick: (OfficePhone) -> Unit,
    isUserHCP: Boolean,
    onBackClick: () -> Unit,
    practiceName: String,
    onPersonClick: (Person) -> Unit = {}
) {
    // Sections sit on the details background and are split by 1dp dividers; the phone header and
    // member headers sit directly on that background instead of a section panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.detailsBackground))
    ) {
        // Description
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.sectionBackground))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The title is formatted with an empty string as its single argument.
            GenericListHeader(ResourceProvider.getStringResourceFormatted(R.string.descriptionTitle, ""))
            val description = office?.description
            // Only null counts as missing: a null description shows the no-description string in
            // the placeholder color, while an empty string renders blank in the normal description
            // color.
            Text(
                text = description ?: ResourceProvider.getStringResource(R.string.noDescription),
                color = colorResource(
                    id = if (description != null) R.color.descriptionText else R.color.placeholderText
                ),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        }
        Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)

        // Office hours
        if (isUserHCP || !officeHours.isNullOrEmpty()) {
            // The hours section shows either when isUserHCP is true, so a member can add hours
            // even when none exist, or when there is at least one hours entry.
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.sectionBackground))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The title string depends on experienceType, not on isUserHCP. The 1f weight
                    // lets it take the remaining width and pushes the action row to the right
                    // edge.
                    Text(
                        text = ResourceProvider.getStringResource(
                            if (experienceType.isHCPUser()) R.string.officeHoursTitleHcp else R.string.officeHoursTitleRep
                        ),
                        modifier = Modifier.weight(1f),
                        fontSize = 20.sp,
                        style = MVDTextStyles.semiBold()
                    )
                    if (isUserHCP) {
                        // The whole row, both label and icon, is clickable and calls onBackClick,
                        // which OfficePage wires to onEditHoursClicked.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .clickable(onClick = onBackClick),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null or empty hours list shows the add label; any entries show the
                            // edit label.
                            Text(
                                text = ResourceProvider.getStringResource(
                                    if (officeHours.isNullOrEmpty()) R.string.addHoursAction else R.string.editHoursAction
                                ),
                                color = colorResource(id = R.color.actionText),
                                fontSize = 17.sp,
                                style = MVDTextStyles.regular()
                            )
                            Image(
                                painter = painterResource(id = R.drawable.actionIcon),
                                contentDescription = null
                            )
                        }
                    }
                }
                // The list is passed as received, including null or empty.
                OfficeHours(officeHours)
            }
            Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)
        }

        // Phone numbers
        GenericListHeader(
            ResourceProvider.getStringResource(R.string.phoneNumbersTitle),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // Phones have three cases. A null list renders no rows, because the safe-call forEach is
        // skipped. An empty list renders one placeholder row. A list of, for example, two phones
        // renders two rows, each followed by a divider.
        val phones = office?.phones
        if (phones != null && phones.isEmpty()) {
            // An office with an empty phone list shows a single placeholder row
            OfficePhoneListItem(null, {})
            // The placeholder row gets a null phone and a no-op click, so onPhoneClick is never
            // called for it.
            Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)
        } else {
            office?.phones?.forEach { phone ->
                OfficePhoneListItem(phone, onPhoneClick)
                Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)
            }
        }

        // Members
        if (!attendees.isNullOrEmpty()) {
            // The member count comes from attendees.size; two sample HCPs format the title with 2.
            GenericListHeader(
                ResourceProvider.getStringResourceFormatted(R.string.membersTitle, attendees.size),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // The clickable modifier comes after padding, so taps inside the 16dp horizontal and
            // 12dp vertical margins do not call onPersonClick. The background is applied before
            // padding and covers the full row.
            attendees.forEach { hcp ->
                PersonCardContentBody(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.sectionBackground))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable { onPersonClick(hcp) },
                    PersonContactInfo(hcp, experienceType, practiceName)
                )
                Divider(color = colorResource(id = R.color.divider), thickness = 1.dp)
            }
        }
    }
}

// =============================================================
// 3. Full Office Page (convenience wrapper)
// =============================================================

@Composable
fun OfficePage(
    office: Office?,
    hcps: List<Person.HCP>?,
    experienceType: ExperienceType,
    isCurrentUserMember: Boolean,
    isCurrentUserId: String,
    officeName: String?,
    distance: String?,
    canUpdateOffice: Boolean?,
    isUpdating: Boolean?,
    canJoinOffice: Boolean?,
    onEditHoursClicked: () -> Unit = {},
    onCallClicked: (OfficePhone) -> Unit = {},
    onPersonCardClicked: (Person) -> Unit = {},
    onJoinClicked: () -> Unit = {},
    onLeaveClicked: () -> Unit = {}
) {
    // All content lives in a single item, so the header and details are composed and scrolled as
    // one unit.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.sectionBackground))
    ) {
        item {
            OfficeHeader(
                office = office,
                distance = distance,
                experienceType = experienceType,
                canFollow = canUpdateOffice,
                canUnfollow = isUpdating,
                canJoin = canJoinOffice,
                onFollowClick = onLeaveClicked,
                onEngageClick = onJoinClicked
            )

            // Returning from the item lambda here leaves a null office with only the header,
            // showing an empty name and no distance. Past this check, office is smart-cast to
            // non-null.
            if (office == null) return@item

            // The member flag drives isUserHCP, which governs the hours section and its add/edit
            // action. isCurrentUserId is passed as the practiceName that PersonContactInfo
            // receives for each member.
            OfficeDetails(
                office = office,
                attendees = hcps,
                officeHours = OfficeHoursDisplayDay.fromHours(office.hours),
                experienceType = experienceType,
                isUserHCP = isCurrentUserMember,
                practiceName = isCurrentUserId,
                onPhoneClick = onCallClicked,
                onPersonClick = onPersonCardClicked,
                onBackClick = onEditHoursClicked
            )
        }
    }
}

// =============================================================
// 4. Previews
// =============================================================

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun FullOfficePageForRep() {
    PreviewTheme {
        // The only dark-mode preview with members: two sample HCPs give a member count of 2. All
        // three action flags are true, so the header picks the canFollow branch whenever it shows
        // actions.
        OfficePage(
            office = Office.create(),
            hcps = listOf(Person.createHcp(), Person.createHcp()),
            experienceType = ExperienceType.Engage,
            isCurrentUserMember = false,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "150.00 Mi",
            canUpdateOffice = true,
            isUpdating = true,
            canJoinOffice = true
        )
    }
}

/**
 * Empty hcps skips the members section. Membership is true, so the hours section shows with its
 * add or edit action. Only canJoinOffice is true, so the header picks the Engage button.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun EmptyOfficePageForHCP() {
    PreviewTheme {
        OfficePage(
            office = Office.create(),
            hcps = listOf(),
            experienceType = ExperienceType.Engage,
            isCurrentUserMember = true,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "0.00 Mi",
            canUpdateOffice = false,
            isUpdating = false,
            canJoinOffice = true
        )
    }
}

/**
 * This light-mode preview sets membership to false, so the hours section appears only if the
 * sample office has hours entries. With canUpdateOffice true, the canFollow branch wins over
 * isUpdating.
 */
@Composable
@Preview(showBackground = true)
fun EmptyOfficePageForRep() {
    PreviewTheme {
        OfficePage(
            office = Office.create(),
            hcps = listOf(),
            experienceType = ExperienceType.EngageConnect,
            isCurrentUserMember = false,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "0.00 Mi",
            canUpdateOffice = true,
            isUpdating = true,
            canJoinOffice = true
        )
    }
}

/**
 * Membership is true and two sample HCPs are listed. Only canJoinOffice is true, so the header
 * shows the Engage button whenever its experience type allows actions.
 */
@Composable
@Preview(showBackground = true)
fun HCPJoiningOffice() {
    PreviewTheme {
        OfficePage(
            office = Office.create(),
            hcps = listOf(Person.createHcp(), Person.createHcp()),
            experienceType = ExperienceType.EngageConnect,
            isCurrentUserMember = true,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "150.00 Mi",
            canUpdateOffice = false,
            isUpdating = false,
            canJoinOffice = true
        )
    }
}

/**
 * Only this preview passes an explicit description to Office.create, so that text fills the
 * description section in place of the default sample's.
 */
@Composable
@Preview(showBackground = true)
fun FullOfficePageForInHCP() {
    PreviewTheme {
        OfficePage(
            office = Office.create(
                description = "Provide out patient care for diabetes mellitus, hypothyroidism and osteoarthritis."
            ),
            experienceType = ExperienceType.EngageConnect,
            isCurrentUserMember = true,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "150.00 Mi",
            canUpdateOffice = false,
            isUpdating = false,
            canJoinOffice = true,
            hcps = listOf(
                Person.createHcp(), Person.createHcp()
            )
        )
    }
}

/**
 * A member with no HCPs under the Engage type. The "4.00 Mi" distance appears only if the sample
 * office has a non-empty postal code.
 */
@Composable
@Preview(showBackground = true)
fun FullOfficePageForOutHCP() {
    PreviewTheme {
        OfficePage(
            office = Office.create(),
            experienceType = ExperienceType.Engage,
            isCurrentUserMember = true,
            isCurrentUserId = "sample-user",
            officeName = null,
            distance = "4.00 Mi",
            canUpdateOffice = false,
            isUpdating = false,
            canJoinOffice = true,
            hcps = listOf()
        )
    }
}
