/*
 * Compose UI for the body of a profile screen, in two variants. The first variant stacks a notes
 * section, a medications list and a shared-connections navigation row; the second stacks a full
 * shared-connections list and an offices list. Each section is a composable driven only by its
 * parameters, and the actions it exposes are passed back to the caller through lambdas. The only
 * local state is in Notes, which remembers whether a long note is expanded and whether its
 * collapsed form was cut off. The preview functions at the end render each section, and both
 * variants, in light and dark modes with sample data.
 */
package app.ui.profiles

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.clickableNoIndicator
import app.datetime.conditionalElse
import app.display.PersonContactInfo
import app.ui.MVDTextStyles
import app.ui.cards.BrandCard
import app.ui.cards.PersonCardContentBody
import app.ui.components.MyOfficeList
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Lays out the rep-profile body as up to three sections in one column, with a 1dp divider after
 * the notes and medications sections. showSharedConnections gates the notes section, a non-empty
 * brandList gates the medications section, and hasOffices gates the shared-connections row, which
 * draws its own divider. None of these parameters change anything else, so each flag can be
 * toggled on its own.
 */
@Composable
fun ProfileRepContent(
    hasOffices: Boolean,
    showSharedConnections: Boolean,
    isReadonly: Boolean,
    showNoteOptions: Boolean,
    notes: String?,
    connections: List<Person>,
    brandList: List<Brand>,
    onNavigateToSharedConnections: (() -> Unit)?,
    onEditNotes: () -> Unit,
    brandClicked: (Brand) -> Unit,
    regulatoryLinkClicked: (Brand, RegLink) -> Unit,
    onUrlClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Notes
        if (showSharedConnections
            && !(notes.isNullOrEmpty() && !showNoteOptions)) {
            NotesSection(
                notes = notes,
                showNoteOptions = showNoteOptions,
                addEditListener = onEditNotes)
            Divider(
                color = colorResource(id = R.color.divider),
                thickness = 1.dp)
        }

        // Brands
        if (brandList.isNotEmpty()) {
            // Only reached with a non-empty brandList, so Medications never draws its empty case
            // from this call.
            Medications(
                brandList = brandList,
                onBrandClick = brandClicked,
                onRegulatoryLinkClick = regulatoryLinkClicked,
                isReadonly = isReadonly,
                onUrlClicked = onUrlClicked
            )
            Divider(
                color = colorResource(id = R.color.divider),
                thickness = 1.dp)
        }

        // Shared Connections
        if (hasOffices) {
            // onNavigateToSharedConnections may be null; the row still renders and shows the
            // count, but a tap then does nothing.
            NavigateToSharedConnectionsButton(connections, onNavigateToSharedConnections)
        }
    }
}

/**
 * Lays out the HCP-profile body. The shared-connections list is always drawn and shows its own
 * placeholder when empty. The offices section is added only when hasOffices is true, and no
 * divider is placed between the two sections.
 */
@Composable
fun ProfileHCPContent(
    connections: List<Person>,
    hasOffices: Boolean,
    offices: List<Office>,
    goToOfficeDetails: (Office) -> Unit
    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        SharedConnectionsList(connections = connections)
        if (hasOffices) {
            Offices(
                offices = offices,
                goToOfficeDetails = goToOfficeDetails
            )
        }
    }
}

/**
 * Renders a header row on the secondary background, then either a placeholder line or one card per
 * person, in list order.
 */
@Composable
fun SharedConnectionsList(
    connections: List<Person>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(colorResource(R.color.background_secondary))
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.shared_connections),
                color = colorResource(id = R.color.text_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
        }
        if (connections.isEmpty()) {
            Text(
                text = stringResource(id = R.string.no_shared_connections),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
                color = colorResource(id = R.color.text_secondary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        } else {
            // Each person is mapped to an experience type: a Person.Rep gets EngageConnect and any
            // other Person gets Engage. The card content is built from PersonContactInfo with that
            // type. Every card, including the last, is followed by a 0.5dp light divider.
            connections.forEach { person ->
                val experienceType = when (person) {
                    is Person.Rep -> ExperienceType.EngageConnect
                    else -> ExperienceType.Engage
                }
                val info = PersonContactInfo(person, experienceType)
                PersonCardContentBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.background_primary))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    personDisplay = info
                )
                Divider(
                    color = colorResource(id = R.color.divider_light),
                    thickness = 0.5.dp
                )
            }
        }
    }
}

/**
 * Previews the count-style row that the rep profile uses, with two people, in dark mode.
 */
