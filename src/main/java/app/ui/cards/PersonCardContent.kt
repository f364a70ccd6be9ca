/*
 * Renders one person's card row: an avatar, the display name with an optional badge, up to two
 * detail lines and a count of common HCPs. Each preview builds a sample Person with createRep or
 * createHcp, wraps it in PreviewTheme and calls a small wrapper composable. Each wrapper pairs the
 * person with an ExperienceType in a PersonContactInfo and hands it to PersonCardContentBody,
 * which does all the layout. The compact flag shrinks the spacing, avatar, text and badge sizes
 * together. All visibility choices come from the PersonContactInfo fields and the body's Boolean
 * parameters.
 */
package app.ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.personAvatar
import app.datetime.ResourceProvider
import app.display.PersonContactInfo
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun RepSmallPreview() {
    val person = Person.createRep(isContact = true)

    PreviewTheme {
        RepSmallContent(person = person)
    }
}

@Composable
fun RepSmallContent(person: Person.Rep) {
    // Only this wrapper sets compact = true, which gives 8.dp spacing, a 32.dp avatar, 14.sp name,
    // a 12.dp badge and 12.sp detail text.
    PersonCardContentBody(
        personDisplay = PersonContactInfo(person,
            product = ExperienceType.Engage
        ),
        compact = true
    )
}

@Preview(showBackground = true)
@Composable
fun HCPCoworkerPreview() {
    val person = Person.createHcp(isContact = true)

    PreviewTheme {
        HCPCoworkerContent(person = person)
    }
}

@Composable
fun HCPCoworkerContent(person: Person.HCP) {
    // Only this wrapper passes fillMaxWidth; the others leave the row to wrap its content.
    PersonCardContentBody(
        modifier = Modifier.fillMaxWidth(),
        personDisplay = PersonContactInfo(person,
            ExperienceType.Engage
        )
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HCPDarkPreview() {
    // The very long names test how the name wraps beside the badge, and the two createHcp entries
    // give a non-empty commonHcps list.
    val person = Person.createHcp(
        firstName = "Superduperlongfirstname",
        lastName = "Superduperlonglastname",
        commonHcps = listOf(Person.createHcp(), Person.createHcp())
    )

    PreviewTheme {
        HCPDarkContent(person = person)
    }
}

@Composable
fun HCPDarkContent(person: Person.HCP) {
    // The other wrappers use ExperienceType.Engage; only this one uses EngageConnect.
    PersonCardContentBody(
        personDisplay = PersonContactInfo(person,
            product = ExperienceType.EngageConnect
        )
    )
}


@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun LongContactPreview() {
    val person = Person.createRep(
        firstName = "Sarah Jones Now Has A Really Long Name To See How It Wraps",
        lastName = "But Really This Is Almost Comically Long At This Point Isn't It",
        isContact = true,
    )

    PreviewTheme {
        LongContactContent(person = person)
    }
}

@Composable
fun LongContactContent(person: Person.Rep) {
    PersonCardContentBody(
        personDisplay = PersonContactInfo(person,
            product = ExperienceType.Engage
        )
    )
}

@Preview(showBackground = true)
@Composable
fun RepBasePreview() {
    val person = Person.createRep(isContact = true)

    PreviewTheme {
        RepBaseContent(person = person)
    }

}

@Composable
fun RepBaseContent(person: Person.Rep) {
    PersonCardContentBody(
        personDisplay = PersonContactInfo(person,
            product = ExperienceType.Engage
        )
    )
}




/**
 * The showBadge default is read from personDisplay.shouldShowBadge, so callers can override it.
 * hideLinkedContacts hides the common-HCP row even when hasLinkedContacts is true.
 */
@Composable
fun PersonCardContentBody(
    modifier: Modifier = Modifier,
    personDisplay: PersonContactInfo,
    compact: Boolean = false,
    hideLinkedContacts: Boolean = false,
    showDetails: Boolean = true,
    showBadge: Boolean = personDisplay.shouldShowBadge,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar size is also the column's minimum height, so a short text block is centred
        // against the avatar.
        val avatarSize = if (compact) 32.dp else 45.dp
        personAvatar(
            person = personDisplay.person,
            size = avatarSize,
        )
        Column(
            modifier = Modifier.defaultMinSize(minHeight = avatarSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                val textSize = if (compact) 14.sp else 17.sp

                val badgeSize = if (compact) 12.dp else 15.dp
                // This is the height of the box that holds the badge: the name's font size plus
                // 7.sp, converted to dp. At a font scale of 1 this is 17 + 7 = 24.dp for normal
                // cards and 14 + 7 = 21.dp for compact ones. The badge is centred within that
                // first-line height, not against the whole wrapped name.
                val textHeight = with (LocalDensity.current) {
                    textSize.toDp()
                } + with (LocalDensity.current) {
                    7.sp.toDp()
                }
                // Leave room for the badge next to the name when it is shown
                BoxWithConstraints {

                    // The max width keeps room for the badge and the 4.dp spacedBy gap. For
                    // example, with 200.dp available on a normal card, the limit is 200 - 15 - 4 =
                    // 181.dp. A long name then wraps instead of pushing the badge out of the row.
                    Text(
                        text = personDisplay.displayName,
                        modifier = Modifier.widthIn(
                            min = 5.dp,
                            max = if (showBadge) this.maxWidth - badgeSize - 4.dp else this.maxWidth
                        ),
                        fontSize = textSize,
                        style = MVDTextStyles.semiBold()
                    )
                }

                if (showBadge) {
                    // requiredHeight ignores the parent's constraints, so the box keeps textHeight
                    // even inside a row that is shorter or taller.
                    Box(
                        modifier = Modifier.requiredHeight(textHeight),
                        contentAlignment = Alignment.Center
                    ) {
                        // The drawable is chosen by isProductUserForPerson: productUserBadge when
                        // it is true, contactBadge otherwise.
                        Image(
                            painter = painterResource(
                                if (personDisplay.isProductUserForPerson) R.drawable.productUserBadge
                                else R.drawable.contactBadge
                            ),
                            contentDescription = null,
                            modifier = Modifier.requiredSize(badgeSize),
                        )
                    }
                }
            }
            // Each detail line is drawn only when its text is non-null, so there can be zero, one
            // or two lines.
            if (showDetails) {
                personDisplay.firstDetailText?.let {
                    Text(it, fontSize = if (compact) 12.sp else 13.sp, style = MVDTextStyles.regular())
                }
                personDisplay.secondDetailText?.let {
                    Text(it, fontSize = if (compact) 12.sp else 13.sp, style = MVDTextStyles.regular())
                }
            }
            if (personDisplay.hasLinkedContacts && !hideLinkedContacts) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The end padding is applied after size(14.dp), so it sits inside the 14.dp
                    // box and leaves the drawable 10.dp wide.
                    Image(
                        painter = painterResource(R.drawable.contactBadge),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .padding(end = 4.dp)
                    )
                    // commonHcpCount is passed twice: first as the quantity that picks the plural
                    // form, then as the format argument shown in the text.
                    Text(
                        ResourceProvider.getPluralString(R.plurals.commonHcpCount,
                            personDisplay.person.commonHcpCount, personDisplay.person.commonHcpCount),
                        fontSize = 13.sp, style = MVDTextStyles.regular()
                    )
                }
            }
        }
    }
}
