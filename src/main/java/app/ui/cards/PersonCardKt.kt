/*
 * Shows one person as a full-width card and previews it in light and dark modes. PersonCard passes
 * the person's contact info to PersonCardContentBody inside genericCard. Each preview builds a
 * sample Person, pairs it with an ExperienceType in PersonContactInfo, and renders the card inside
 * PreviewBox, which supplies the theme and background.
 */
package app.ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.display.PersonContactInfo
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * The card always renders, but taps only reach onClick when canSendInviteTo(currentUserId) returns
 * true. Otherwise clickable is disabled and the card ignores touches. The default onClick does
 * nothing.
 */
@Composable
fun PersonCard(
    currentUserId: String,
    modifier: Modifier = Modifier,
    personDisplay: PersonContactInfo,
    onClick: () -> Unit = {},
) {
    genericCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = personDisplay.person.canSendInviteTo(currentUserId),
                onClick = onClick
            )
    ) { PersonCardContentBody(personDisplay = personDisplay) }
}

@Preview(showBackground = true)
@Composable
fun HCPCoworker() {
    val hcp = Person.createHcp(
        isContact = true,
    )
    PreviewBox {
        PersonCard(
            currentUserId = "currentUserId",
            personDisplay = PersonContactInfo(
                person = hcp,
                product = ExperienceType.Engage
            )
        )
    }
}

/**
 * This dark-mode preview uses very long first and last names and two shared HCPs in commonHcps.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HCPDark() {

    val districtRep = Person.createHcp()

    val territoryRep = Person.createHcp()

    val hcp = Person.createHcp(
        firstName = "Superduperlongfirstname",
        lastName = "Superduperlonglastname",
        commonHcps = listOf(districtRep, territoryRep)
    )
    PreviewBox {
        PersonCard(
            currentUserId = "currentUserId",
            personDisplay = PersonContactInfo(
                person = hcp,
                product = ExperienceType.EngageConnect
            ),
        )
    }
}

/**
 * Wraps preview content in PreviewTheme on the accentColor background with 16dp padding, pinned
 * top-start. It is private, so only the previews here use it.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.accentColor))
                .padding(16.dp),
            content = { content() },
            contentAlignment = Alignment.TopStart
        )
    }
}

/**
 * This preview is the rep counterpart of HCPCoworker, marked as a contact.
 */
@Preview(showBackground = true)
@Composable
fun RepBase() {
    val rep = Person.createRep(
        isContact = true,
    )
    PreviewBox {
        PersonCard(
            currentUserId = "currentUserId",
            personDisplay = PersonContactInfo(
                person = rep,
                product = ExperienceType.Engage
            )
        )
    }
}