@Preview(name = "Dark with shared contacts, numbered like rep profile", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SharedConnectionsRep() {
    PreviewTheme { NavigateToSharedConnectionsButton(listOf(Person.createHcp(), Person.createRep())) {} }
}

@Preview(name = "Dark with shared contacts listed like hcp profile", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SharedConnectionsHCP() {
    PreviewTheme { SharedConnectionsList(listOf(Person.createHcp(), Person.createRep())) }
}

@Preview(name = "Light, no shared contacts HCP Profile", showBackground = true)
@Composable
fun SharedConnectionsEmptyHCP() {
    PreviewTheme { SharedConnectionsList(emptyList()) }
}

@Preview(name = "Light, no shared contacts Rep Profile", showBackground = true)
@Composable
fun SharedConnectionsEmptyRep() {
    PreviewTheme { NavigateToSharedConnectionsButton(emptyList()) {} }
}

/**
 * A single full-width row that summarises the connections as a count and navigates on tap. With an
 * empty list it shows the no-connections text in the secondary colour and cannot be tapped.
 */
@Composable
fun NavigateToSharedConnectionsButton(
    connections: List<Person>,
    onNavigate: ( () -> Unit)?
) {
    // The interaction source is remembered so the same instance survives recomposition. Together
    // with indication = null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The click handler is enabled only when there is at least one connection, so an empty list
    // ignores taps even when onNavigate is non-null. Because the divider sits inside this Column,
    // it is part of the tap area too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = connections.isNotEmpty()
            ) {
                onNavigate?.invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With two connections, shared_connections_count is formatted with the argument 2. With
        // none, the count string is not used at all.
        val title = if (connections.isNotEmpty())
            stringResource(id = R.string.shared_connections_count, connections.size)
        else
            stringResource(id = R.string.no_shared_connections)

        Row(
            modifier = Modifier
                .background(colorResource(R.color.background_primary))
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(
                    id = if (connections.isEmpty())
                        R.color.text_secondary
                    else
                        R.color.text_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
            // The navigation icon appears only when the row is tappable, so it always matches the
            // enabled state of the clickable.
            if (connections.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_navigate),
                    contentDescription = null
                )
            }
        }
        Divider(
            color = colorResource(id = R.color.divider),
            thickness = 1.dp)
    }

}

/**
 * Always draws the "offices" header. Below it goes either a placeholder for an empty list or the
 * office list on the primary background.
 */
@Composable
fun Offices(
    offices: List<Office>,
    goToOfficeDetails: (Office) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.offices),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 16.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold())
        if (offices.isEmpty()) {
            Text(
                text = stringResource(id = R.string.no_offices),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 12.dp),
                color = colorResource(id = R.color.text_secondary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular())
        } else {
            Box(
                modifier = Modifier.background(colorResource(id = R.color.background_primary)),
                contentAlignment = Alignment.TopStart
            ) {
                // MyOfficeList receives goToOfficeDetails, so the office taps reach the caller
                // through this lambda.
                MyOfficeList(offices, goToOfficeDetails)
            }
        }
    }
}

/**
 * This zero-argument overload shares its name with the composable above. The call inside resolves
 * to the two-parameter version by its arguments, and the trailing empty lambda is
 * goToOfficeDetails.
 */
@Preview(name = "Dark with offices listed", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Offices() {
    PreviewTheme { Offices(listOf(Office.create(name = "Batcave"), Office.create(id = "office2", name = "Dunkin'"))) {} }
}

@Preview(name = "Light with no offices listed", showBackground = true)
@Composable
fun OfficesEmpty() {
    PreviewTheme { Offices(emptyList()) {} }
}

/**
 * Draws a 16dp-inset block holding an optional header row with the add/edit action, then the note
 * text when there is any. addEditListener defaults to a no-op, so callers that show no options can
 * leave it out.
 */
@Composable
fun NotesSection(
    notes: String?,
    showNoteOptions: Boolean,
    addEditListener: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.background_primary))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // This row keeps its 16dp vertical padding even when showNoteOptions is false. In that
        // case the note text starts below blank space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.background_primary))
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showNoteOptions) {
                // hasNotes is false for both null and "", so either case shows the add label
                // rather than the edit label.
                AddOrEditNotes(
                    hasNotes = !notes.isNullOrEmpty(),
                    onClick = addEditListener)
            }
        }

        // Note text is shown whenever notes is non-empty, with or without note options.
        if (!notes.isNullOrEmpty()) {
            Notes(presentation = notes)
        }
    }
}

/**
 * Emits two siblings without a container of its own, so the caller's Row lays them out. Inside
 * NotesSection, SpaceBetween places the "notes" title at the start and the action at the end. Only
 * the action Box responds to taps; the title does not.
 */
