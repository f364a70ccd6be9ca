/*
 * Draws a brand as a card. BrandCard wraps genericCard, makes the card clickable through
 * conditional(brand.hasPage), and passes BrandCardContent as the content. BrandCardContent lays
 * out a header row first: a coloured circular icon, then a text column with the title, the
 * non-proprietary name and the regulatory text. It then adds one BrandCardRegLink row for each reg
 * link. Several paddings depend on brand.hasRegLinks(), so the header spacing changes when link
 * rows follow. The four previews build brands with Brand.create and pass no-op callbacks, so taps
 * do nothing in the preview.
 */
package app.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.messages.BrandRegulatoryText
import app.datetime.conditional
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.R

/**
 * Card body: a header row with the brand icon, name, non-proprietary name and
 * regulatory text, followed by one row per reg link.
 */
@androidx.compose.runtime.Composable
internal fun BrandCardContent(
    brand: com.velmeria.engage.framework.core.data.model.Brand,
    showTitle: Boolean,
    onRegLinkClick: (Brand, RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
    onBrandClick: () -> Unit = {},
) {
    // The outer column paints the card background once behind both the header row and the reg link
    // rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.cardBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Compose's Color(Int) reads the integer as packed ARGB, so the alpha byte of
            // primaryColorInt decides how opaque the circle is.
            val brandColor = Color(brand.primaryColorInt)
            // With reg links the icon box needs 14 + 45 + 3 = 62dp of height, and without them 14
            // + 45 + 14 = 73dp. This pulls the first link row closer to the header.
            Box(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = if (brand.hasRegLinks()) 3.dp else 14.dp)
                    .padding(end = 16.dp)
                    .size(45.dp)
                    .background(brandColor, CircleShape),
                contentAlignment = Alignment.TopCenter
            ) {
                // Brands with their own page get a different icon.
                val iconRes = if (brand.hasPage) {
                    // The drawable is drawn at its own size inside the 45dp circle, aligned to the
                    // top centre.
                    R.drawable.brandPageIcon
                } else {
                    R.drawable.brandIcon
                }
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                )
            }
            // With regulatory info the text column lines up with the top of the icon; without it,
            // the column is centred vertically against the icon.
            val textAlignment = if (brand.hasRegulatoryInfo()) Alignment.Top else Alignment.CenterVertically
            // The vertical padding is 14/7dp when link rows follow and 16/16dp otherwise, matching
            // the icon's tighter spacing above the links.
            Column(
                modifier = Modifier
                    .padding(
                        top = if (brand.hasRegLinks()) 14.dp else 16.dp,
                        bottom = if (brand.hasRegLinks()) 7.dp else 16.dp
                    )
                    .padding(end = 16.dp)
                    .align(textAlignment),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // When showTitle is false, neither the name nor the non-proprietary name is drawn,
                // and only the regulatory text can appear here.
                if (showTitle) {
                    Text(
                        text = brand.name,
                        style = MVDTextStyles.semiBold(),
                        fontSize = 17.sp,
                        color = colorResource(R.color.brandText)
                    )
                    // Two checks guard this text: hasNonProprietaryName() and a non-null result
                    // from formatNonProprietaryName(false).
                    if (brand.hasNonProprietaryName()) {
                        val nonProprietaryName = brand.formatNonProprietaryName(false)
                        // formatNonProprietaryName returns a nullable value, so a brand that
                        // passes the flag can still show no second line.
                        if (nonProprietaryName != null) {
                            Text(
                                text = nonProprietaryName,
                                style = MVDTextStyles.regular(),
                                fontSize = 13.sp,
                                modifier = Modifier.padding(bottom = 5.dp),
                                color = colorResource(R.color.brandText)
                            )
                        }
                    }
                }
                // Either flag is enough to show this text, and the fallback chain passes an empty
                // string when both statements are null. The text's onClick forwards to
                // onBrandClick only when hasPage is true, which matches when the card itself is
                // made clickable. Link taps inside the text go to onUrlClicked.
                if (brand.hasRegStatementHtml() || brand.hasRegulatoryInfo()) {
                    // Prefer the HTML statement, fall back to the plain one.
                    BrandRegulatoryText(
                        regText = brand.regStatementHtml ?: (brand.regStatement ?: ""),
                        underline = true,
                        backgroundColor = R.color.cardBackground,
                        textColor = R.color.regulatoryText,
                        onLinkClick = onUrlClicked,
                        onClick = { if (brand.hasPage) onBrandClick() }
                    )
                }
            }
        }
        // This loop emits the link rows below the header row inside the same column, so they span
        // the full card width.
        if (brand.hasRegLinks()) {
            val regLinks = brand.regLinks
            // The size is read once so each row can tell whether it is the last one.
            val total = regLinks.size
            // For three links the indices are 0, 1 and 2, and isLast is true only at index 2. Each
            // row's lambda captures its own regLink, so a tap reports that row's link together
            // with the brand.
            regLinks.forEachIndexed { index, regLink ->
                BrandCardRegLink(
                    headerTitle = regLink.name,
                    isLast = (index == total - 1),
                    onRegLinkClick = { onRegLinkClick(brand, regLink) }
                )
            }
        }
    }
}

