/*
 * Draws the card for one medication brand. It has a header row (icon, brand name, optional
 * non-proprietary name and regulatory statement), then an optional block of regulatory links on
 * the section background, then an optional list of reps. The card keeps no state. Every tap goes
 * to one of the four callbacks the caller passes in, and each callback defaults to a no-op. The
 * previews wrap sample cards from MedicationCardSingletons in a padded box, in light and dark
 * mode.
 */
package app.ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.messages.BrandRegulatoryText
import app.display.ContactNameResolver
import app.display.PersonContactInfo
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * The content padding is zero, so the link and rep sections reach the card edges. The header row
 * and the rows inside each section set their own insets instead. When reps is null or empty, the
 * rep section is left out.
 */
@Composable
internal fun MedicationCard(
    brand: Brand,
    product: ExperienceType,
    reps: List<Person.Rep>?,
    onClick: () -> Unit = { },
    onLinkClick: (Brand, RegLink) -> Unit = { _, _ -> },
    onPersonClick: (Person) -> Unit = { },
    onStringClick: (String) -> Unit = { },
) = genericCard(
    modifier = Modifier.fillMaxWidth(),
    contentModifier = Modifier.padding(0.dp)
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is clickable only when brand.hasPage is true. The clickable modifier comes
        // before the padding, so the padded area is part of the tap target. The bottom inset
        // depends on regStatement alone: 8dp when it is non-null, otherwise 16dp.
        Row(
            modifier = Modifier
                .then(
                    if (brand.hasPage)
                        Modifier.clickable(onClick = onClick)
                    else Modifier
                )
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = if (brand.regStatement != null) 8.dp else 16.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both branches use a 45dp icon, so the text column starts at the same offset either
            // way. Only a brand with a page gets the circular icon filled with
            // brand.primaryColorInt.
            if (brand.hasPage) Image(
                painter = painterResource(R.drawable.brandPageIcon),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color(brand.primaryColorInt))
                    .size(45.dp)
            ) else Image(
                painter = painterResource(R.drawable.brandIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(45.dp)
            )

            // The minimum height of 45dp matches the icon. With Center arrangement, a single short
            // line of text sits vertically centred beside the icon.
            Column(
                modifier = Modifier.defaultMinSize(minHeight = 45.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = brand.name,
                    fontSize = 17.sp,
                    style = MVDTextStyles.semiBold()
                )
                // This line is omitted when formatNonProprietaryName(false) returns null.
                brand.formatNonProprietaryName(false)?.let {
                    Text(
                        text = it,
                        fontSize = 13.sp,
                        style = MVDTextStyles.regular(),
                    )
                }
                // The HTML statement is used before the plain one. Link taps inside the text pass
                // their string to onStringClick, and other taps call onClick, even when the brand
                // has no page. The text is underlined only when hasPage is true.
                if (brand.hasRegStatementHtml() || brand.hasRegStatement()) BrandRegulatoryText(
                    regText = brand.regStatementHtml ?: brand.regStatement ?: "",
                    underline = brand.hasPage,
                    textColor = R.color.regStatementLink,
                    onLinkClick = onStringClick,
                    onClick = { onClick() }
                )
            }
        }
        // Each link row calls onLinkClick with the brand and that link.
        if (brand.hasRegLinks()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.sectionBackground)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A divider is drawn before every link except the first, so dividers only appear
                // between links. For example, three links give two dividers.
                brand.regLinks.forEachIndexed { index, link ->
                    if (index > 0) Divider(
                        color = colorResource(R.color.divider),
                        thickness = 1.dp
                    )
                    // Here the padding comes before clickable, so the tap target covers only the
                    // area inside the 10dp and 16dp insets, not the insets themselves.
                    Row(
                        modifier = Modifier
                            .padding(start = 47.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                            .clickable(
                            onClick = { onLinkClick(brand, link) }),
                        horizontalArrangement = Arrangement.spacedBy(11.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.linkIcon),
                            contentDescription = null,
                            modifier = Modifier.size(19.dp),
                            colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(colorResource(R.color.linkIconTint))
                        )
                        // A minimum height of 19dp matches the link icon, so a one-line label is
                        // at least as tall as the icon beside it.
                        Text(
                            text = link.name,
                            modifier = Modifier.defaultMinSize(minHeight = 19.dp),
                            fontSize = 14.sp,
                            style = MVDTextStyles.regular()
                        )
                    }
                }
            }
        }
        // The null-or-empty check lets the compiler smart-cast reps to non-null inside this block.
        if (!reps.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // sortedWith returns a sorted list, so the caller's order is left untouched. A
                // divider comes before every rep, including the first, which separates the first
                // rep from the section above. For example, two reps give two dividers.
                reps.sortedWith(Person.sortComparator).forEach { rep ->
                    Divider(
                        color = colorResource(R.color.divider),
                        thickness = 1.dp
                    )
                    // Each rep body gets its own tap target, and a tap passes that rep to
                    // onPersonClick. The card's product is forwarded with the rep, and
                    // ContactNameResolver.NullNameResolver is passed as repSecondDetail.
                    PersonCardContentBody(
                        modifier = Modifier
                            .padding(start = 36.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                            .clickable(
                            onClick = { onPersonClick(rep) }
                        ),
                        personDisplay = PersonContactInfo(
                            person = rep,
                            product = product,
                            repSecondDetail = ContactNameResolver.NullNameResolver
                        ))
                }
            }
        }
    }
}

/**
 * Draws the content on the section background with a 16dp inset inside PreviewTheme, so the card's
 * edges are visible against it.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit, ) = PreviewTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.sectionBackground))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * The first two previews use the default light mode. The remaining three set UI_MODE_NIGHT_YES, so
 * the same sample data can be checked against the dark colour resources.
 */
@Preview(showBackground = true)
@Composable
fun LightNoReps() = PreviewBox(
    MedicationCardSingletons.regulatoryStatementPreview
)

@Preview(showBackground = true)
@Composable
fun LightWithReps() = PreviewBox(
    MedicationCardSingletons.malcolmRepsPreview
)

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun DarkNoProfile() = PreviewBox(
    MedicationCardSingletons.emptyEngagePreview
)

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun DarkNoReps() = PreviewBox(
    MedicationCardSingletons.engageBrandPreview
)

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun DarkWithReps() = PreviewBox(
    MedicationCardSingletons.crmRepsPreview
)