@Composable
fun AddOrEditNotes(hasNotes: Boolean, onClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.notes),
        color = colorResource(id = R.color.text_primary),
        fontSize = 17.sp,
        style = MVDTextStyles.semiBold())
    Box(
        modifier = Modifier.clickableNoIndicator { onClick() },
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val text = if (hasNotes)
                stringResource(id = R.string.edit_notes)
            else
                stringResource(id = R.string.add_notes)
            Text(
                text = text,
                color = colorResource(id = R.color.text_action),
                fontSize = 17.sp,
                style = MVDTextStyles.regular())
            Image(
                painter = painterResource(R.drawable.ic_notes_action),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows a note collapsed to four lines, with a read-more toggle when the text does not fit. An
 * empty string renders nothing.
 */
@Composable
fun Notes(
    presentation: String
) {
    if (presentation.isNotEmpty()) {
        // Both states are remembered for this call site. showFullNote starts false, so the note
        // opens collapsed. hasOverflow starts false and becomes true only after the collapsed
        // layout reports truncation.
        val showFullNote = remember { mutableStateOf(false) }
        val hasOverflow = remember { mutableStateOf(false) }

        // animateContentSize makes the height change on expand or collapse animate over 100 ms.
        // Because clickable comes before the bottom padding, the padding is also part of the tap
        // target. Tapping the text flips the same state as the toggle row does.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.background_primary))
            .animateContentSize(animationSpec = tween(100))
            .clickableNoIndicator {
                showFullNote.value = !showFullNote.value
            }
            .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            if (showFullNote.value) {
                Text(
                    text = presentation,
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 17.sp,
                    style = MVDTextStyles.regular()
                )
            } else {
                // The collapsed form is capped at four lines with an ellipsis. onTextLayout
                // records truncation, and writing that state during layout triggers a
                // recomposition that adds the toggle row. Example: text that needs six lines is
                // cut at four and sets hasOverflow; text that needs three lines never shows the
                // toggle.
                Text(
                    text = presentation,
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 17.sp,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { layoutResult ->
                        if (layoutResult.hasVisualOverflow) {
                            // hasOverflow is only ever set to true, and the expanded Text has no
                            // onTextLayout. So the toggle stays visible after expanding, which
                            // lets the note be collapsed again.
                            hasOverflow.value = true
                        }
                    },
                    style = MVDTextStyles.regular()
                )
            }
        }

        // Expand/collapse toggle, only shown once the collapsed text was cut off
        if (hasOverflow.value) {
            // Here clickable is applied after the padding, so only the inner content area responds
            // to taps, unlike the text row above.
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.background_primary))
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .clickableNoIndicator {
                    showFullNote.value = !showFullNote.value
                },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label are both derived from showFullNote: ic_collapse with
                // show_less when expanded, and ic_expand with read_more when collapsed.
                val imageRes = if (showFullNote.value)
                    R.drawable.ic_collapse
                else
                    R.drawable.ic_expand
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null)

                val buttonText = if (showFullNote.value)
                    stringResource(id = R.string.show_less)
                else
                    stringResource(id = R.string.read_more)


                Text(
                    text = buttonText,
                    color = colorResource(id = R.color.text_action),
                    fontSize = 17.sp,
                    style = MVDTextStyles.regular())
            }
        }
    }
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun NotesNotEllipsized() {
    NotesSection(notes = "This dude has all the information", showNoteOptions = true, addEditListener = {})
}

@Preview(name = "Light with note, editNote button, max line hit", showBackground = true)
@Composable
fun NotesEllipsized() {
    // Supplies a long note so the collapsed Text can exceed four lines and the read-more toggle
    // appears.
    NotesSection(notes = "This dude has all the information I could ever need to know about Verteo Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as", showNoteOptions = true, addEditListener = {})
}

@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
fun NotesEmpty() {
    // An empty note shows the add label and no note text.
    NotesSection(notes = "", showNoteOptions = true, addEditListener = {})
}

/**
 * Draws a "medications" header and then one padded row per brand. Brand taps, regulatory-link taps
 * and URL taps are forwarded through the three callbacks.
 */
@Composable
fun Medications(
    brandList: List<Brand>,
    onBrandClick: (Brand) -> Unit,
    onRegulatoryLinkClick: (Brand, RegLink) -> Unit,
    isReadonly: Boolean,
    onUrlClicked: (String) -> Unit) {
    Column(
        // An empty list gets the secondary background
        modifier = Modifier.fillMaxWidth().conditionalElse(
            brandList.isEmpty(),
            { withAltBackground(this) },
            { withHighlightBackground(this) }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.medications),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
            color = colorResource(id = R.color.text_primary),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold()
        )
        // Every brand gets its Row and bottom padding, even when no card is drawn inside it.
        brandList.forEach {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // A card is drawn when the profile is read-only, or otherwise only when the brand
                // has regulatory info. The onRegLinkClick adapter ignores the brand that BrandCard
                // passes and forwards the loop's own brand with the link.
                if (isReadonly || it.hasRegulatoryInfo()) {
                    BrandCard(
                        brand = it,
                        showTitle = true,
                        onBrandClick = onBrandClick,
                        onRegLinkClick = { _, regLink -> onRegulatoryLinkClick(it, regLink) },
                        onUrlClicked = onUrlClicked)
                }
            }
        }
    }
}