/**
 * Brand card; clickable as a whole only when the brand has its own page.
 */
@androidx.compose.runtime.Composable
fun BrandCard(
    modifier: Modifier = Modifier,
    brand: com.velmeria.engage.framework.core.data.model.Brand,
    showTitle: Boolean,
    onBrandClick: (Brand) -> Unit,
    onRegLinkClick: (Brand, RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    // The caller's modifier comes first in the chain, followed by fillMaxWidth and then the
    // conditional click modifier.
    genericCard(
        modifier = modifier
            .fillMaxWidth()
            .conditional(brand.hasPage) {
                // The whole-card click passes the brand to the caller's (Brand) -> Unit callback.
                // BrandCardContent receives a no-argument wrapper that calls the same callback.
                clickable(onClick = { onBrandClick(brand) })
            },
        content = {
            BrandCardContent(
                brand = brand,
                showTitle = showTitle,
                onRegLinkClick = onRegLinkClick,
                onUrlClicked = onUrlClicked,
                onBrandClick = { onBrandClick(brand) }
            )
        }
    )
}

/**
 * Preview: dark card with a long regulatory statement.
 */
@androidx.compose.ui.tooling.preview.Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@androidx.compose.runtime.Composable
fun BrandCardDark() {
    // The statement is built by concatenating two literals into one long string so the regulatory
    // text spans several lines in the preview.
    val brand = com.velmeria.engage.framework.core.data.model.Brand.create(
        regStatement = "Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement " +
            "Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement ",
    )
    // This preview uses the night UI mode, so the colour resources resolve to their dark variants.
    BrandCard(
        brand = brand,
        showTitle = true,
        onBrandClick = {},
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { },
    )
}

/**
 * Preview: dark card with an empty reg link list.
 */
@androidx.compose.ui.tooling.preview.Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@androidx.compose.runtime.Composable
fun BrandCardDarkEmptyRegLinks() {
    // regLinks is set to an empty list, so the loop draws no link rows even if that branch is
    // reached.
    val brand = com.velmeria.engage.framework.core.data.model.Brand.create(
        regLinks = emptyList(),
    )
    BrandCard(
        brand = brand,
        showTitle = true,
        onBrandClick = {},
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { },
    )
}

/**
 * Preview: light card for a brand without a name.
 */
@androidx.compose.ui.tooling.preview.Preview(name = "Light", showBackground = true)
@androidx.compose.runtime.Composable
fun BrandCardNoTitle() {
    // An empty name checks how the title row renders when showTitle is true but there is no name.
    val brand = com.velmeria.engage.framework.core.data.model.Brand.create(name = "")
    BrandCard(
        brand = brand,
        showTitle = true,
        onBrandClick = {},
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { },
    )
}

/**
 * Preview: light card with default brand data.
 */
@androidx.compose.ui.tooling.preview.Preview(name = "Light", showBackground = true)
@androidx.compose.runtime.Composable
fun NormalBrandCard() {
    // Every field comes from Brand.create's defaults, which serves as the baseline to compare the
    // other previews against.
    val brand = com.velmeria.engage.framework.core.data.model.Brand.create()
    BrandCard(
        brand = brand,
        showTitle = true,
        onBrandClick = {},
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { },
    )
}
