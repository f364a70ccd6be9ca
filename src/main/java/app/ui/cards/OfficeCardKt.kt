/*
 * Renders an office as a card that holds an image beside the office name. A tap anywhere on the
 * row reports that office to the caller. The three previews wrap the card in PreviewTheme to show
 * a short name, a name that wraps and dark mode.
 */
package app.ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import app.ui.components.OfficeImage
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Navigation stays with the caller: the card only passes the same office it was given to
 * goToOfficeDetails.
 */
@Composable
fun OfficeCard(
    modifier: Modifier = Modifier,
    office: Office,
    goToOfficeDetails: (office: Office) -> Unit
) {
    genericCard(modifier = modifier) {
        // The click handler sits on the Row, so the tap area covers both the image and the name.
        Row(modifier =
        Modifier
            .clickable { goToOfficeDetails(office) }) {
            // The 16dp end padding is the only gap between the image and the name, because the
            // text has no start padding.
            OfficeImage(modifier = Modifier.padding(end = 16.dp).size(45.dp))
            // The minimum height equals the 45dp image, so a one-line name gets a column at least
            // as tall as the image. That column is then centred vertically in the row.
            // fillMaxWidth gives the name the rest of the row's width to wrap within.
            Column(modifier = Modifier
                .defaultMinSize(minHeight = 45.dp)
                .fillMaxWidth()
                .align(Alignment.CenterVertically)) {
                // The 16dp end padding keeps the name, including any wrapped line, off the card's
                // right edge.
                Text(text = office.name,
                    style = MVDTextStyles.semiBold(),
                    fontSize = 17.sp,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 16.dp,
                        top = 12.dp,
                        bottom = 12.dp
                    )
                )
            }
        }
    }
}

@Preview(name = "Short office name", showBackground = true)
@Composable
fun PreviewShortOfficeCard() {
    PreviewTheme() {
        // An empty lambda for goToOfficeDetails means a tap in the preview does nothing.
        OfficeCard(office = Office.create(name = "Office"), goToOfficeDetails = {})
    }
}

@Preview(name = "Long office name", showBackground = true)
@Composable
fun PreviewLongOfficeCard() {
    PreviewTheme() {
        // This name is long enough to wrap inside the width left after the image and the padding.
        OfficeCard(office = Office.create(name = "A very long office name that has to wrap onto a second line"), goToOfficeDetails = {})
    }
}

/**
 * UI_MODE_NIGHT_YES renders the short-name card with PreviewTheme in its dark configuration.
 */
@Preview(name = "Dark Mode office name", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun PreviewDarkOfficeCard() {
    PreviewTheme() {
        OfficeCard(office = Office.create(name = "Office"), goToOfficeDetails = {})
    }
}