@Preview(name = "Dark, with med list", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Medications() {
    Medications(
        brandList = listOf(Brand.create(name = "veevium"), Brand.create()),
        onBrandClick = {},
        onRegulatoryLinkClick = { _, _ -> },
        isReadonly = false,
        onUrlClicked = {}
    )
}

@Preview(name = "light", showBackground = true)
@Composable
fun RepProfilePreview() {
    // With notes = null and showNoteOptions = true, this preview shows only the add-notes header.
    // hasOffices = false leaves out the shared-connections row.
    PreviewTheme { ProfileRepContent(hasOffices = false, showSharedConnections = true, isReadonly = false, showNoteOptions = true, notes = null, connections = listOf(Person.createHcp(), Person.createRep()), brandList = listOf(Brand.create(name = "veevium"), Brand.create()), onNavigateToSharedConnections = {}, onEditNotes = {}, brandClicked = {}, regulatoryLinkClicked = { _, _ -> }, onUrlClicked = {}) }
}

@Preview(name = "Dark", showBackground = true)
@Composable
fun HcpProfilePreview() {
    // Positional arguments: the connections, then hasOffices = true, then the offices. The
    // trailing lambda is goToOfficeDetails.
    PreviewTheme { ProfileHCPContent(listOf(Person.createHcp(), Person.createRep()), true, listOf(Office.create(name = "Batcave"), Office.create(id = "office2", name = "Dunkin'"))) {} }
}

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RepProfileEmptyPreview() {
    // With empty brands and empty connections, only the notes section with its add action renders.
    PreviewTheme { ProfileRepContent(hasOffices = false, showSharedConnections = true, isReadonly = false, showNoteOptions = true, notes = null, connections = emptyList(), brandList = emptyList(), onNavigateToSharedConnections = {}, onEditNotes = {}, brandClicked = {}, regulatoryLinkClicked = { _, _ -> }, onUrlClicked = {}) }
}

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun HcpProfileEmptyPreview() {
    // hasOffices = false hides the offices section, so only the shared-connections header and its
    // placeholder render.
    PreviewTheme { ProfileHCPContent(emptyList(), false, emptyList()) {} }
}

@Preview(name = "light", showBackground = true)
@Composable
fun RepProfilePreviewSignedOutWithMeds() {
    // showSharedConnections = false hides the notes section entirely. isReadonly = true draws a
    // card for every brand, whatever its regulatory info.
    PreviewTheme { ProfileRepContent(hasOffices = false, showSharedConnections = false, isReadonly = true, showNoteOptions = false, notes = null, connections = listOf(Person.createHcp(), Person.createRep()), brandList = listOf(Brand.create(name = "veevium"), Brand.create()), onNavigateToSharedConnections = {}, onEditNotes = {}, brandClicked = {}, regulatoryLinkClicked = { _, _ -> }, onUrlClicked = {}) }
}

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RepProfilePreviewNoMedsSignedOut() {
    // With no brands and no notes section, this configuration renders nothing visible, because
    // hasOffices is false.
    PreviewTheme { ProfileRepContent(hasOffices = false, showSharedConnections = false, isReadonly = true, showNoteOptions = false, notes = null, connections = listOf(Person.createHcp(), Person.createRep()), brandList = emptyList(), onNavigateToSharedConnections = {}, onEditNotes = {}, brandClicked = {}, regulatoryLinkClicked = { _, _ -> }, onUrlClicked = {}) }
}

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RepProfilePreviewNoMedsSignedIn() {
    // Shows the notes add action and no medications section, because the brand list is empty.
    PreviewTheme { ProfileRepContent(hasOffices = false, showSharedConnections = true, isReadonly = false, showNoteOptions = true, notes = null, connections = listOf(Person.createHcp(), Person.createRep()), brandList = emptyList(), onNavigateToSharedConnections = {}, onEditNotes = {}, brandClicked = {}, regulatoryLinkClicked = { _, _ -> }, onUrlClicked = {}) }
}

@Composable
private fun withHighlightBackground(modifier: Modifier): Modifier =
    modifier.background(colorResource(id = R.color.background_primary))

/**
 * The secondary-background counterpart, used for the empty-list branch in Medications. It is
 * composable for the same reason.
 */
@Composable
private fun withAltBackground(modifier: Modifier): Modifier =
    modifier.background(colorResource(id = R.color.background_secondary))
